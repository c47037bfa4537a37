/*
 * Checks that MainActivity2 fills its list with one row per network the scan reports, each row
 * being that ScanResult's toString, in scan order. The results are planted through Screens before
 * the activity is built, so they are already in the shadow WifiManager when the activity asks for
 * them.
 */
package com.TalvoVan.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.ScanResult;
import android.os.Looper;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    @Test
    public void listsEachScanResult() {
        List<ScanResult> results = Screens.scanResults("Home", "Cafe");

        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Runs whatever the start-up posted to the main looper, so the list is filled before the
        // adapter is read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(results.get(0).toString(), list.getAdapter().getItem(0));
        assertEquals(results.get(1).toString(), list.getAdapter().getItem(1));
    }
}
