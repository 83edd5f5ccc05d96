/*
 * Robolectric tests for the first three jobs, plus static helpers that ResultScreensTest reuses to
 * reach a result screen. scanListIntent runs the launcher activity and presses a button. scan
 * builds the scan list, and deliver hands it fake results through the shadow WifiManager and the
 * real broadcast path, then idles the main looper so the receiver's work is done before asserting.
 * Rows are read back through the list's adapter as name and security text joined by a bar.
 */
package com.jalnoren.vifihacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.jalnoren.vifihacker.Brodcst.Bordcastinfo;
import com.jalnoren.vifihacker.clickresult.Clikedresult;
import com.jalnoren.vifihacker.clickresult.Clikedresultmulti;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 1 to 3: the start screen, the scan list and a pick. */
@RunWith(RobolectricTestRunner.class)
public class ScanListTest {

    /** Opens the app from its launcher and presses the single or the multi button. */
    static Intent scanListIntent(boolean multi) {
        // Resolved from the manifest's launcher entry, so the test fails if that entry stops
        // pointing at MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalnoren.vifihacker");
        Activity start = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ((Button) start.findViewById(multi ? R.id.coklu : R.id.tekli)).performClick();
        // The intent that the pressed button started, carrying the MULTI extra.
        return shadowOf(start).getNextStartedActivity();
    }

    /** Opens the scan list and delivers a scan with the given networks. */
    static sakalavifilist scan(Intent intent, ScanResult... networks) {
        sakalavifilist list = Robolectric.buildActivity(sakalavifilist.class, intent).setup().get();
        deliver(list, networks);
        return list;
    }

    static void deliver(sakalavifilist list, ScanResult... networks) {
        // wifiManager is the static set in the scan list's onCreate; its shadow returns this list
        // as the scan result.
        shadowOf(sakalavifilist.wifiManager).setScanResults(new ArrayList<>(Arrays.asList(networks)));
        // Goes through registerReceiver's filter the same way a real scan completion would.
        list.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // Broadcasts are delivered on the main looper, so nothing reaches the receiver until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ScanResult network(String ssid, String bssid, String caps, int level, int frequency) {
        return ShadowScanResult.newInstance(ssid, bssid, caps, level, frequency);
    }

    @Test
    public void startScreenOpensScanListForEachScreen() {
        Intent single = scanListIntent(false);
        Intent multi = scanListIntent(true);
        assertEquals(sakalavifilist.class.getName(), single.getComponent().getClassName());
        assertEquals(sakalavifilist.class.getName(), multi.getComponent().getClassName());
        assertFalse(single.getBooleanExtra(sakalavifilist.MULTI, true));
        assertTrue(multi.getBooleanExtra(sakalavifilist.MULTI, false));
    }

