/*
 * Plays a timed series of progress messages and log lines for the network whose name, BSSID,
 * frequency and signal arrive as intent extras. It then opens a dialog whose reveal button shows a
 * Unity Ads placement. When that ad ends or fails, a random string is generated, stored in shared
 * preferences under the BSSID, and shown with a copy button. Each step runs on its own thread,
 * which sleeps and then posts UI work that starts the next step. The progress dialog, log
 * container and scroll view are shared by all steps. An AppLovin MAX banner and interstitial load
 * alongside, and Back returns to MainActivity.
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
import android.view.View;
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
import com.safedk.android.utils.Logger;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

/**
 * Every field holding a view or an intent extra is set in onCreate, so the other methods that
 * touch views assume onCreate has already run.
 */
public class Clikedresult extends Activity {

    /**
     * Set when the instance is constructed and refers to this activity. It serves as the context
     * for dialogs, toasts, new TextViews and both ad SDKs.
     */
    Context context = this;

    Intent intent;
    LinearLayout linearLayout;
    ScrollView scrollView;
    /**
     * Copies of the intent extras. Any of them can be null if the starting intent lacks it, in
     * which case string concatenation writes "null" into the log.
     */
    String ismi,bssid,frekans,sinyal;
    /**
     * Written only by the reveal flow, with one entry per BSSID key. A later reveal for the same
     * BSSID overwrites the earlier value.
     */
    public SharedPreferences sharedpreferences;

    ProgressDialog progressDialog;

    /**
     * Created in loadaplovinbanner. onDestroy calls destroy on it directly, so loadaplovinbanner
     * has to run in onCreate.
     */
    private MaxAdView adView;
    /**
     * Assigned only inside the SDK initialization callback, so it can still be null when read.
     * Every reader checks it for null first.
     */
    private MaxInterstitialAd interstitialAd;

