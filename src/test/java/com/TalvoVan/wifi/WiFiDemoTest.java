/*
 * Checks WiFiDemo: once a scan has run, tapping the check button toasts the number of networks. It
 * also fills the list with one row per network, in reverse scan order, each row being the SSID,
 * two spaces, then the capabilities. The activity is started by class name through Screens.start,
 * the same way a launch intent would start it.
 */
package com.TalvoVan.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WiFiDemoTest {

    @Test
    public void tapListsThePreviousScanLastFirst() throws Exception {
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        Screens.scanResults("Home", "Cafe");
        Activity activity = Screens.start(
                new Intent().setClassName("com.TalvoVan.wifi", "com.TalvoVan.wifi.WiFiDemo"));
        // The test starts the scan itself, and idling the main looper runs whatever that queued
        // before the tap.
        wifi.startScan();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btn_check).performClick();

        assertEquals("Scanning....2", ShadowToast.getTextOfLatestToast());
        ListView list = activity.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Cafe was planted second, yet it is expected in row 0.
        assertEquals("Cafe  [WPA2-PSK]", row(list, 0));
        assertEquals("Home  [WPA2-PSK]", row(list, 1));
    }

    private static String row(ListView list, int position) {
        // Passing null as convertView makes the adapter build a new row, which is expected to be a
        // TextView.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }
}
