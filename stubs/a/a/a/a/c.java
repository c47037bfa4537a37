// Stand-in for the obfuscated crash-reporting setup called at launch. There is no crash service
// here: the call is only logged.
package a.a.a.a;

import android.content.Context;
import android.util.Log;

public class c {
    public static void a(Context context, com.a.a.a_2 kit) {
        Log.i("CrashReporting", "setup " + kit.getClass().getName());
    }
}
