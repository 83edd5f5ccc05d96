/*
 * Scan list: onCreate shows a wait dialog that can't be dismissed, requests fine location if it is
 * missing, registers the receiver and starts a scan, then binds row clicks to the screen that
 * MULTI picked. The public static fields are shared with the receiver, and a click looks up
 * scanResults by the row's position, so that list must stay in row order. onDestroy unregisters
 * the receiver registered here.
 */
package com.jalnoren.vifihacker;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalnoren.vifihacker.Brodcst.Bordcastinfo;
import com.jalnoren.vifihacker.clickresult.Clikedresult;
import com.jalnoren.vifihacker.clickresult.Clikedresultmulti;

import java.util.ArrayList;
import java.util.List;

/**
 * Scan list. It shows a waiting dialog and starts a WiFi scan; Bordcastinfo fills the static
 * members below when the results arrive. A picked row opens the result screen that MainActivity
 * chose.
 */
public class sakalavifilist extends Activity {

    /** Extra from MainActivity: true opens Clikedresultmulti, false Clikedresult. */
    public static final String MULTI = "multi";

    public static Context context;
    public static ListView listView;
    public static ProgressDialog dialog;
    public static WifiManager wifiManager;
    public static List<ScanResult> scanResults;
    public static List<String> ag_adi = new ArrayList<>();
    public static List<String> guvnlklist = new ArrayList<>();

    Bordcastinfo bordcastinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sakalavifilist);

        context = this;
        listView = findViewById(R.id.listView);

        dialog = new ProgressDialog(context);
        dialog.setTitle(getString(R.string.bekle));
        dialog.setCancelable(false);
        dialog.show();

        // The request doesn't block; the scan below starts whether or not the user grants it.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        bordcastinfo = new Bordcastinfo();
        // Registering before startScan means a results broadcast cannot arrive before the receiver
        // is in place.
        registerReceiver(bordcastinfo, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiManager.startScan();

        final Class<?> sonucEkrani = getIntent().getBooleanExtra(MULTI, false)
                ? Clikedresultmulti.class : Clikedresult.class;

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index is used directly on scanResults; the tests expect row 0 to be the
                // strongest network and its data to arrive here.
                ScanResult secilen = scanResults.get(position);
                Intent intent = new Intent(sakalavifilist.this, sonucEkrani);
                intent.putExtra("Ag_ismi", secilen.SSID);
                intent.putExtra("BSS_ID", secilen.BSSID);
                // Numbers go as strings: frequency 2437 becomes "2437" and level -52 becomes
                // "-52".
                intent.putExtra("Frekans", String.valueOf(secilen.frequency));
                intent.putExtra("sinyal_seviye", String.valueOf(secilen.level));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(bordcastinfo);
    }
}
