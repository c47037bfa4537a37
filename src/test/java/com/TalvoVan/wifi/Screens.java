/*
 * Helpers shared by the tests. One starts an activity from an intent by loading the class its
 * component names and taking it through the full start-up. The other plants a list of scan results
 * in the shadow WifiManager, so that later scans report them.
 */
package com.TalvoVan.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

/** What the tests share: starting a screen as Android does, and the networks a scan finds. */
final class Screens {
    private Screens() {
    }

    /** Starts the activity that the intent names, through its whole start-up. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must carry an explicit component. asSubclass throws ClassCastException when
        // the named class is not an Activity.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Makes the next scans find these networks, in this order. */
    static List<ScanResult> scanResults(String... ssids) {
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < ssids.length; i++) {
            // Each BSSID ends with its index, so index 1 gives 00:11:22:33:44:01. All entries
            // share the same capabilities, a level of -50 dBm and 2412 MHz.
            results.add(ShadowScanResult.newInstance(ssids[i], "00:11:22:33:44:0" + i, "[WPA2-PSK]", -50, 2412));
        }
        // This replaces any list the shadow held. The same list is returned, so callers can
        // compare it with what the screen shows.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setScanResults(results);
        return results;
    }
}
