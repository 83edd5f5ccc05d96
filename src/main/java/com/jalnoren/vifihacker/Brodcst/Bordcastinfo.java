/*
 * Runs on each receive: it reads the latest scan results from a shared WifiManager, sorts them
 * strongest first, and rebuilds the shared name and security label lists in that order. It then
 * binds a new List_Adapter over those lists to the shared list view and closes the shared waiting
 * dialog. All of this state lives in static fields of sakalavifilist, which must be set before
 * onReceive runs.
 */
package com.jalnoren.vifihacker.Brodcst;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.util.Log;

import com.jalnoren.vifihacker.Adapter.List_Adapter;
import com.jalnoren.vifihacker.sakalavifilist;

import java.util.Collections;
import java.util.Comparator;

public class Bordcastinfo extends BroadcastReceiver {

    List_Adapter list_adapter;
    String realagadi;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Replaces the shared list and then sorts it in place, so the adapter built below sees the
        // sorted order.
        sakalavifilist.scanResults = sakalavifilist.wifiManager.getScanResults();
        // Sorts in descending order of level. With readings of -45 and -70 dBm, -45 is the larger
        // value, so compare returns -1 and it comes first.
        Collections.sort(sakalavifilist.scanResults, new Comparator<ScanResult>() {
            public int compare(ScanResult o1, ScanResult o2) {
                if (o1.level > o2.level) {
                    return -1;
                } else if (o1.level == o2.level) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });

        // Both lists are cleared before refilling, so each keeps exactly one entry per scan
        // result, in the same order as scanResults.
        sakalavifilist.ag_adi.clear();
        sakalavifilist.guvnlklist.clear();

        for(int x=0 ; x<sakalavifilist.scanResults.size(); x++){

            String guvenliktur="Güvenlik Türü : "+guvenlik(sakalavifilist.scanResults.get(x).capabilities);

            // An empty SSID, as for a hidden network, gets a fixed label instead of a blank row.
            if(sakalavifilist.scanResults.get(x).SSID.length()<=0){
                realagadi="Ağ İsmi : Bilinmeyen Gizli Ağ";
            }else{
                realagadi="Ağ İsmi : "+ sakalavifilist.scanResults.get(x).SSID;
            }

            sakalavifilist.ag_adi.add(realagadi);
            sakalavifilist.guvnlklist.add(guvenliktur);

            if(realagadi!=null&&guvenliktur!=null){
                Log.i("info1",realagadi);
                Log.i("info2",guvenliktur);
            }
        }



        list_adapter=new List_Adapter(sakalavifilist.context,sakalavifilist.ag_adi, sakalavifilist.guvnlklist, sakalavifilist.scanResults);
        sakalavifilist.listView.setAdapter(list_adapter);
        list_adapter.notifyDataSetChanged();

        sakalavifilist.dialog.setCancelable(true);
        sakalavifilist.dialog.dismiss();


    }

    public String guvenlik(String networkCapabilities){

        String[] secTypes  = new String[] {"WEP","WPA", "WPA2", "WPS"};
        // Checks the types from the end of the array, so later entries win. For
        // "[WPA2-PSK-CCMP][WPS]" the WPS check comes first and returns "WPS". For "[WPA2-PSK]" the
        // WPA2 check comes before WPA, which also matches. If nothing matches, the method returns
        // "BSL".
        for (int i = secTypes .length-1; i >= 0; i--) {
            if(networkCapabilities.contains(secTypes[i])) {

                return secTypes[i];
            }

        }
        return "BSL";
    }
}
