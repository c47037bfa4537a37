/*
 * Lists nearby networks as lines of SSID and capabilities. A receiver registered from onCreate to
 * onDestroy stores the latest scan results and their count in fields. Each button press clears the
 * list, requests a new scan, and fills the list from results stored by an earlier broadcast,
 * walking from the last index down to zero. resultCount is shared between the receiver and
 * onClick, and the loop consumes it.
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
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WiFiDemo extends Activity implements View.OnClickListener {

TextView titleText;
Button checkButton;
WifiManager wifiManager;
ListView listView;
int resultCount = 0;
String mapKey = "key";
SimpleAdapter adapter;
 List<ScanResult> scanResults;
 ArrayList<HashMap<String, String>> resultList = new ArrayList<HashMap<String, String>>();
 BroadcastReceiver scanReceiver;

 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.main);

  titleText = findViewById(R.id.tv_title);
  checkButton = findViewById(R.id.btn_check);
  checkButton.setOnClickListener(this);

  listView = findViewById(R.id.list);
  wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);

  if (!wifiManager.isWifiEnabled()) {
   Toast.makeText(getApplicationContext(),
     "wifi is disabled, please enable", Toast.LENGTH_LONG).show();
   wifiManager.setWifiEnabled(true);
  }
  // The adapter reads resultList directly, so adding maps to it and calling notifyDataSetChanged
  // refreshes the rows; each map holds one string under mapKey, which is shown in text1.
  adapter = new SimpleAdapter(this, resultList, android.R.layout.simple_list_item_1,
    new String[] { mapKey }, new int[] { android.R.id.text1 });
  listView.setAdapter(adapter);
  registerReceiver(scanReceiver = new BroadcastReceiver() {
 
   @Override
   public void onReceive(Context c, Intent intent) {
    // This only stores the results; nothing is displayed until the next button press.
    scanResults = wifiManager.getScanResults();
    resultCount = scanResults.size();
   }
  }, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
 }

 protected void onDestroy() {
  unregisterReceiver(scanReceiver);
  super.onDestroy();
 }

 public void onClick(View view) {
  HashMap<String, String> item;
  String entry;

  resultList.clear();
  // startScan returns before any results exist, so this press lists what the previous broadcast
  // stored.
  wifiManager.startScan();
  Toast.makeText(this, "Scanning...." + resultCount, Toast.LENGTH_SHORT)
    .show();
  // Example: with resultCount 3, the decrement makes it 2 and the loop adds indices 2, 1 and 0,
  // ending at -1, so the list shows results in reverse order. A second press before the next
  // broadcast starts at -1, decrements it to -2 and adds nothing; with no broadcast yet,
  // resultCount 0 becomes -1 and the null scanResults is never read.
  try {
   resultCount--;
   while (resultCount >= 0) {
    item = new HashMap<String, String>();
    entry = scanResults.get(resultCount).SSID + "  "
      + scanResults.get(resultCount).capabilities;
    item.put(mapKey, entry);
    resultList.add(item);
    resultCount--;
    adapter.notifyDataSetChanged();

   }
  } catch (Exception e) {
   // missing scan results end the listing silently
  }
 }
}
