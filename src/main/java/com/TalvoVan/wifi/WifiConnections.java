/*
 * Shows a timed sequence of status messages, then scans and lists each network with a random
 * 12-character string labelled as a password. onCreate registers the scan receiver and chains six
 * postDelayed steps 3 seconds apart. The last step starts DelayedScanTask, which sleeps 8 seconds
 * on a background thread and then calls startScan on the main thread. The receiver rebuilds the
 * text on every results broadcast, including broadcasts after a scan started from the menu.
 * onDestroy clears every handler and cancels the task so the chain stops with the activity.
 */
package com.TalvoVan.wifi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Random;

public class WifiConnections extends Activity {

	WifiManager wifiManager;
	TextView mainText;
	List<ScanResult> scanResults;
	StringBuilder resultBuilder = new StringBuilder();
	ScanResultReceiver scanReceiver;
	DelayedScanTask scanTask;

	/**
	 * All six handlers are created during field initialisation on the main thread, so their
	 * runnables run on the main looper and may touch mainText.
	 */
	Handler retrievingHandler = new Handler();

	Handler sortingHandler = new Handler();

	Handler analyzingHandler = new Handler();

	Handler hackingHandler = new Handler();

	Handler successHandler = new Handler();

	Handler scanTaskHandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wifi_connections);
		mainText = findViewById(R.id.mainText);
		wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);

		if (!wifiManager.isWifiEnabled()) {
			Toast.makeText(getApplicationContext(),
					"wifi is disabled, please enable", Toast.LENGTH_LONG).show();
			wifiManager.setWifiEnabled(true);
		}
		scanReceiver = new ScanResultReceiver();
		registerReceiver(scanReceiver, new IntentFilter(
				WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		mainText.setText("\n\n\nScanning...");

		// Each step posts the next only when it runs, so the text reads Retrieving at about 3 s,
		// Sorting at 6 s, Analyzing at 9 s, Hacking at 12 s and Success at 15 s. The task starts
		// at 18 s, and the scan begins about 8 s later.
		retrievingHandler.postDelayed(new Runnable() {

			@Override
			public void run() {

				mainText.setText("\n\n\nRetrieving data...");

				sortingHandler.postDelayed(new Runnable() {

					@Override
					public void run() {

						mainText.setText("\n\n\nSorting...");

						analyzingHandler.postDelayed(new Runnable() {

							@Override
							public void run() {

								mainText.setText("\n\n\nAnalyzing...");

								hackingHandler.postDelayed(new Runnable() {

									@Override
									public void run() {

										mainText.setText("\n\n\nHacking...");

										successHandler.postDelayed(new Runnable() {

											@Override
											public void run() {

												mainText.setText("\n\n\nSuccess! Preparing, please wait...");

												scanTaskHandler.postDelayed(new Runnable() {

													@Override
													public void run() {

														scanTask = new DelayedScanTask();
														scanTask.execute();

													}

												}, 3000);
											}

										}, 3000);
									}

								}, 3000);
							}

						}, 3000);
					}

				}, 3000);
			}

		}, 3000);

	}

	/**
	 * The single item gets the id Menu.NONE, and onMenuItemSelected below reacts to any item the
	 * same way.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {

		menu.add(Menu.NONE, Menu.NONE, Menu.NONE, "Refresh");

		return super.onCreateOptionsMenu(menu);

	}

	public boolean onMenuItemSelected(int featureId, MenuItem item) {

		// The scan finishes later; the receiver then replaces the "Starting Scan" text with the
		// new listing.
		wifiManager.startScan();

		mainText.setText("Starting Scan");

		return super.onMenuItemSelected(featureId, item);

	}

	protected void onPause() {
		unregisterReceiver(scanReceiver);
		super.onPause();
	}

	protected void onDestroy() {
		// Passing null removes every pending runnable from each handler, so a chain step still
		// waiting cannot post further steps after destruction.
		for (Handler handler : new Handler[] { retrievingHandler, sortingHandler, analyzingHandler,
				hackingHandler, successHandler, scanTaskHandler })
			handler.removeCallbacksAndMessages(null);
		if (scanTask != null)
			scanTask.cancel(true);
		super.onDestroy();
	}

	protected void onResume() {
		registerReceiver(scanReceiver, new IntentFilter(
				WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		super.onResume();
	}

	/**
	 * Each broadcast discards the previous text and writes a header with the count, then one
	 * numbered block per result.
	 */
	class ScanResultReceiver extends BroadcastReceiver {
		// Broadcast receiver class to called its receive method
		// after receiving Wi-Fi scan results

		@Override
		public void onReceive(Context c, Intent intent) {
			// We add the ScanResult objects to a StringBuilder
			// which we then set as the text of our text view

			resultBuilder = new StringBuilder();

			scanResults = wifiManager.getScanResults();

			resultBuilder.append("\n        Number Of Wifi connections :"
					+ scanResults.size() + "\n\n");

			for (int i = 0; i < scanResults.size(); i++) {

				resultBuilder.append((i + 1) + ". ");

				resultBuilder.append(scanResults.get(i).toString());

				resultBuilder.append("\n\n");

				// The string comes from generatePassword and is drawn fresh for every entry on
				// every broadcast; nothing from the scan result goes into it.
				resultBuilder.append("password: " + generatePassword(12));

				resultBuilder.append("\n\n\n");

			}

			mainText.setText(resultBuilder);

		}

	}

	private class DelayedScanTask extends
			AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... args) {
			return pauseBeforeScan(args);
		}

		@Override
		protected void onPostExecute(Void result) {
			triggerScan(result);
		}

		protected void onPreExecute() {// What to do prior to delay

		}

		/**
		 * The null return value becomes the argument of onPostExecute, which passes it to
		 * triggerScan unused.
		 */
		protected Void pauseBeforeScan(String... args) {

			try {

				// delay for 8 seconds

				Thread.sleep(8000);

			} catch (InterruptedException e) {

				// Interrupted by cancel in onDestroy, which skips onPostExecute and so the scan.
				e.printStackTrace();

			}

			return null;

		}

		protected void triggerScan(Void v) {

			// trigger the wifi scan

			wifiManager.startScan();

		}
	}

	/**
	 * Each character is picked uniformly from 36 symbols (10 digits and 26 uppercase letters)
	 * using the shared static Random, so n = 12 gives 36^12 possible strings. n = 0 returns an
	 * empty string, and a negative n makes the StringBuilder constructor throw.
	 */
	String generatePassword(int n) {

		String AlphaNumericString = "0123456789"

		+ "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

		// create StringBuilder size of n

		StringBuilder sb = new StringBuilder(n);

		for (int i = 0; i < n; i++) {

			// generate a random number between

			// 0 to AlphaNumericString variable length

			int index = random.nextInt(AlphaNumericString.length());

			// add Character one by one in end of sb

			sb.append(AlphaNumericString.charAt(index));

		}

		return sb.toString();

	}

	/**
	 * One Random is shared by every instance and set up when the class loads, before any call to
	 * generatePassword.
	 */
	static Random random = new Random();

}
