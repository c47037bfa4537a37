// Stand-in for the MobileCore interstitial ad SDK. There is no ad to show: showInterstitial
// answers the callback at once.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
    public enum LOG_TYPE { DEBUG }

    public enum AD_UNITS { INTERSTITIAL }

    /**
     * The log type and ad units are ignored here, while MobileCore's init prepares the listed
     * units.
     */
    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... units) {
        Log.i("MobileCore", "init " + devHash);
    }

    public static void showInterstitial(Activity activity, CallbackResponse callback) {
        callback.onConfirmation(CallbackResponse.TYPE.NO_AD);
    }
}
