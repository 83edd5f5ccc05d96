/*
 * Robolectric tests that reach each result screen the way a user does: through the start screen, a
 * one-network scan and a tap on row 0. They then check the timed progress log, the password dialog
 * with its store, reveal, copy and close buttons, Back, and the ad views. crack drives both
 * screens with each one's total step delay, expected BSSID line and expected progress titles,
 * polling the main looper in real time because the steps are timed. Two further tests check the
 * password format directly and that Back stops the log.
 */
package com.jalnoren.vifihacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnoren.vifihacker.clickresult.Clikedresult;
import com.jalnoren.vifihacker.clickresult.Clikedresultmulti;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 4 to 10 on both result screens, opened from a pick in the scan list. Each sequence runs in
 * real time (about 23 s and 31.5 s), so one test a screen waits it out and then uses its dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

    /**
     * Six pairs of a digit 0 to 8 and a capital letter, twelve characters in all; for example
     * "3K0A8Z1B5Q7M" matches, while a 9 or a lowercase letter fails.
     */
    private static final String PASSWORD = "([0-8][A-Z]){6}";

    @Test
    public void singleCrackPlaysItsLogThenRevealsPassword() throws Exception {
        // The delays add up to 23360 ms, the least time the single screen may take before its
        // password dialog.
        crack(false, 7920 + 6200 + 5200 + 3620 + 420, " BSSID : 11:22:33:44:55:66",
                "SSDI TRACKİNG CRACK", "Airmon-ng Cracked", "XXTrying Hashcar", "Security Type Craked",
                "Version Control", "Password Cracked Completed");
    }

    @Test
    public void multiCrackPlaysItsLogThenRevealsPassword() throws Exception {
        // 8500 + 7500 + 6500 + 5500 + 3500 = 31500 ms for the multi screen.
        crack(true, 8500 + 7500 + 6500 + 5500 + 3500, "\nBSSID11:22:33:44:55:66",
                "MULTİ HACKER CRACK", "Unzip Package - Cracked", "ACCESS TRİAL - Cracked",
                "Security Type Craked", "ACCESS GRANTED", "Password Cracked Completed");
        // The screen's Unity Ads log must show the initialisation callback first and then the
        // failed interstitial load, the order in which the stub calls back.
        List<ShadowLog.LogItem> unity = ShadowLog.getLogsForTag("unityads");
        assertEquals("complete", unity.get(0).msg);
        assertTrue(unity.get(1).msg.startsWith("Ad for Interstitial_Android failed to load"));
    }

    @Test
    public void passwordIsSixDigitLetterPairs() {
        for (Activity screen : new Activity[]{
                Robolectric.buildActivity(Clikedresult.class).get(),
                Robolectric.buildActivity(Clikedresultmulti.class).get()}) {
            for (int i = 0; i < 200; i++) {
                String password = screen instanceof Clikedresult
                        ? ((Clikedresult) screen).randomPassword()
                        : ((Clikedresultmulti) screen).randomPassword();
                assertTrue(password, password.matches(PASSWORD));
            }
        }
    }

    @Test
    public void backStopsTheLogOnBothScreens() throws Exception {
        // Job 9 during the log: no later step or dialog reaches the closed screen.
        List<ActivityController<? extends Activity>> screens = Arrays.asList(
                Robolectric.buildActivity(Clikedresult.class).setup(),
                Robolectric.buildActivity(Clikedresultmulti.class).setup());
        for (ActivityController<? extends Activity> screen : screens) {
            // Back is pressed right after setup, before the first step is due, and the screen is
            // then torn down.
            screen.get().onBackPressed();
            screen.pause().stop().destroy();
        }
        // 9500 ms is longer than every single step delay used in the two crack tests (at most 8500
        // ms), so a step that was not stopped would have run by now.
        Thread.sleep(8500 + 1000);
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<? extends Activity> screen : screens) {
            // One child means no step after the first reached the log.
            assertEquals(1, ((LinearLayout) screen.get().findViewById(R.id.addtotextcrack)).getChildCount());
        }
    }

    private void crack(boolean multi, long delays, String bssidLine, String... titles) throws Exception {
        sakalavifilist list = ScanListTest.scan(ScanListTest.scanListIntent(multi),
                ScanListTest.network("EvAgi", "11:22:33:44:55:66", "[WPA2-PSK-CCMP]", -52, 2437));
        sakalavifilist.listView.performItemClick(null, 0, 0);
        Intent picked = shadowOf(list).getNextStartedActivity();

        // Timing starts before the screen is built, so the measured time covers the whole
        // sequence.
        long start = System.currentTimeMillis();
        Class<? extends Activity> type = multi ? Clikedresultmulti.class : Clikedresult.class;
        Activity screen = Robolectric.buildActivity(type, picked).setup().get();

        // Job 10: the banner and, once the SDK called back, the interstitial.
        View banner = ((FrameLayout) screen.findViewById(R.id.ad_view_aplovinmax)).getChildAt(0);
        assertEquals(screen.getResources().getDimensionPixelSize(R.dimen.banner_height), banner.getLayoutParams().height);
        assertEquals(screen.getColor(R.color.siyah), ((ColorDrawable) banner.getBackground()).getColor());
        assertNotNull(ReflectionHelpers.getField(screen, "interstitialAd"));

        // Jobs 4 and 5: the progress messages in order, then the password dialog.
        ProgressDialog progress = ReflectionHelpers.getField(screen, "progressDialog");
        List<String> shown = new ArrayList<>();
        Dialog password = null;
        // Polls every 50 ms; each idle runs whatever the screen posted to the main looper since
        // the last pass.
        while (password == null) {
            // Fails once more than delays plus 20 s have passed, which is 43360 ms for the single
            // screen.
            assertTrue("no password dialog", System.currentTimeMillis() - start < delays + 20000);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            String message = shadowOf(progress).getMessage().toString();
            // A message is recorded only when it differs from the last one, so shown holds each
            // step once and in order, for example six entries for the six titles.
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(message)) {
                shown.add(message);
            }
            // Any dialog newer than the progress one is taken as the password dialog.
            if (ShadowDialog.getLatestDialog() != progress) {
                password = ShadowDialog.getLatestDialog();
            }
        }
        // The dialog must not come early: the steps may run slow but never faster than their
        // summed delays.
        assertTrue(System.currentTimeMillis() - start >= delays);
        assertEquals(Arrays.asList(titles), shown);
        assertEquals(screen.getString(R.string.bekle), shadowOf(progress).getTitle().toString());
        assertFalse(progress.isShowing());
        LinearLayout log = screen.findViewById(R.id.addtotextcrack);
        assertEquals(titles.length, log.getChildCount());
        assertEquals("SSDI : EvAgi", line(log, 0));
        assertTrue(line(log, 2).endsWith(bssidLine));
        // Level -52 and frequency 2437 from the scan both land in this line.
        assertEquals("\nSecurity Type: -52Frekans: 2437\n", line(log, 3));
        assertTrue(line(log, 5).contains("-----Password Cracked-----"));

        // Job 8: the store page.
        password.findViewById(R.id.button2).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.jalnoren.vifihacker", store.getDataString());
        assertFalse(password.isShowing());

        // Job 6: each reveal shows a new password and stores it under the BSSID.
        SharedPreferences stored = screen.getSharedPreferences("vifi_application", Context.MODE_PRIVATE);
        // Each reveal opens a new result dialog and writes its password under the BSSID key.
        password.findViewById(R.id.button).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertTrue(text(first).matches(PASSWORD));
        assertEquals(text(first), stored.getString("11:22:33:44:55:66", null));
        password.findViewById(R.id.button).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals(text(second), stored.getString("11:22:33:44:55:66", null));
        // The second reveal overwrote the first under the same key, leaving one entry.
        assertEquals(1, stored.getAll().size());

        // Job 7: copy, then close, also before the ad SDK has called back.
        ReflectionHelpers.setField(screen, "interstitialAd", null);
        second.findViewById(R.id.button3).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(second), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.sifrekopyalandi), ShadowToast.getTextOfLatestToast());
        assertFalse(second.isShowing());
        first.findViewById(R.id.button8).performClick();
        assertFalse(first.isShowing());

        // Job 9: Back.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    private static String line(LinearLayout log, int index) {
        return ((TextView) log.getChildAt(index)).getText().toString();
    }

    private static String text(Dialog result) {
        return ((TextView) result.findViewById(R.id.textView11)).getText().toString();
    }
}
