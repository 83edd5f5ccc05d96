/*
 * Runs a timed, scripted display of log text for one Wi-Fi network, then shows a dialog that
 * reveals a randomly generated 12-character string and saves it in shared preferences under the
 * network's BSSID. onCreate reads the network's name, BSSID, frequency and signal extras from the
 * launching intent, starts the Unity Ads and AppLovin MAX SDKs, and starts a chain of delayed
 * threads. Each thread step writes through appendLog and showProgress on the UI thread. The last
 * step opens a dialog whose reveal button plays a Unity interstitial and then builds the result
 * dialog; its copy button may first show the MAX interstitial. One progress dialog is shared by
 * every step, and onDestroy dismisses it and destroys both MAX ads.
 */
package com.jalnoren.vifihacker.clickresult;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnoren.vifihacker.MainActivity;
import com.jalnoren.vifihacker.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

/**
 * Screen that stays in place while the scripted steps run. Its lifecycle hooks are onCreate,
 * onBackPressed and onDestroy; the pending thread steps rely on isFinishing and isDestroyed to
 * stop once the screen has gone.
 */
public class Clikedresultmulti extends Activity {
    /**
     * The one progress dialog reused by every step. showProgress only changes its message and
     * shows it again, so there is never more than one progress window.
     */
    ProgressDialog progressDialog;
    Intent intent;
    /**
     * Network name from the "Ag_ismi" extra. If the extra is missing it stays null, and string
     * concatenation then prints the word "null" in the log.
     */
    String ismi;
    /**
     * BSSID from the "BSS_ID" extra. It is appended to the log and is also the preferences key
     * under which the generated string is saved.
     */
    String bssid;
    /**
     * Frequency from the "Frekans" extra, used only in the third log step.
     */
    String frekans;
    /**
     * Signal level from the "sinyal_seviye" extra, printed after the "Security Type" label in the
     * third step.
     */
    String sinyal;
    ScrollView scrollView;
    /**
     * Holds the activity itself. The dialogs, the Unity init and the toasts get it as their
     * Context, so they are tied to this activity's window.
     */
    Context context = this;

    LinearLayout linearLayout;
    /**
     * Private preferences file "vifi_application", opened in onCreate. Each reveal writes one
     * entry into it.
     */
    public SharedPreferences sharedpreferences;

    /**
     * Banner created in loadaplovinbanner, which onCreate always calls. onDestroy therefore
     * destroys it without a null check.
     */
    private MaxAdView adView;
    /**
     * Null until the AppLovin SDK init callback runs createInterstitialAd. Every use checks for
     * null first.
     */
    private MaxInterstitialAd interstitialAd;

    /**
     * Game ID passed to UnityAds.initialize.
     */
    String unityGameID = "UNITY_GAME_ID";
    /**
     * Passed as the test-mode flag of UnityAds.initialize.
     */
    boolean testMode = false;
    /**
     * Placement ID used both to load the Unity interstitial and to show it on reveal. Both calls
     * must use the same ID for the loaded ad to be the one shown.
     */
    String gecis = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to supply the scroll view, the log container and the banner frame that
        // later steps look up. loadaplovinbanner therefore has to run after this call.
        setContentView(R.layout.clikedresultmulti);