    String unityGameID = "YOUR_UNITY_GAME_ID";
    boolean testMode = false;
    /**
     * Placement name passed to UnityAds.show from the reveal button.
     */
    String gecis = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clikedresult);

        // The Unity SDK is started once for each onCreate. Its only show call comes from the final
        // dialog, roughly 23 seconds later.
        UnityAds.initialize(context, unityGameID, testMode);

        AppLovinSdk.getInstance( context ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // This is the only place the interstitial is created, so interstitialAd stays null
                // until the SDK reports that initialization finished.
                createInterstitialAd();
            }
        } );

        // Must run after setContentView, because it looks up the banner container in the inflated
        // layout.
        loadaplovinbanner();

        // MODE_PRIVATE limits the file to this app. The same name must be used by any code that
        // wants to read the stored values.
        sharedpreferences = getApplicationContext().getSharedPreferences("vifi_application", Context.MODE_PRIVATE);

        scrollView=findViewById(R.id.addtotextcracscroll);
        linearLayout=findViewById(R.id.addtotextcrack);

        // Read once, so the extras stay fixed for the life of this activity instance.
        intent=getIntent();
        ismi=intent.getStringExtra("Ag_ismi");
        bssid=intent.getStringExtra("BSS_ID");
        frekans=intent.getStringExtra("Frekans");
        sinyal=intent.getStringExtra("sinyal_seviye");

        // Must exist before the first showProgress call below, because showProgress shows it.
        progressDialog = new ProgressDialog(context);


        // The first step runs immediately, without a delay. Passing true leaves the dialog up and
        // non-cancelable until a later call passes false.
        showProgress("SSDI TRACKİNG CRACK",true);
        appendLog("SSDI : "+ismi);

        // Posted rather than called directly, so the scroll runs after the new TextView has been
        // laid out. A direct call would scroll only to the previous bottom.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });

        // Each thread sleeps, then posts its step to the UI thread and starts the next thread from
        // there. Views are only touched inside runOnUiThread. A step that finds the screen finishing
        // or destroyed, as after Back, ends the chain. The delays add up to
        // 7920+6200+5200+3620+420 = 23360 ms, about 23 s, before the dialog.
        Thread thread = new Thread(){

        public void run() {
            try{
                // Sleeps on a background thread so the UI thread keeps drawing. An
                // InterruptedException lands in the catch at the end of this run, and the chain
                // stops at that step.
                sleep(7920);


                // The rest of the step touches the progress dialog and views, so it has to run on
                // the UI thread.
                Clikedresult.this.runOnUiThread(new Runnable() {

                    public void run() {

                        if (isFinishing() || isDestroyed()) return;
                        showProgress("Airmon-ng Cracked",true);
                        appendLog("\n->Airmon-NG \nstart wlan0 Found 2 processes that could cause trouble. Raling rt 2587942\naireplay-ng or airtun-ng stops working after.");

                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        });

                        // Started from the UI thread only after this step's views are updated. The
                        // next delay is therefore measured from when this step appeared, not from
                        // onCreate.
                        Thread thread1 = new Thread(){

                        public void run(){
                            try {
                                sleep(6200);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (isFinishing() || isDestroyed()) return;
                                        showProgress("XXTrying Hashcar",true);
                                        // Shows the BSSID extra at the end of a fixed block of
                                        // text. A missing extra appears as "null".
                                        appendLog("\nXXTrying Hashcar...\n\n\n\nInterface  Chipset     Driver \nmon1       ZKAtheros Arksl1 ath9k-[452121]\nmon0       ZKAtheros Arksl2 ath9k-[452122]\nWlan0      ZKAtheros Ar  ArkslK99-[452123]\n456s4da4ds4ds54d6a55s4d\n\njkdlsuyt21fg587y96fr125tre\nhgt457f2t2a12v45gth23gf\nfg12fr25tr1fd2ew21fdv54\n\n BSSID : "+bssid);

                                        scrollView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                            }
                                        });

                                        // Started in the same way as the thread before it. Its
                                        // failure handling matches too: any exception stops the
                                        // chain from this point on.
                                        Thread thread2 = new Thread(){

                                        public void run(){
                                            try{
                                                sleep(5200);

                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (isFinishing() || isDestroyed()) return;
                                                        showProgress("Security Type Craked",true);
                                                        // Shows the signal and frequency extras by plain
                                                        // concatenation, with no separator before "Frekans".
                                                        appendLog("\nSecurity Type: "+sinyal+"Frekans: "+frekans+"\n");

                                                        scrollView.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                                            }
                                                        });


                                                        // Fourth link in the chain. It reaches the UI only
                                                        // if the activity is still alive when its 3620 ms
                                                        // sleep ends.
                                                        Thread thread3= new Thread(){
                                                       
                                                        public void run(){
                                                            try{
                                                                sleep(3620);

                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {

                                                                        if (isFinishing() || isDestroyed()) return;
                                                                        showProgress("Version Control",true);
                                                                        appendLog("S9.99 WİFİ Protected Setup Scan tool\n----CHANNEL----\n88\n----WPS VERSİON----\n12.7");

                                                                        scrollView.post(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                                                            }
                                                                        });

                                                                        // Last background link, with a 420 ms delay before
                                                                        // the final UI step that builds the dialog.
                                                                        Thread thread4 =new Thread(){
                                                                
                                                                        public void run(){
                                                                            try{
                                                                                sleep(420);

                                                                                runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {


                                                                                        if (isFinishing() || isDestroyed()) return;
                                                                                        showProgress("Password Cracked Completed",true);
                                                                                        appendLog("\n-----Password Cracked-----\n\n\n\n");
                                                                                        scrollView.post(new Runnable() {
                                                                                            @Override
                                                                                            public void run() {
                                                                                                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                                                                            }
                                                                                        });

                                                                                        // Closes at once the progress dialog that the call
                                                                                        // two lines up just reopened. With false,
                                                                                        // showProgress makes it cancelable and dismisses it,
                                                                                        // so the password dialog below is not covered.
                                                                                        showProgress("Password Cracked Completed",false);


                                                                                        // Built fresh on the UI thread with the activity as
                                                                                        // its context. It reaches this point only if the
                                                                                        // finishing check above passed.
                                                                                        final Dialog dialog = new Dialog(context);
                                                                                        dialog.setContentView(R.layout.dialogpassword);
                                                                                        Button revealButton = dialog.findViewById(R.id.button);
                                                                                        Button storeButton = dialog.findViewById(R.id.button2);

                                                                                        // Cannot be cancelled, so it closes only through the
                                                                                        // reveal button's ad callbacks or the store button.
                                                                                        dialog.setCancelable(false);

                                                                                        revealButton.setOnClickListener(new View.OnClickListener() {
                                                                                            @Override
                                                                                            public void onClick(View view) {

                                                                                                // The failure and completion callbacks below both
                                                                                                // lead to the same result dialog, so the string is
                                                                                                // shown whether or not the ad played. The start and
                                                                                                // click callbacks do nothing.
                                                                                                UnityAds.show(Clikedresult.this, gecis, new IUnityAdsShowListener() {
                                                                                                    @Override
                                                                                                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                                                                                        // The first dialog is released and dismissed before
                                                                                                        // the result dialog is built, so the two do not
                                                                                                        // stack.
                                                                                                        dialog.setCancelable(true);
                                                                                                        dialog.dismiss();

                                                                                                        final Dialog sonuc = new Dialog(context);
                                                                                                        sonuc.setContentView(R.layout.dialogshowpaasword);
                                                                                                        Button copyButton = sonuc.findViewById(R.id.button3);
                                                                                                        Button closeButton = sonuc.findViewById(R.id.button8);
                                                                                                        final TextView resulttextview = sonuc.findViewById(R.id.textView11);

                                                                                                        // Cannot be cancelled, so only the close and copy
                                                                                                        // buttons dismiss the result dialog.
                                                                                                        sonuc.setCancelable(false);

                                                                                                        // A new 12-character string is drawn on each reveal.
                                                                                                        // commit writes synchronously on the UI thread and
                                                                                                        // returns a success flag, which is not read here.
                                                                                                        String password = randomPassword();
                                                                                                        SharedPreferences.Editor editor = sharedpreferences.edit();
                                                                                                        editor.putString(bssid, password);
                                                                                                        editor.commit();

                                                                                                        resulttextview.setText(password);

                                                                                                        closeButton.setOnClickListener(new View.OnClickListener() {
                                                                                                            @Override
                                                                                                            public void onClick(View view) {
                                                                                                                sonuc.setCancelable(true);
                                                                                                                sonuc.dismiss();

                                                                                                            }
                                                                                                        });

                                                                                                        copyButton.setOnClickListener(new View.OnClickListener() {
                                                                                                            @Override
                                                                                                            public void onClick(View view) {

                                                                                                                // Shows the AppLovin interstitial only if one has
                                                                                                                // loaded. If not, the copy goes ahead without an ad.
                                                                                                                if (interstitialAd != null && interstitialAd.isReady()) {
                                                                                                                    interstitialAd.showAd();
                                                                                                                }
                                                                                                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                                                                                                // Copies whatever the text view holds, which is the
                                                                                                                // string just stored for this BSSID.
                                                                                                                ClipData clip = ClipData.newPlainText("label", resulttextview.getText().toString());
                                                                                                                clipboard.setPrimaryClip(clip);
                                                                                                                Toast.makeText(context, getString(R.string.sifrekopyalandi), Toast.LENGTH_LONG).show();
                                                                                                                sonuc.setCancelable(true);
                                                                                                                sonuc.dismiss();
                                                                                                            }
                                                                                                        });

                                                                                                        sonuc.show();
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                                                                                        // Same steps as the failure branch. A completed ad,
                                                                                                        // whether skipped or watched, produces a new random
                                                                                                        // string in the same way.
                                                                                                        dialog.setCancelable(true);
                                                                                                        dialog.dismiss();

                                                                                                        final Dialog sonuc = new Dialog(context);
                                                                                                        sonuc.setContentView(R.layout.dialogshowpaasword);
                                                                                                        Button copyButton = sonuc.findViewById(R.id.button3);
                                                                                                        Button closeButton = sonuc.findViewById(R.id.button8);
                                                                                                        final TextView resulttextview = sonuc.findViewById(R.id.textView11);

                                                                                                        sonuc.setCancelable(false);

                                                                                                        // Drawn independently of any earlier reveal, so
                                                                                                        // repeating the reveal for the same BSSID replaces
                                                                                                        // the stored value.
                                                                                                        String password = randomPassword();
                                                                                                        SharedPreferences.Editor editor = sharedpreferences.edit();
                                                                                                        editor.putString(bssid, password);
                                                                                                        editor.commit();

                                                                                                        resulttextview.setText(password);

                                                                                                        closeButton.setOnClickListener(new View.OnClickListener() {
                                                                                                            @Override
                                                                                                            public void onClick(View view) {
                                                                                                                sonuc.setCancelable(true);
                                                                                                                sonuc.dismiss();

                                                                                                            }
                                                                                                        });

                                                                                                        copyButton.setOnClickListener(new View.OnClickListener() {
                                                                                                            @Override
                                                                                                            public void onClick(View view) {

                                                                                                                // The same readiness check as the failure branch. An
                                                                                                                // interstitial that is not ready is skipped rather
                                                                                                                // than loaded here.
                                                                                                                if (interstitialAd != null && interstitialAd.isReady()) {
                                                                                                                    interstitialAd.showAd();
                                                                                                                }
                                                                                                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                                                                                                ClipData clip = ClipData.newPlainText("label", resulttextview.getText().toString());
                                                                                                                clipboard.setPrimaryClip(clip);
                                                                                                                Toast.makeText(context, getString(R.string.sifrekopyalandi), Toast.LENGTH_LONG).show();
                                                                                                                sonuc.setCancelable(true);
                                                                                                                sonuc.dismiss();
                                                                                                            }
                                                                                                        });

                                                                                                        sonuc.show();
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onUnityAdsShowStart(String placementId) {

                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onUnityAdsShowClick(String placementId) {

                                                                                                    }
                                                                                                });


                                                                                            }
                                                                                        });
                                                                                        // Starts the store intent through
                                                                                        // startActivityLogged, and then releases and closes
                                                                                        // the password dialog.
                                                                                        storeButton.setOnClickListener(new View.OnClickListener() {
                                                                                            @Override
                                                                                            public void onClick(View view) {

                                                                                                Intent i = new Intent(Intent.ACTION_VIEW);
                                                                                                i.setData(Uri.parse("market://details?id=" + "com.jalnoren.vifihacker"));
                                                                                                startActivityLogged(Clikedresult.this, i);
                                                                                                dialog.setCancelable(true);
                                                                                                dialog.dismiss();
                                                                                            }
                                                                                        });

                                                                                        // Shown only after both button listeners are
                                                                                        // attached.
                                                                                        dialog.show();
                                                                                    }
                                                                                });

                                                                            }catch (Exception w){w.printStackTrace();}

                                                                        }};
                                                                        thread4.start();
                                                                    }
                                                                });

                                                            }catch (Exception w){w.printStackTrace();}

                                                        }};
                                                        thread3.start();
                                                    }
                                                });

                                            }catch (Exception w){w.printStackTrace();}

                                        }};
                                        thread2.start();
                                    }
                                });

                            }catch (Exception w){w.printStackTrace();}

                        }};
                        thread1.start();
                    }
                });

            }catch (Exception e){e.printStackTrace();}
        }};
        // Started once per onCreate. If the activity is recreated, the new onCreate starts its own
        // chain, and the old chain stops at its next isFinishing or isDestroyed check.
        thread.start();
    }


    /**
     * Adds one TextView per call to the log container, so the log only grows for the life of the
     * screen. The font is loaded from assets on every call, and the size and color match the list
     * rows.
     */
    public void appendLog(String yazi){

        Typeface font = Typeface.createFromAsset(getAssets(),"abs.ttf");
        TextView textView=new TextView(context);
        textView.setText(yazi);
        textView.setTextSize(18.0f);
        textView.setTypeface(font);
        textView.setTextColor(getResources().getColor(R.color.kirmizi));
        linearLayout.addView(textView);
    }

    /**
     * Reuses one ProgressDialog throughout. Each call sets its title and message and shows it.
     * With keepShowing false, the dialog is then made cancelable and dismissed right away, so no
     * dialog stays visible after such a call.
     */
    public void showProgress(String yazi,boolean keepShowing){

        progressDialog.setTitle(getString(R.string.bekle));
        progressDialog.setMessage(yazi);
        progressDialog.show();
        // Made non-cancelable on every call. The branch below decides only whether to release and
        // dismiss the dialog.
        progressDialog.setCancelable(false);

        if(keepShowing){
            progressDialog.setCancelable(false);
        }else{
            progressDialog.setCancelable(true);
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default Back behavior by starting MainActivity and finishing this screen.
        // Once finishing, the pending step of the chain returns without doing anything.
        Intent i = new Intent(Clikedresult.this, MainActivity.class);
        startActivityLogged(this, i);
        finish();
    }

    /**
     * Builds six digit–letter pairs, 12 characters in all. For example, r=3 with letter K gives
     * "3K", and six rounds might give "3K0Z7A5B1Q8M".
     */
    public String randomPassword() {
        int r;
        StringBuilder sb = new StringBuilder();
        String characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        //number of characters required for password.
        int length = 6;
        Random random = new Random();

        for (int i = 0; i < length; i++) {
            // nextInt(9) returns 0 to 8, so the digit 9 never appears. The letter comes from a
            // separate draw over the 26 uppercase letters.
            r = random.nextInt(9);
            char c = characters.charAt(random.nextInt(characters.length()));
            sb.append(r);
            sb.append(c);

        }
        return sb.toString();
    }

    /**
     * A progress dialog still showing would outlive its activity window. It is closed here, and
     * the ads are destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        dismissProgressDialog();
        adView.destroy();
        // A null check is needed here, because the interstitial exists only after SDK
        // initialization, which may not have finished before the screen closes.
        if (interstitialAd != null) interstitialAd.destroy();
    }

    public void createInterstitialAd() {
        // The activity is the host used to display the ad. The listener below reacts only to
        // display failures.
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {}

            @Override
            public void onAdDisplayed(MaxAd ad) {}

            @Override
            public void onAdHidden(MaxAd ad) {}

            @Override
            public void onAdClicked(MaxAd ad) {}

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {}

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Reloads after a failed display, so a later copy tap can find an ad ready. A
                // failed load does nothing in this listener.
                interstitialAd.loadAd();
            }
        });

        // Load the first ad
        interstitialAd.loadAd();
    }

    public void loadaplovinbanner() {
        // Stored in adView so that onDestroy can destroy it. The listener callbacks are all empty.
        adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this );
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {}

            @Override
            public void onAdCollapsed(MaxAd ad) {}
        });

        // Stretch to the width of the parent
        int width = FrameLayout.LayoutParams.MATCH_PARENT;

        // Banner height from the dimension resource, in pixels
        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

        // Uses FrameLayout params because the container found below is a FrameLayout. The width
        // fills the parent, and the height comes from the banner_height dimension.
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
        adView.setBackgroundColor(getResources().getColor(R.color.siyah));

        // The container must exist in the clikedresult layout, or the addView call fails on a null
        // reference.
        FrameLayout rootView = findViewById(R.id.ad_view_aplovinmax);
        rootView.addView(adView);

        // Load the ad
        adView.loadAd();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden. Otherwise it releases and
     * dismisses the dialog.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setCancelable(true);
            progressDialog.dismiss();
        }
    }

    /**
     * Static wrapper that writes a fixed entry through the SafeDK Logger before starting the
     * activity. A null intent returns early and is never passed to startActivity.
     */
    public static void startActivityLogged(Clikedresult activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/jalnoren/vifihacker/clickresult/Clikedresult;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
