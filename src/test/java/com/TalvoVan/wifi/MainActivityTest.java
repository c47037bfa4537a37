/*
 * Drives MainActivity through Robolectric: launch from the launcher intent, the analytics sessions
 * tied to the lifecycle, the network-check button, the button that opens WifiConnections, and the
 * Rate menu item. Each test builds a fresh activity, with start() or Screens.start. It then reads
 * the outcome from Robolectric's records: ShadowLog for the calls the FlurryAgent stub logs, the
 * shadow ConnectivityManager for the active network, ShadowToast, and the queue of started
 * intents.
 */
package com.TalvoVan.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup runs create, start, post-create, resume and post-resume, so the views and listeners
     * exist when the instance is returned.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launchesFromLauncherIntent() throws Exception {
        // Asks the package manager for the manifest's launcher activity. If no launcher is
        // declared this gives null, and Screens.start then fails on the missing component.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.TalvoVan.wifi");
        Activity activity = Screens.start(launch);

        assertTrue(activity instanceof MainActivity);
        assertEquals("Check network", ((Button) activity.findViewById(R.id.btn_check)).getText().toString());
        assertEquals("Wifi connections", ((Button) activity.findViewById(R.id.btn_check2)).getText().toString());
        assertTrue(activity.findViewById(R.id.tv_net_check).isShown());
    }

    @Test
    public void eachReturnToTheHomeScreenOpensAnAnalyticsSession() {
        // setup already opens one session through onStart. The chain then ends it, and the
        // expected list shows that restarting opens a second session, which the final stop ends
        // again. The result is two start/end pairs after a single init.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.pause().stop().restart().resume().pause().stop();

        List<String> calls = new ArrayList<>();
        // Only the FlurryAgent stub's lines are kept. ShadowLog holds every tag, and the other
        // stubs log under their own tags.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
            calls.add(item.msg);
        }
        assertEquals(Arrays.asList("init YOUR_FLURRY_API_KEY", "onStartSession MainActivity",
                "onEndSession MainActivity", "onStartSession MainActivity", "onEndSession MainActivity"), calls);
    }

    @Test
    public void networkCheckNamesTheActiveTransport() {
        MainActivity activity = start();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        TextView result = activity.findViewById(R.id.tv_net_check);
        Button check = activity.findViewById(R.id.btn_check);

        // The arguments are detailed state, type, subtype, availability and state. The second case
        // below is only CONNECTING, yet it is still reported as available.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        check.performClick();
        assertEquals("Network Connection Available via Wifi", result.getText().toString());
        // The message appears both in the TextView and in a toast.
        assertEquals("Network Connection Available via Wifi", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTING));
        check.performClick();
        assertEquals("Network Connection Available via Mobile data", result.getText().toString());

        // A transport that no branch names leaves the text cleared, not the previous result.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        check.performClick();
        assertEquals("", result.getText().toString());

        // A null active network is the no-connection case. The message is matched character for
        // character.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        check.performClick();
        assertEquals("No Network Connexion Available", result.getText().toString());
        assertEquals("No Network Connexion Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectionsButtonOpensWifiConnections() {
        MainActivity activity = start();

        // The started intent is only queued by the shadow, not launched, so getNextStartedActivity
        // can read which class it targets.
        activity.findViewById(R.id.btn_check2).performClick();

        assertEquals(WifiConnections.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebStore() {
        MainActivity activity = start();
        // RoboMenu serves as the options menu. For the options panel, onCreatePanelMenu passes it
        // to the activity's onCreateOptionsMenu.
        Menu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        assertEquals("More", menu.findItem(R.id.action_more).getTitle().toString());
        assertEquals("Rate", menu.findItem(R.id.action_rate).getTitle().toString());

        // By default Robolectric records any started intent without resolving it, so the first
        // choice, the market: address, is what gets recorded.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.action_rate));
        assertEquals("market://details?id=com.TalvoVan.wifi",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Nothing handles market: here, only the http address.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.TalvoVan.wifi");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Only the web address is registered, so the market intent now
        // fails and the activity must fall back to the web address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.action_rate));
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }
}