        // Initialization is asynchronous. The ad load is issued only from the completion callback,
        // because loading before the SDK is ready has nothing to load into.
        UnityAds.initialize(context, unityGameID, testMode, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Log.i("unityads", "complete");

                // Preloads the interstitial for the placement so it can play at once when the user
                // presses reveal.
                UnityAds.load(gecis, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {
                        Log.i("unityads", "Ad for " + placementId + " loaded");
                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                        // A failed load is only logged and not retried. On reveal, whichever show
                        // callback fires still builds the result dialog.
                        Log.i("unityads", "Ad for " + placementId + " failed to load: [" + error + "] " + message);
                    }
                });

            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                // Init failure is only logged, and no ad is loaded after it.
                Log.i("unityads", "failed");
            }
        });

        /*initialize unity adss end*/


        /*initialize aplovin max*/
        // The mediation provider is set on the SDK instance before initializeSdk is called.
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        // interstitialAd stays null until this callback runs and createInterstitialAd assigns it;
        // the result dialog's button checks it for null before calling isReady().
        AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // Runs once the MAX SDK reports it is ready. From this point interstitialAd is
                // non-null and starts loading its first ad.
                createInterstitialAd();
            }
        });
        // The banner is created and loaded right away and does not wait for SDK init. It must
        // follow setContentView because it looks up its container view.
        loadaplovinbanner();
        /*initialize aplovin max */




         /*initiaze ui */
        sharedpreferences = getApplicationContext().getSharedPreferences("vifi_application", Context.MODE_PRIVATE);
        // The scroll view wraps the log container. Every appendLog adds a child to the container,
        // and the view is then scrolled to its end.
        scrollView = findViewById(R.id.addtotextcracscroll);
        // Vertical container that receives one TextView per appendLog call.
        linearLayout = findViewById(R.id.addtotextcrack);

        // The launching intent; the four extras are read from it once.
        intent = getIntent();

        // Keys must match those set by the activity that starts this screen. A missing key yields
        // null, not an exception.
        ismi = intent.getStringExtra("Ag_ismi");
        bssid = intent.getStringExtra("BSS_ID");
        frekans = intent.getStringExtra("Frekans");
        sinyal = intent.getStringExtra("sinyal_seviye");

        // Must be created before the first showProgress call, which dereferences progressDialog.
        progressDialog = new ProgressDialog(context);
        // First progress message. It appears immediately and stays non-cancelable until the final
        // step dismisses it.
        showProgress("MULTİ HACKER CRACK",true);

        // First log line. For example, the name "HomeNet" gives "SSDI : HomeNet".
        appendLog("SSDI : "+ismi);

        // Posting the scroll puts it after the pending layout pass, so the new line has been
        // measured. Scrolling straight away would stop at the previous bottom edge.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });



        // Start of a chain of five background threads. Each sleeps, then switches to the UI thread
        // to update views and start the next thread, so the steps always appear in this order.
        // A step that finds the screen finishing or destroyed, as after Back, ends the chain.
        // Total delay before the final dialog: 8500 + 7500 + 6500 + 5500 + 3500 = 31500 ms.
        Thread thread11 = new Thread() {
            // The sleep runs on this background thread so the UI thread stays responsive during
            // the delay.
            public void run() {
                try {
                    sleep(8500);
                    // Views may only be touched on the UI thread, so every step's work is handed
                    // back through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            // The guard runs before any view or dialog work. Returning here also
                            // skips starting the next thread, which stops the whole chain.
                            if (isFinishing() || isDestroyed()) return;
                            // Reuses the shared progress dialog. Only the message changes, because
                            // the dialog is already showing.
                            showProgress("Unzip Package - Cracked",true);

                            // Fixed block of text. Nothing in it depends on the network data.
                            appendLog("\n->Airmon-NG " +
                                    "\n95610101058746985541236587422" +
                                    "\n000009999985446985541256588914" +
                                    "\n99999999991010106985541256581101" +
                                    "\n88888547896010106985540000002256"+
                                    "\naireplay-ng or airtun-ng start working after.");



                            // Same deferred scroll as above, so the block just added is in view.
                            scrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            });

                            // Created and started from the UI runnable, so this step starts only
                            // after the previous step's text has been added.
                            Thread thread123 = new Thread() {
                                public void run() {
                                    try {
                                        // The second delay ends 8500 + 7500 = 16000 ms after
                                        // onCreate.
                                        sleep(7500);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                if (isFinishing() || isDestroyed()) return;
                                                // Updates the message of the progress dialog that is
                                                // already showing.
                                                showProgress("ACCESS TRİAL - Cracked",true);

                                                // The BSSID follows "BSSID" with no separator. For
                                                // example, "aa:bb:cc:dd:ee:ff" shows as
                                                // "BSSIDaa:bb:cc:dd:ee:ff".
                                                appendLog("\nTrying Hashcar..."+
                                                        "\nScan: __ 9999.8888.7777.6666"+
                                                        "\nScan: __ 9999.8888.7777.5555"+
                                                        "\nScan: __ 9999.8888.7777.4444"+
                                                        "\nScan: __ 9999.8888.7777.3333"+
                                                        "\nScan: __ 9999.0000.7777.0000"+
                                                        "\nBSSID"+bssid);
                                                // Scrolls after layout so the new lines are visible.
                                                scrollView.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                                    }
                                                });






                                                // Third link in the chain, started only if the
                                                // second step got past its guard.
                                                Thread thread1234 = new Thread() {
                                                    public void run() {
                                                        try {
                                                            // The third delay ends 16000 + 6500 = 22500 ms after
                                                            // onCreate.
                                                            sleep(6500);
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {

                                                                    if (isFinishing() || isDestroyed()) return;
                                                                    // Message change only; the dialog stays
                                                                    // non-cancelable.
                                                                    showProgress("Security Type Craked",true);

                                                                    // The signal and frequency are joined with no
                                                                    // separator. For example, sinyal "-60" and frekans
                                                                    // "2412" give "Security Type: -60Frekans: 2412".
                                                                    appendLog("\nSecurity Type: "+sinyal + "Frekans: "+frekans+"\n");

                                                                    // Deferred scroll so the line just added is visible.
                                                                    scrollView.post(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                                                        }
                                                                    });


                                                                    // Fourth link, started from the UI thread after the
                                                                    // third step's text.
                                                                    Thread thread12345 = new Thread() {
                                                                        public void run() {
                                                                            try {
                                                                                // The fourth delay ends 22500 + 5500 = 28000 ms
                                                                                // after onCreate.
                                                                                sleep(5500);
                                                                                runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {

                                                                                        if (isFinishing() || isDestroyed()) return;
                                                                                        // Message change on the shared progress dialog.
                                                                                        showProgress("ACCESS GRANTED",true);

                                                                                        // Fixed multi-line text. Nothing in it comes from
                                                                                        // the intent extras.
                                                                                        appendLog("\n\n Open Port (123.455.879.652)"
                                                                                                +"\n Open Port (111.555.999.758)"
                                                                                                +"\n Open Port (123.521.444.010)"
                                                                                                +"\n Open Port (010.111.222.020)"
                                                                                                +"\n Open Port (909.909.111.111)"
                                                                                                +"\n Open Port (000.000.001.525)"
                                                                                                +"\n Open Port (000.121.444.555)"
                                                                                                +"\nS9.99 WİFİ Protected Setup Scan tool"
                                                                                                +"\n----CHANNEL----"
                                                                                                +"\n88"
                                                                                                +"\n----WPS VERSİON----"
                                                                                                +"\n12.7");

                                                                                        // Scrolls to the end after this large block has been
                                                                                        // laid out.
                                                                                        scrollView.post(new Runnable() {
                                                                                            @Override
                                                                                            public void run() {
                                                                                                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                                                                            }
                                                                                        });

                                                                                        // Last link in the chain. It ends in the reveal
                                                                                        // dialog.
                                                                                        Thread thread123456 = new Thread() {
                                                                                            public void run() {
                                                                                                try {
                                                                                                    // The final delay ends 28000 + 3500 = 31500 ms after
                                                                                                    // onCreate.
                                                                                                    sleep(3500);
                                                                                                    runOnUiThread(new Runnable() {
                                                                                                        @Override
                                                                                                        public void run() {

                                                                                                            // Without this guard, building a Dialog for a
                                                                                                            // finishing activity would try to add a window to a
                                                                                                            // screen that is going away.
                                                                                                            if (isFinishing() || isDestroyed()) return;
                                                                                                            // Shows the final message. The call with keepShowing
                                                                                                            // false just below dismisses it at once, so this
                                                                                                            // text is only visible briefly.
                                                                                                            showProgress("Password Cracked Completed",true);

                                                                                                            // Trailing newlines add blank space after the
                                                                                                            // closing line, so it is not pressed against the
                                                                                                            // bottom edge when scrolled into view.
                                                                                                            appendLog("\n-----Password Cracked-----\n\n\n\n");
                                                                                                            scrollView.post(new Runnable() {
                                                                                                                @Override
                                                                                                                public void run() {
                                                                                                                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                                                                                                }
                                                                                                            });

                                                                                                            // With keepShowing false, the progress dialog is
                                                                                                            // made cancelable and dismissed. This clears it
                                                                                                            // before the reveal dialog opens.
                                                                                                            showProgress("Password Cracked Completed",false);

                                                                                                            // Reveal dialog. It is non-cancelable, so back and
                                                                                                            // outside taps do nothing and only its two buttons
                                                                                                            // close it.
                                                                                                            final Dialog dialog = new Dialog(context);
                                                                                                            dialog.setContentView(R.layout.dialogpassword);


                                                                                                            // The reveal and store buttons come from the
                                                                                                            // dialogpassword layout, which must define these
                                                                                                            // IDs.
                                                                                                            Button revealButton = dialog.findViewById(R.id.button);
                                                                                                            Button storeButton = dialog.findViewById(R.id.button2);
                                                                                                            dialog.setCancelable(false);

                                                                                                            // Reveal plays the Unity interstitial first. The
                                                                                                            // result dialog is built in the show callbacks, not
                                                                                                            // here, so it appears only after the ad finishes or
                                                                                                            // fails.
                                                                                                            revealButton.setOnClickListener(new View.OnClickListener() {
                                                                                                                @Override
                                                                                                                public void onClick(View v) {

                                                                                                                    /*Unity interstitial ad*/

                                                                                                                    UnityAds.show(Clikedresultmulti.this, gecis, new IUnityAdsShowListener() {
                                                                                                                        // Failure path. It builds the same result dialog as
                                                                                                                        // the completion path, so a missing or unloaded ad
                                                                                                                        // still leads to the result.
                                                                                                                        @Override
                                                                                                                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                                                                                                            // The reveal dialog is closed before the result
                                                                                                                            // dialog is created, so the two are never on screen
                                                                                                                            // together.
                                                                                                                            dialog.setCancelable(true);
                                                                                                                            dialog.dismiss();

                                                                                                                            /*Show dialog for results*/

                                                                                                                            final Dialog sonuc = new Dialog(context);
                                                                                                                            // Result dialog from the dialogshowpaasword layout.
                                                                                                                            // Its copy button, close button and text view are
                                                                                                                            // looked up by ID below.
                                                                                                                            sonuc.setContentView(R.layout.dialogshowpaasword);

                                                                                                                            Button copyButton = sonuc.findViewById(R.id.button3);
                                                                                                                            Button closeButton = sonuc.findViewById(R.id.button8);
                                                                                                                            final TextView resulttextview = sonuc.findViewById(R.id.textView11);
                                                                                                                            // Non-cancelable, so only the copy or close button
                                                                                                                            // dismisses it.
                                                                                                                            sonuc.setCancelable(false);

                                                                                                                            // A new string is generated on every reveal. It is
                                                                                                                            // built from Random only and does not use the
                                                                                                                            // network's extras.
                                                                                                                            String randomstring = randomPassword();

                                                                                                                            // Saves the string under the BSSID key. A second
                                                                                                                            // reveal for the same BSSID overwrites the earlier
                                                                                                                            // value.
                                                                                                                            SharedPreferences.Editor editor=sharedpreferences.edit();

                                                                                                                            editor.putString(bssid, randomstring);
                                                                                                                            // commit writes synchronously on the UI thread and
                                                                                                                            // returns a success flag, which is ignored here.
                                                                                                                            editor.commit();

                                                                                                                            // The text view holds the same string that was
                                                                                                                            // saved, and the copy button reads it back from
                                                                                                                            // here.
                                                                                                                            resulttextview.setText(randomstring);

                                                                                                                            // Close only dismisses the dialog; the saved
                                                                                                                            // preference entry stays.
                                                                                                                            closeButton.setOnClickListener(new View.OnClickListener() {
                                                                                                                                @Override
                                                                                                                                public void onClick(View v) {
                                                                                                                                    sonuc.setCancelable(true);
                                                                                                                                    sonuc.dismiss();
                                                                                                                                }
                                                                                                                            });

                                                                                                                            // Copy shows the MAX interstitial if one is loaded,
                                                                                                                            // then copies and dismisses the dialog without
                                                                                                                            // waiting for the ad.
                                                                                                                            copyButton.setOnClickListener(new View.OnClickListener() {
                                                                                                                                                                @Override
                                                                                                                                                                public void onClick(View v) {
                                                                                                                                                                    // The null check covers the time before the SDK init
                                                                                                                                                                    // callback; isReady is false while an ad is still
                                                                                                                                                                    // loading.
                                                                                                                                                                    if (interstitialAd != null && interstitialAd.isReady()) {
                                                                                                                                                                        interstitialAd.showAd();
                                                                                                                                                                    }
                                                                                                                                                                    // Places the displayed text on the system clipboard
                                                                                                                                                                    // as plain text with the label "label".
                                                                                                                                                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                                                                                                                                                    ClipData clip = ClipData.newPlainText("label", resulttextview.getText().toString());
                                                                                                                                                                    clipboard.setPrimaryClip(clip);

                                                                                                                                                                    // Confirmation toast using the sifrekopyalandi
                                                                                                                                                                    // string resource.
                                                                                                                                                                    Toast.makeText(context,getString(R.string.sifrekopyalandi),Toast.LENGTH_LONG).show();

                                                                                                                                                                    sonuc.setCancelable(true);

                                                                                                                                                                    sonuc.dismiss();
                                                                                                                                                                }
                                                                                                                                                            });
                                                                                                                            // Shown only after both listeners are attached, so
                                                                                                                            // no tap can reach a button without a handler.
                                                                                                                            sonuc.show();




                                                                                                                            /*end show dialog for results*/
                                                                                                                        }

                                                                                                                        // Completion path. Its body is the same as the
                                                                                                                        // failure path, so any change to the result dialog
                                                                                                                        // has to be made in both. The completion state is
                                                                                                                        // ignored, so a skipped ad reveals the result just
                                                                                                                        // as a watched one does.
                                                                                                                        @Override
                                                                                                                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                                                                                                            dialog.setCancelable(true);
                                                                                                                            // Closes the reveal dialog before the result dialog
                                                                                                                            // is created.
                                                                                                                            dialog.dismiss();

                                                                                                                            /*Show dialog for results*/

                                                                                                                            final Dialog sonuc = new Dialog(context);
                                                                                                                            sonuc.setContentView(R.layout.dialogshowpaasword);

                                                                                                                            Button copyButton = sonuc.findViewById(R.id.button3);
                                                                                                                            Button closeButton = sonuc.findViewById(R.id.button8);
                                                                                                                            final TextView resulttextview = sonuc.findViewById(R.id.textView11);
                                                                                                                            sonuc.setCancelable(false);

                                                                                                                            // New random string, generated just as on the
                                                                                                                            // failure path.
                                                                                                                            String randomstring = randomPassword();

                                                                                                                            SharedPreferences.Editor editor=sharedpreferences.edit();

                                                                                                                            editor.putString(bssid, randomstring);
                                                                                                                            // Synchronous write under the BSSID key; a later
                                                                                                                            // value replaces the earlier one.
                                                                                                                            editor.commit();

                                                                                                                            resulttextview.setText(randomstring);

                                                                                                                            closeButton.setOnClickListener(new View.OnClickListener() {
                                                                                                                                @Override
                                                                                                                                public void onClick(View v) {
                                                                                                                                    sonuc.setCancelable(true);
                                                                                                                                    sonuc.dismiss();
                                                                                                                                }
                                                                                                                            });

                                                                                                                            copyButton.setOnClickListener(new View.OnClickListener() {
                                                                                                                                                                @Override
                                                                                                                                                                public void onClick(View v) {
                                                                                                                                                                    // Skips the ad when SDK init has not finished or no
                                                                                                                                                                    // ad is ready. The copy still goes ahead.
                                                                                                                                                                    if (interstitialAd != null && interstitialAd.isReady()) {
                                                                                                                                                                        interstitialAd.showAd();
                                                                                                                                                                    }
                                                                                                                                                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                                                                                                                                                    // Copies the text view's contents, which equal the
                                                                                                                                                                    // saved string.
                                                                                                                                                                    ClipData clip = ClipData.newPlainText("label", resulttextview.getText().toString());
                                                                                                                                                                    clipboard.setPrimaryClip(clip);

                                                                                                                                                                    Toast.makeText(context,getString(R.string.sifrekopyalandi),Toast.LENGTH_LONG).show();

                                                                                                                                                                    sonuc.setCancelable(true);

                                                                                                                                                                    sonuc.dismiss();
                                                                                                                                                                }
                                                                                                                                                            });
                                                                                                                            // Shows the result dialog once its handlers are set.
                                                                                                                            sonuc.show();




                                                                                                                            /*end show dialog for results*/
                                                                                                                        }

                                                                                                                        // No action when the ad starts.
                                                                                                                        @Override
                                                                                                                        public void onUnityAdsShowStart(String placementId) {

                                                                                                                        }

                                                                                                                        // No action on ad clicks.
                                                                                                                        @Override
                                                                                                                        public void onUnityAdsShowClick(String placementId) {

                                                                                                                        }
                                                                                                                    });
                                                                                                                    /*end Unity interstitial ad*/

                                                                                                                }
                                                                                                            });


                                                                                                            // Store button opens the store listing for this
                                                                                                            // app's package through the market URI scheme, then
                                                                                                            // closes the reveal dialog without generating or
                                                                                                            // saving a string.
                                                                                                            storeButton.setOnClickListener(new View.OnClickListener() {
                                                                                                                @Override
                                                                                                                public void onClick(View v) {




                                                                                                                    // This local Intent hides the activity's intent
                                                                                                                    // field inside the listener; the field keeps the
                                                                                                                    // launching intent.
                                                                                                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                                                                                                    intent.setData(Uri.parse("market://details?id=com.jalnoren.vifihacker"));
                                                                                                                    startActivity(intent);
                                                                                                                    dialog.setCancelable(true);
                                                                                                                    dialog.dismiss();
                                                                                                                }
                                                                                                            });
                                                                                                            // Shown last, after both button handlers are
                                                                                                            // attached.
                                                                                                            dialog.show();

                                                                                                        }
                                                                                                    });
                                                                                                } catch (Exception e) {
                                                                                                    // An interrupted sleep lands here. Nothing is posted
                                                                                                    // to the UI thread afterwards, so the chain ends at
                                                                                                    // this step.
                                                                                                    e.printStackTrace();
                                                                                                }
                                                                                            }
                                                                                        };thread123456.start();


                                                                                    }
                                                                                });
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                        }
                                                                    };thread12345.start();




                                                                }
                                                            });
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                };thread1234.start();






                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            };thread123.start();

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Starts the first link. Every later thread is started from the UI-thread step before it.
        thread11.start();


    }




    /**
     * Adds one new TextView per call rather than extending a single view, so each log block keeps
     * its own styling and line breaks.
     */
    public void appendLog(final String text){

        // The font is loaded from the abs.ttf asset on every call, so that file must exist in the
        // app's assets.
        Typeface fontToUse = Typeface.createFromAsset(getAssets(), "abs.ttf");
        TextView tv = new TextView(context);
        tv.setText(text);
        // Text size 18 is in scaled pixels, which is the default unit of setTextSize.
        tv.setTextSize(18);
        tv.setTypeface(fontToUse);
        // Colour comes from the kirmizi colour resource.
        tv.setTextColor(getResources().getColor(R.color.kirmizi));
        // Adding the view only appends it. The caller posts a scroll afterwards so the new text is
        // in view.
        linearLayout.addView(tv);

    }
    /**
     * Sets the title and message and shows the shared progress dialog. With keepShowing true it
     * stays up and cannot be cancelled; with keepShowing false it is made cancelable and dismissed
     * immediately. Calling show on a dialog that is already showing only updates its text.
     */
    public void showProgress(String text,boolean keepShowing){
        // The title is always the bekle string resource; only the message changes between steps.
        progressDialog.setTitle(getString(R.string.bekle));
        progressDialog.setMessage(text);
        progressDialog.show();
        progressDialog.setCancelable(false);
        if(keepShowing){
            progressDialog.setCancelable(false);
        }else {
            progressDialog.setCancelable(true);
            progressDialog.dismiss();
        }
    }



    /**
     * Back does not simply pop this screen. It starts MainActivity and finishes this one, and the
     * thread steps still pending then return at their isFinishing check.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    /**
     * Builds 12 characters from six pairs of one digit and one uppercase letter, for example
     * "4Q1B8M2T0X5C".
     */
    public  String randomPassword(){
        StringBuilder randString = new StringBuilder();
        String upperalphabet="ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        // A new Random is created on each call, so no state is shared between reveals.
        Random random=new Random();
        int number=0;
        for (int i = 0; i < 6; i++) {
            // nextInt(9) returns 0 through 8, so each digit in the string is between 0 and 8.
            number=random.nextInt(9);
            randString.append(number);
            // The bound is the alphabet length of 26, giving indexes 0 through 25, so every letter
            // A to Z can occur.
            number=random.nextInt(upperalphabet.length());
            randString.append(upperalphabet.charAt(number));
        }
        return randString.toString();
    }

    /**
     * Also runs after Back. The thread steps still sleeping are not interrupted; they wake, fail
     * the isFinishing or isDestroyed guard and post nothing more.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the progress dialog here keeps its window from outliving the activity; the ads
        // are destroyed so they release their listeners.
        dismissProgressDialog();
        // No null check is needed, because onCreate always creates the banner before this can run.
        adView.destroy();
        // The interstitial may still be null if the activity is destroyed before MAX init
        // completes.
        if (interstitialAd != null) interstitialAd.destroy();
    }


    /**
     * Dismisses only when the dialog exists and is on screen, so calling it again, or before any
     * progress was shown, does nothing.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setCancelable(true);
            progressDialog.dismiss();
        }
    }


    /*applovin max*/
    public void createInterstitialAd() {
        // The interstitial is bound to this activity, which it needs in order to present itself.
        interstitialAd = new MaxInterstitialAd("INTERSTITIAL_AD_UNIT_ID", this);
        // Only the display-failure callback does anything: it starts a new load.
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd maxAd) {
            }
            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
            }
            @Override
            public void onAdDisplayed(final MaxAd maxAd) {
            }
            @Override
            public void onAdHidden(final MaxAd maxAd) {
            }
            @Override
            public void onAdClicked(final MaxAd maxAd) {
            }
            // Reloads after a failed display, so a later copy press can find a ready ad.
            @Override
            public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
                // Interstitial ad failed to display; load the next ad.
                interstitialAd.loadAd();
            }
        });

        // Load the first ad
        interstitialAd.loadAd();
    }

    /**
     * Builds the MAX banner in code and adds it to the ad_view_aplovinmax container.
     */
    public void loadaplovinbanner(){
        // The banner is bound to this activity and destroyed in onDestroy.
        adView = new MaxAdView( "BANNER_AD_UNIT_ID", this );

        // Every banner callback is empty; a failed load or display is not reported or retried
        // here.
        adView.setListener( new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(final MaxAd ad) {}

            @Override
            public void onAdCollapsed(final MaxAd ad) {}

            @Override
            public void onAdLoaded(final MaxAd ad) {}

            @Override
            public void onAdDisplayed(final MaxAd ad) {}

            @Override
            public void onAdHidden(final MaxAd ad) {}

            @Override
            public void onAdClicked(final MaxAd ad) { }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {}

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}
        } );

        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Get the height of the banner
        int height = getResources().getDimensionPixelSize( R.dimen.banner_height );

        // FrameLayout parameters are used because the container is a FrameLayout; the width fills
        // the parent and the height comes from banner_height.
        adView.setLayoutParams( new FrameLayout.LayoutParams( width, height ) );

        // Set background color for the banner
        adView.setBackgroundColor( getResources().getColor(R.color.siyah) );

        // This container must exist in the layout set in onCreate.
        FrameLayout rootView = findViewById(R.id.ad_view_aplovinmax);

        // Adding the view before loading gives the banner its place on screen, so the ad can show
        // as soon as it loads.
        rootView.addView( adView );

        // Load the ad
        adView.loadAd();
    }
}
