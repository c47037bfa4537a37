/*
 * Lists nearby Wi-Fi scan results as plain strings in a ListView. onCreate requests a scan, and
 * the receiver, registered only between onResume and onPause, turns each results broadcast into a
 * string array shown through a fresh adapter.
 */
package com.TalvoVan.wifi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

public class MainActivity2 extends Activity{
    WifiManager wifiManager;
    ListView listView;

    private class ScanReceiver extends BroadcastReceiver
    {
        public void onReceive(Context c, Intent intent)
        {
            // Runs on the main thread for each results broadcast and replaces the whole list
            // rather than appending; an empty result list yields an empty array and an empty view.
            List<ScanResult> scanResults = wifiManager.getScanResults();
            scanResultStrings = new String[scanResults.size()];
            for (int i = 0; i < scanResults.size(); i++)
            {
                ScanResult result = scanResults.get(i);
                scanResultStrings[i] = result.toString();
            }
            listView.setAdapter( new ArrayAdapter<String>(
                    MainActivity2.this.getApplicationContext(),
                    android.R.layout.simple_list_item_1, scanResultStrings )
            );
        }
    }
    
    String[] scanResultStrings;
    ScanReceiver scanReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        listView = findViewById(R.id.listView);
        wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        scanReceiver = new ScanReceiver();
        // The scan is asynchronous; its results reach the receiver that onResume registers after
        // onCreate returns.
        wifiManager.startScan();
    }
    
    protected void onPause()
    {
        // Unregistering here matches the registration in onResume, so the receiver is attached
        // only while the activity is in the foreground.
        unregisterReceiver(scanReceiver);
        super.onPause();
    }
    
    protected void onResume()
    {
        registerReceiver( scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) );
        super.onResume();
    }
}
