/*
 * Sets up the ad and analytics SDKs, shows a splash ad, and wires two buttons whose actions run
 * only after a MobileCore interstitial reports back. The first button clears the status text and
 * runs checkNetworkConnection, which reports the active network type in a toast and in
 * tv_net_check. The second opens WifiConnections. The options menu either shows a StartApp ad or
 * opens the app's store listing. Lifecycle callbacks forward to the shared startAppAd instance,
 * and Flurry sessions open in onStart and close in onStop.
 */
package com.TalvoVan.wifi;

import a.a.a.a.c;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.model.AdPreferences;
import com.startapp.android.publish.splash.SplashConfig;
import com.startapp.android.publish.splash.SplashHideListener;

public class MainActivity extends android.support.v7.a.b implements View.OnClickListener {
	/**
	 * One instance, built at field initialisation with this activity as context, serves the menu
	 * item and receives the forwarded resume, pause and back events.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	Button checkButtonTwo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        c.a(this, new com.a.a.a_2());
        // initialize MobileCore
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);


		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
		setContentView(R.layout.activity_main);

		// The hide listener is empty, so nothing waits for the splash to close, and the button
		// wiring below runs at once.
		StartAppAd.showSplash(this, savedInstanceState,
				new SplashConfig()
				.setTheme(SplashConfig.Theme.BLAZE)
						.setLogo(R.mipmap.ic_launcher)
                .setOrientation(SplashConfig.Orientation.PORTRAIT),
			     new AdPreferences(),
				new SplashHideListener() {
					@Override
					public void splashHidden() {
						// after splash has been hidden continue
					}
				});

		Button btnCheck = findViewById(R.id.btn_check);

		checkButtonTwo = findViewById(R.id.btn_check2);

		// The activity itself handles the first button through onClick below, while the second
		// button gets its own anonymous listener.
		btnCheck.setOnClickListener(this);

		checkButtonTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view)
			{
                // Navigation happens only inside the callback, so a tap does nothing further until
                // MobileCore calls onConfirmation; the TYPE argument is ignored.
                MobileCore.showInterstitial(MainActivity.this, new CallbackResponse() {
                    @Override
                    public void onConfirmation(TYPE arg0) {
                        // Continue to the connections screen whatever the ad outcome
                        Intent i = new Intent(MainActivity.this,
                                WifiConnections.class);
                        startActivity(i);
                    }
                });

			}
		});
	}

	@Override
	public void onClick(View v) {

        // The text view is cleared before the check because one path writes nothing. For example,
        // if the active network is connected but is of a type none of the five branches match,
        // checkNetworkConnection returns true without setting text, and the view stays blank
        // instead of keeping the previous message.
        MobileCore.showInterstitial(this, new CallbackResponse() {

            @Override
            public void onConfirmation(TYPE arg0) {
                // Run the network check whatever the ad outcome
                TextView textBox = findViewById(R.id.tv_net_check);
                textBox.setText("");
                checkNetworkConnection();
            }
        });

	}

    /**
     * Returns true when the active network is connected or connecting, and false otherwise;
     * onClick ignores the result. For Wi-Fi, mobile, MMS, Bluetooth or Ethernet it shows the same
     * message in a toast and in tv_net_check; any other connected type returns true silently.
     */
    public boolean checkNetworkConnection() {
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and that null takes
        // the else branch below.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isConnected = false;

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()){

            isConnected = true;

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI){

                Toast.makeText(MainActivity.this, "Network Connection Available via " + "Wifi", Toast.LENGTH_LONG).show();

                TextView textBox = findViewById(R.id.tv_net_check);
                textBox.setText("Network Connection Available via " +"Wifi");

            }
            else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE){

                Toast.makeText(MainActivity.this, "Network Connection Available via " + "Mobile data", Toast.LENGTH_LONG).show();

                TextView textBox = findViewById(R.id.tv_net_check);
                textBox.setText("Network Connection Available via " + "Mobile data");

            }
            else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE_MMS){

                Toast.makeText(MainActivity.this, "Network Connection Available via " + "Mobile MMS data", Toast.LENGTH_LONG).show();

                TextView textBox = findViewById(R.id.tv_net_check);
                textBox.setText("Network Connection Available via " + "Mobile MMS data");
            }
            else if (networkInfo.getType() == ConnectivityManager.TYPE_BLUETOOTH){

                Toast.makeText(MainActivity.this, "Network Connection Available via " + "Bluetooth data", Toast.LENGTH_LONG).show();

                TextView textBox = findViewById(R.id.tv_net_check);
                textBox.setText("Network Connection Available via " + "Bluetooth data");
            }
            else if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET){

                Toast.makeText(MainActivity.this, "Network Connection Available via " + "Ethernet data", Toast.LENGTH_LONG).show();

                TextView textBox = findViewById(R.id.tv_net_check);
                textBox.setText("Network Connection Available via " + "Ethernet data");
            }
        }
        else{
            isConnected= false;

            Toast.makeText(MainActivity.this,"No Network Connexion Available", Toast.LENGTH_LONG).show();

            TextView textBox = findViewById(R.id.tv_net_check);
            textBox.setText("No Network Connexion Available");
        }
        return isConnected;
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// action_more returns straight from its case, action_rate breaks out to the final return
		// true, and any other item goes to the superclass.
		switch (item.getItemId()) {
		case R.id.action_more:
			// After the ad is shown, loadAd requests another so that a later tap has one ready.
			startAppAd.showAd(); 
			startAppAd.loadAd();
			return true;
		case R.id.action_rate:
			try {
				// A market URI is handled by an installed store app; when none can take it,
				// startActivity throws ActivityNotFoundException and the web listing is opened
				// instead.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// NO_HISTORY keeps the store screen off the back stack once the user leaves it,
				// and CLEAR_WHEN_TASK_RESET removes it when the task is reset.
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				// This fallback is not inside a try, so if nothing handles the web URL either, the
				// exception propagates.
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ getPackageName())));
			}
			break;

		default:
			return super.onOptionsItemSelected(item);
		}

		
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// startAppAd is told about resume here and about pause in onPause, so the two stay paired
		// with the activity's own state.
		startAppAd.onResume();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Each onStart/onStop pair is one Flurry session for this activity.
		FlurryAgent.onStartSession(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    FlurryAgent.onEndSession(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onBackPressed() {
		// startAppAd sees the back press before the superclass finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
}
