/*
 * Exercises WifiConnections: the staged progress text shown before any results, then each network
 * followed by a twelve-character password. It also covers turning Wi-Fi back on when it is off,
 * and the Refresh menu item starting a new scan. The first test moves the main looper's clock
 * forward in 3-second steps to pass through the stages. It then polls in real time, because part
 * of the work runs on another thread.
 */
package com.TalvoVan.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WifiConnectionsTest {
    private final WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);

    @Test
    public void showsTheStepsThenEachNetworkWithAPassword() throws InterruptedException {
        List<ScanResult> results = Screens.scanResults("Home", "Cafe");
        WifiConnections activity = Robolectric.buildActivity(WifiConnections.class).setup().get();
        TextView text = activity.findViewById(R.id.mainText);

        for (String step : new String[] {"Scanning...", "Retrieving data...", "Sorting...", "Analyzing...",
                "Hacking...", "Success! Preparing, please wait..."}) {
            // Each stage is expected after three newlines, and it is checked before the clock
            // moves. The first stage is therefore read right after setup, and each 3 s idle should
            // bring up the next one.
            assertEquals("\n\n\n" + step, text.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        // The scan starts after an 8 s pause on a background thread.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!text.getText().toString().contains("Number Of") && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }

        String shown = text.getText().toString();
        assertTrue(shown, shown.contains("Number Of Wifi connections :2"));
        // The password label comes two newlines after each numbered entry's ScanResult text.
        assertTrue(shown, shown.contains("1. " + results.get(0) + "\n\npassword: "));
        assertTrue(shown, shown.contains("2. " + results.get(1) + "\n\npassword: "));
        // (.*) stops at the end of a line, and each find() moves to the next match. The two passes
        // therefore check the first and the second password.
        Matcher password = Pattern.compile("password: (.*)").matcher(shown);
        for (int i = 0; i < 2; i++) {
            assertTrue(password.find());
            // Each password must be exactly twelve digits or capital letters.
            assertTrue(password.group(1), password.group(1).matches("[0-9A-Z]{12}"));
        }
    }

    @Test
    public void switchesWifiOnWhenItIsOff() {
        // Wi-Fi is off before start-up. The test then expects a toast and Wi-Fi turned back on.
        wifi.setWifiEnabled(false);

        Robolectric.buildActivity(WifiConnections.class).setup();

        assertEquals("wifi is disabled, please enable", ShadowToast.getTextOfLatestToast());
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void refreshStartsAScanAndShowsItsResults() {
        WifiConnections activity = Robolectric.buildActivity(WifiConnections.class).setup().get();
        TextView text = activity.findViewById(R.id.mainText);
        Menu menu = new RoboMenu(activity);
        // Refresh is expected as the first menu item, so it is fetched by position.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        assertEquals("Refresh", menu.getItem(0).getTitle().toString());
        // The network is planted only after start-up, so the count of 1 checked below comes from
        // data read after the refresh.
        Screens.scanResults("Home");

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));
        // Right after the selection the placeholder text shows. The count replaces it only once
        // the looper runs.
        assertEquals("Starting Scan", text.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text.getText().toString().contains("Number Of Wifi connections :1"));
    }
}