    @Test
    public void scanListsNetworksStrongestFirstAndClosesDialog() {
        sakalavifilist list = Robolectric.buildActivity(sakalavifilist.class, scanListIntent(false)).setup().get();
        assertTrue(sakalavifilist.dialog.isShowing());
        assertEquals(list.getString(R.string.bekle), shadowOf(sakalavifilist.dialog).getTitle().toString());
        // Checks the permission that was requested; whether it is granted is not part of this
        // test.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);

        // Five networks out of order by level; the expected rows sort them -40, -60, -75, -85,
        // -95. The hidden one, with an empty SSID and only [ESS], is shown as Bilinmeyen Gizli Ağ
        // with BSL.
        deliver(list,
                network("Kafe", "00:00:00:00:00:03", "[WEP]", -75, 2412),
                network("", "00:00:00:00:00:05", "[ESS]", -95, 2462),
                network("Ev", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][WPS][ESS]", -40, 5180),
                network("Ofis", "00:00:00:00:00:04", "[WPA-PSK-TKIP]", -85, 2437),
                network("Komsu", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -60, 2437));

        assertFalse(sakalavifilist.dialog.isShowing());
        assertEquals(Arrays.asList(
                "Ağ İsmi : Ev|Güvenlik Türü : WPS",
                "Ağ İsmi : Komsu|Güvenlik Türü : WPA2",
                "Ağ İsmi : Kafe|Güvenlik Türü : WEP",
                "Ağ İsmi : Ofis|Güvenlik Türü : WPA",
                "Ağ İsmi : Bilinmeyen Gizli Ağ|Güvenlik Türü : BSL"), rows());
        View row = sakalavifilist.listView.getAdapter().getView(0, null, sakalavifilist.listView);
        // The strongest row's name is expected in kirmizi.
        assertEquals(list.getColor(R.color.kirmizi), ((TextView) row.findViewById(R.id.textView4)).getCurrentTextColor());

        // Under Robolectric the signal bucket of every network comes from this setting.
        int[] icons = {R.drawable.bir, R.drawable.iki, R.drawable.uc, R.drawable.dort, R.drawable.bes};
        for (int bucket = 0; bucket < icons.length; bucket++) {
            // bucket / 4f gives 0, 0.25, 0.5, 0.75 and 1.0, which must map to the icons bir to bes
            // in order.
            ShadowWifiManager.setSignalLevelInPercent(bucket / 4f);
            row = sakalavifilist.listView.getAdapter().getView(0, null, sakalavifilist.listView);
            assertEquals(icons[bucket], shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        }

        // A second scan replaces the rows rather than adding to them.
        deliver(list, network("Yeni", "00:00:00:00:00:06", "[WPA2-PSK-CCMP]", -50, 2412));
        assertEquals(Arrays.asList("Ağ İsmi : Yeni|Güvenlik Türü : WPA2"), rows());
    }

    private static List<String> rows() {
        ListAdapter adapter = sakalavifilist.listView.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, sakalavifilist.listView);
            rows.add(((TextView) row.findViewById(R.id.textView4)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.textView5)).getText());
        }
        return rows;
    }

    @Test
    public void pickedRowOpensChosenScreenWithItsNetwork() {
        for (boolean multi : new boolean[]{false, true}) {
            // The weaker network is given first, so a pick of row 0 must still get the stronger
            // one, Guclu, after sorting.
            sakalavifilist list = scan(scanListIntent(multi),
                    network("Zayif", "00:00:00:00:00:09", "[WPA2-PSK-CCMP]", -90, 2412),
                    network("Guclu", "00:00:00:00:00:08", "[WEP]", -45, 5200));
            sakalavifilist.listView.performItemClick(null, 0, 0);
            Intent picked = shadowOf(list).getNextStartedActivity();
            assertEquals((multi ? Clikedresultmulti.class : Clikedresult.class).getName(),
                    picked.getComponent().getClassName());
            assertEquals("Guclu", picked.getStringExtra("Ag_ismi"));
            assertEquals("00:00:00:00:00:08", picked.getStringExtra("BSS_ID"));
            // Frequency and level arrive as decimal strings.
            assertEquals("5200", picked.getStringExtra("Frekans"));
            assertEquals("-45", picked.getStringExtra("sinyal_seviye"));
        }
    }

    @Test
    public void securityTypeIsTheLastKnownKindItContains() {
        Bordcastinfo receiver = new Bordcastinfo();
        // These cases show a fixed ranking, not position in the string: [WPA-PSK-TKIP][WEP] gives
        // WPA though WEP comes last, and WPA2-PSK gives WPA2 although it contains WPA. The order
        // is WPS, WPA2, WPA, WEP, and BSL when none appears, as for an empty string.
        assertEquals("WPS", receiver.guvenlik("[WEP][WPA-PSK][WPA2-PSK][WPS]"));
        assertEquals("WPA2", receiver.guvenlik("[WPA-PSK-CCMP][WPA2-PSK-CCMP]"));
        assertEquals("WPA", receiver.guvenlik("[WPA-PSK-TKIP][WEP]"));
        assertEquals("WEP", receiver.guvenlik("[WEP][ESS]"));
        assertEquals("BSL", receiver.guvenlik(""));
    }
}
