// Stand-in for the obfuscated support-library activity that MainActivity extends. It adds nothing
// to android.app.Activity.
package android.support.v7.a;

public class b extends android.app.Activity {
}
