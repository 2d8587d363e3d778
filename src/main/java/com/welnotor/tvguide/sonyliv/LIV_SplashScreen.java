/*
 * Splash screen that first makes sure a storage permission is held. It then posts the package name
 * to a remote ad-config endpoint and starts a 7-second fallback timer that opens
 * LIV_StartOne_Activity. A successful reply refills the static adConfigs list, and the first
 * entry's splashmode decides the next step: cancel the timer and load a com.facebook.ads
 * interstitial, cancel it and load a Google Mobile Ads interstitial, or open the start screen at
 * once. Each ad path also opens that screen when the ad is closed or fails. A failed request
 * appends one config of empty strings, so later readers of adConfigs.get(0) still find an entry.
 * Separately, a background task reports a download count when no install flag has been stored yet.
 */
package com.welnotor.tvguide.sonyliv;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LIV_SplashScreen extends AppCompatActivity {
    /**
     * This is the base address of the ad service. updateDownloadCount writes its own URL out in
     * full instead of building it from this constant.
     */
    public static final String HOST_URL = "http://adservice.example/prank_adservice/";
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Static so that every activity in the process reads the same configs. Index 0 is the entry
     * every caller here consults. A successful fetch clears and refills the list, while onFailure
     * appends to it without clearing.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<AdConfig>();
    AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Holds the reply's success field. Only the value 1 leads to parsing the data array.
     */
    int success = 0;
    /**
     * Per-placement mode strings copied from each parsed JSON entry in turn. After the loop they
     * hold the last entry's values, while adConfigs keeps one object per entry.
     */
    String startappnativemode, startappmode, startonenativemode, mainnativemode, itemlistnativemode, tipsnativemode, exitnativemode,
            splashmode, taptostartmode, exityesmode, startonebannermode, homebannermode, itemlistbannermode, hotstarguidebtnmode, odd_guidelistintermode, even_guidelistintermode,
            detailshowingmode, smallonenativemode, smallhomenativemode, smallmainnativemode;
    /**
     * Overlay shown when the Google interstitial loads. It is hidden again just before the ad is
     * shown 2000 ms later.
     */
    RelativeLayout admob_showing;
    /**
     * Both fields point at this activity. mContext is the one passed to preferences, permission
     * checks and the loading dialog.
     */
    private Activity activity;
    private Context mContext;
    private InterstitialAd interstitialAd;
    private Dialog progressDialog;
    /**
     * Fallback timer created by startSplashTimer. The fetch callbacks cancel it so that the chosen
     * ad path, not the timer, decides when the splash leaves.
     */
    private Timer timer;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Set by the timer task once it fires, and cleared in onResume. The splashmode branches do
     * nothing while it is true, because the start screen has already been opened.
     */
    boolean isTimerStarted;
    boolean check_localad;
    /**
     * Body of the last download-count response, kept only for logging.
     */
    String result = "";

    /**
     * Builds a Google interstitial with the admob_interid of adConfigs.get(0), but loads it only
     * when AdConstants.isActive_adMob is true. When that flag is false, no request or listener is
     * set up. Any exception thrown inside, including an empty adConfigs, is swallowed.
     */
    @SuppressLint("MissingPermission")
    private void loadAdMobInterstitial() {
        try {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            if (AdConstants.isActive_adMob) {
                mInterstitialAd.setAdUnitId(adConfigs.get(0).admob_interid);
                mInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void P() {
                    }

                    @Override
                    public void onAdLoaded() {
                        // Shows the overlay, then posts DismissAdRunnable 2000 ms later; that
                        // runnable hides the overlay and shows the ad. The no-argument Handler
                        // binds to the Looper of the thread this callback runs on.
                        admob_showing.setVisibility(View.VISIBLE);
                        Handler handler = new Handler();
                        handler.postDelayed(new DismissAdRunnable(), 2000);
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Both check_localad branches open the start screen in the same way, so a
                        // failed load leaves the splash right away.
                        if (adConfigs.get(0).check_localad) {
                            Intent intent = new Intent(LIV_SplashScreen.this, LIV_StartOne_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(LIV_SplashScreen.this, LIV_StartOne_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        // Closing the ad hands over to the start screen. finish removes the splash
                        // from the back stack, so Back does not return to it.
                        if (adConfigs.get(0).check_localad) {
                            Intent intent = new Intent(LIV_SplashScreen.this, LIV_StartOne_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(LIV_SplashScreen.this, LIV_StartOne_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void W() {
                    }

                    class DismissAdRunnable implements Runnable {
                        @Override
                        public void run() {
                            admob_showing.setVisibility(View.GONE);
                            mInterstitialAd.show();
                        }
                    }
                });

            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the stored install flag as it was before this call, then stores true if the flag was
     * absent. So it returns false on the very first run and true on every later run. commit writes
     * the flag synchronously on the calling thread.
     */
    private boolean isFirstLaunch() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        boolean installed = sharedPreferences.getBoolean(INSTALL_PREF, false);
        if (!installed) {
            sharedPreferences.edit().putBoolean(INSTALL_PREF, true).commit();
        }
        return installed;
    }

    /**
     * Key of the install flag, stored in the preferences file named after the package.
     */
    private static String INSTALL_PREF = "install_pref_infius";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework requires window features to be requested before setContentView, so this
        // call comes before it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.liv_activity_splash);
        // Looked up after setContentView, since the view only exists once the layout has been
        // inflated.
        admob_showing = findViewById(R.id.admob_showing);
        mContext = this;
        activity = this;
        try {
            // Above API 21, the code checks the storage permission first. Without it, the fetch
            // and the timer wait for onRequestPermissionsResult. On older versions both start
            // immediately.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                if (hasStoragePermissions()) {
                    // fetchAdConfig only queues an asynchronous request, so startSplashTimer runs
                    // before any callback. That is why the timer field is already set when the
                    // callbacks test it for null.
                    fetchAdConfig();
                    startSplashTimer();
                } else {
                    requestStoragePermissions();
                }
            } else {
                fetchAdConfig();
                startSplashTimer();
            }
        } catch (Exception e) {
        }

        // isFirstLaunch returns false only while no install flag has been stored, so the download
        // count is reported once. The same call stores the flag, so later launches skip the
        // report.
        if (!isFirstLaunch()) {
            new UpdateDownloadCountTask().execute();
        }
    }

    /**
     * Runs updateDownloadCount on a background thread, because that method makes a blocking
     * network call that Android does not allow on the main thread. The pre- and post-execute hooks
     * add nothing.
     */
    private class UpdateDownloadCountTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            updateDownloadCount();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }


    /**
     * Returns true when either storage permission is granted; both are not required.
     */
    private boolean hasStoragePermissions() {
        int storage = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStorage = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        return storage == PackageManager.PERMISSION_GRANTED || readStorage == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sends the package name as the packagename form field to the guide endpoint. The reply
     * reaches onSuccess as a parsed JSONObject, and a request or parse failure reaches onFailure.
     */
    private void fetchAdConfig() {
        RequestParams params = new RequestParams();
        params.put("packagename", mContext.getPackageName());
        client.post("https://adservice.example/adservice/appguide/guide.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Request failed: store an empty config and go on to the next screen
                if (timer != null) timer.cancel();
                // Every string field is set to empty and check_localad to false. Code that reads
                // getters on adConfigs.get(0) then gets empty values instead of failing on a
                // missing entry.
                AdConfig ads = new AdConfig();

                ads.setCheck_localad(Boolean.FALSE);
                ads.setStartappnativemode("");
                ads.setStartappmode("");
                ads.setStartonenativemode("");
                ads.setMainnativemode("");
                ads.setItemlistnativemode("");
                ads.setTipsnativemode("");
                ads.setExitnativemode("");
                ads.setHomebannermode("");
                ads.setItemlistbannermode("");
                ads.setSmallmainnativemode("");
                ads.setStartonebannermode("");
                ads.setSplashmode("");
                ads.setTaptostartmode("");
                ads.setHotstarguidebtnmode("");
                ads.setExityesmode("");
                ads.setOdd_guidelistintermode("");
                ads.setEven_guidelistintermode("");
                ads.setCheckgamemode("");
                ads.setGamezop_url("");
                ads.setQureka_url("");
                ads.setStartappid("");
                ads.setAdmob_interid("");
                ads.setAdmob_bannerid("");
                ads.setAdmob_nativeid("");
                ads.setFb_odd_guidelistinter("");
                ads.setFb_even_guidelistinter("");
                ads.setFb_mainnativead("");
                ads.setFb_itemlistnativead("");
                ads.setFb_startonebannerad("");
                ads.setFb_homebannerad("");
                ads.setFb_itemlistbannerad("");
                ads.setFb_startonenativead("");
                ads.setFb_tipsnativead("");
                ads.setFb_exitnativead("");
                ads.setFb_smallmainnativeinter("");
                ads.setFb_splash_inter("");
                ads.setFb_taptostartinter("");
                ads.setFb_hotstarguidebtninter("");
                ads.setFb_exityesinter("");
                ads.setMoreapps("");
                ads.setPrivacypolicy("");
                // Appended without clearing. If the list already held entries, index 0 stays the
                // old first entry.
                adConfigs.add(ads);
                Intent intent = new Intent(LIV_SplashScreen.this, LIV_StartOne_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
                Log.e("Response : ", responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());

                try {
                    // getInt throws JSONException when success is missing. The catch below then
                    // only prints the stack trace and leaves the timer running, so the start
                    // screen opens after 7 seconds.
                    success = response.getInt("success");
                    if (success == 1) {
                        // data must be an array of objects. The list is cleared only after this
                        // lookup succeeds, so a reply without data keeps the earlier configs.
                        JSONArray jsonArray = response.getJSONArray("data");
                        adConfigs.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            Log.i("ARRAY : ", "" + object);

                            // Every key is read with getBoolean or getString, which throw when the
                            // key is absent. One missing field ends the loop early: entries
                            // already added stay in the list, and the splashmode choice below is
                            // skipped.
                            check_localad = object.getBoolean("check_localad");
                            String checkgamemode = object.getString("checkgamemode");
                            String gamezop_url = object.getString("gamezop_url");
                            String qureka = object.getString("qureka_url");
                            String admobinter = object.getString("admob_interid");
                            String admobbanner = object.getString("admob_bannerid");
                            String admobnative = object.getString("admob_nativeid");
                            startappnativemode = object.getString("startappnativemode");
                            startappmode = object.getString("startappmode");
                            String startappid = object.getString("startappid");
                            startonenativemode = object.getString("startonenativemode");
                            String startonenative = object.getString("fb_startonenativead");
                            smallonenativemode = object.getString("smallonenativemode");
                            String smallonenativead = object.getString("fb_smallonenativeinter");
                            smallhomenativemode = object.getString("smallhomenativemode");
                            String smallhomenativead = object.getString("fb_smallhomenativeinter");
                            mainnativemode = object.getString("mainnativemode");
                            String mainnative = object.getString("fb_mainnativead");
                            itemlistnativemode = object.getString("itemlistnativemode");
                            String itemlistnative = object.getString("fb_itemlistnativead");
                            smallmainnativemode = object.getString("smallmainnativemode");
                            String smallmainnativead = object.getString("fb_smallmainnativeinter");
                            tipsnativemode = object.getString("tipsnativemode");
                            String tipsnativead = object.getString("fb_tipsnativead");
                            exitnativemode = object.getString("exitnativemode");
                            String exitnativead = object.getString("fb_exitnativead");

                            startonebannermode = object.getString("startonebannermode");
                            String startonebanner = object.getString("fb_startonebannerad");
                            homebannermode = object.getString("homebannermode");
                            String homebanner = object.getString("fb_homebannerad");
                            itemlistbannermode = object.getString("itemlistbannermode");
                            String itemlistbanner = object.getString("fb_itemlistbannerad");

                            splashmode = object.getString("splashmode");
                            String splashinter = object.getString("fb_splash_inter");
                            taptostartmode = object.getString("taptostartmode");
                            String taptostartinter = object.getString("fb_taptostartinter");
                            hotstarguidebtnmode = object.getString("hotstarguidebtnmode");
                            String hotstarguidebtninter = object.getString("fb_hotstarguidebtninter");
                            odd_guidelistintermode = object.getString("odd_guidelistintermode");
                            String odd_guidelistinter = object.getString("fb_odd_guidelistinter");
                            even_guidelistintermode = object.getString("even_guidelistintermode");
                            String even_guidelistinter = object.getString("fb_even_guidelistinter");
                            detailshowingmode = object.getString("detailshowingmode");
                            String detailshowinginter = object.getString("fb_detailshowinginter");
                            exityesmode = object.getString("exityesmode");
                            String exityesinter = object.getString("fb_exityesinter");
                            String moreapps = object.getString("moreapps");
                            String privacyPolicy = object.getString("privacypolicy");
                            // Adding values to ArrayList
                            AdConfig ads = new AdConfig();

                            // Copies each parsed value into the new AdConfig. The code below reads
                            // placements through adConfigs rather than through the mode fields.
                            ads.setCheck_localad(check_localad);
                            ads.setStartappnativemode(startappnativemode);
                            ads.setStartappmode(startappmode);
                            ads.setStartonenativemode(startonenativemode);
                            ads.setMainnativemode(mainnativemode);
                            ads.setItemlistnativemode(itemlistnativemode);
                            ads.setTipsnativemode(tipsnativemode);
                            ads.setExitnativemode(exitnativemode);
                            ads.setHomebannermode(homebannermode);
                            ads.setItemlistbannermode(itemlistbannermode);
                            ads.setSmallmainnativemode(smallmainnativemode);
                            ads.setSmallonenativemode(smallonenativemode);
                            ads.setSmallhomenativemode(smallhomenativemode);
                            ads.setStartonebannermode(startonebannermode);
                            ads.setSplashmode(splashmode);
                            ads.setTaptostartmode(taptostartmode);
                            ads.setHotstarguidebtnmode(hotstarguidebtnmode);
                            ads.setExityesmode(exityesmode);
                            ads.setOdd_guidelistintermode(odd_guidelistintermode);
                            ads.setEven_guidelistintermode(even_guidelistintermode);
                            ads.setDetailshowingmode(detailshowingmode);
                            ads.setCheckgamemode(checkgamemode);
                            ads.setGamezop_url(gamezop_url);
                            ads.setQureka_url(qureka);
                            ads.setStartappid(startappid);
                            ads.setAdmob_interid(admobinter);
                            ads.setAdmob_bannerid(admobbanner);
                            ads.setAdmob_nativeid(admobnative);
                            ads.setFb_odd_guidelistinter(odd_guidelistinter);
                            ads.setFb_even_guidelistinter(even_guidelistinter);
                            ads.setFb_mainnativead(mainnative);
                            ads.setFb_itemlistnativead(itemlistnative);
                            ads.setFb_startonebannerad(startonebanner);
                            ads.setFb_homebannerad(homebanner);
                            ads.setFb_itemlistbannerad(itemlistbanner);
                            ads.setFb_startonenativead(startonenative);
                            ads.setFb_smallonenativeinter(smallonenativead);
                            ads.setFb_tipsnativead(tipsnativead);
                            ads.setFb_exitnativead(exitnativead);
                            ads.setFb_smallmainnativeinter(smallmainnativead);
                            ads.setFb_smallhomenativeinter(smallhomenativead);
                            ads.setFb_splash_inter(splashinter);
                            ads.setFb_taptostartinter(taptostartinter);
                            ads.setFb_hotstarguidebtninter(hotstarguidebtninter);
                            ads.setFb_detailshowinginter(detailshowinginter);
                            ads.setFb_exityesinter(exityesinter);
                            ads.setMoreapps(moreapps);
                            ads.setPrivacypolicy(privacyPolicy);
                            // Only the first entry's IDs and links are published to the static
                            // AdConstants. ADMOB_FETCH_IDS records that this publication happened.
                            if (i == 0) {
                                AdConstants.ADMOB_INTER_AD = admobinter;
                                AdConstants.ADMOB_BANNER_AD = admobbanner;
                                AdConstants.ADMOB_NATIVE_AD = admobnative;
                                AdConstants.MOREAPPS = moreapps;
                                AdConstants.STARTAPPAD = startappid;
                                AdConstants.PRIVACY_POLICY = privacyPolicy;
                                AdConstants.ADMOB_FETCH_IDS = true;
                            }
                            adConfigs.add(ads);

                        }
                        if (adConfigs.isEmpty()) {
                            // No entry: the splash timer opens the start screen
                        } else if (adConfigs.get(0).splashmode.equals("fb")) {
                            // For fb, admob and off, the fallback timer is cancelled and purged
                            // first, so only the chosen path decides when the start screen opens.
                            // Any other value, such as an empty string, leaves the timer running,
                            // and it opens the screen after 7000 ms.
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                            // True only if the timer has already fired. In that case the start
                            // screen is already open, and no ad is loaded.
                            if (!isTimerStarted) {
                                loadFacebookInterstitial();
                            }
                        } else if (adConfigs.get(0).splashmode.equals("admob")) {
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                            if (!isTimerStarted) {
                                loadAdMobInterstitial();
                            }
                        } else if (adConfigs.get(0).splashmode.equals("off")) {
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                            // off skips the ad and opens the start screen immediately, provided
                            // the timer has not already done so.
                            if (!isTimerStarted) {
                                Intent intent = new Intent(LIV_SplashScreen.this, LIV_StartOne_Activity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                                finish();
                            }
                        }

                    }

                } catch (JSONException e) {
                    // On a JSON error the list may be partly refilled and the timer keeps running,
                    // so navigation still happens after 7 seconds.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }

    /**
     * Asks for write and read storage permissions in that order, under PERMISSION_REQUEST_CODE.
     * The answer arrives in onRequestPermissionsResult, which is the only place that continues the
     * flow after a request.
     */
    private void requestStoragePermissions() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Proceeds if either permission was granted, matching hasStoragePermissions.
                // Indexes 0 and 1 follow the order of the request: write, then read.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    // A storage permission granted: load the ad config and start the splash timer
                    fetchAdConfig();
                    startSplashTimer();
                } else {
                    // Permissions denied: close the splash screen
                    finish();
                }
                break;
        }
    }

    /**
     * Blocking POST of the package name with the Apache HTTP client, which is why it runs inside
     * UpdateDownloadCountTask. Network and protocol errors are dropped, and result keeps its
     * earlier value.
     */
    private void updateDownloadCount() {
        HttpClient httpclient = new DefaultHttpClient();

        HttpPost httppost = new HttpPost("http://adservice.example/prank_adservice/updatedownloadcount.php");
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("packagename", mContext.getPackageName()));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpclient.execute(httppost);
            result = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", "" + result);
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }
    }

    /**
     * Creates a com.facebook.ads interstitial for the first config's fb_splash_inter placement and
     * starts loading it. The listener is attached right after loadAd. Both an error and a
     * dismissal end by opening the start screen.
     */
    public void loadFacebookInterstitial() {
        interstitialAd = new InterstitialAd(getApplicationContext(), adConfigs.get(0).fb_splash_inter);
        interstitialAd.loadAd();
        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Both check_localad branches are identical, so a load error leaves the splash
                    // immediately.
                    if (adConfigs.get(0).check_localad) {
                        Intent intent = new Intent(LIV_SplashScreen.this, LIV_StartOne_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(LIV_SplashScreen.this, LIV_StartOne_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // A transparent, non-cancelable dialog using the loading layout covers the
                    // screen while a separate thread waits 2000 ms, then shows the ad.
                    progressDialog = new Dialog(mContext);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    progressDialog.setContentView(R.layout.liv_fb_loading);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    Thread thread = new Thread(new Runnable() {
                        public void run() {
                            try {
                                // Sleeping on a separate thread keeps the main thread free during
                                // the wait. dismiss sits after the catch, so the dialog closes
                                // even if show throws.
                                Thread.sleep(2000);
                                interstitialAd.show();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            progressDialog.dismiss();
                        }
                    });
                    thread.start();

                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Dismissing the ad opens the start screen with no animation, and the ad
                    // reference is then dropped.
                    if (adConfigs.get(0).check_localad) {
                        Intent intent = new Intent(LIV_SplashScreen.this, LIV_StartOne_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(LIV_SplashScreen.this, LIV_StartOne_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                    interstitialAd = null;
                }
            });
        } catch (Exception e) {
            Log.d("Chack290", "Error Aave Che");
        }
    }


    /**
     * Schedules a one-shot task 7000 ms later that sets isTimerStarted and opens the start screen.
     * java.util.Timer runs the task on its own background thread. Each call replaces the timer
     * field, so the fetch callbacks can cancel only the latest timer.
     */
    public void startSplashTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Set before navigating, so a fetch reply that arrives later skips both the ad and
                // the second launch of the start screen.
                isTimerStarted = true;
                Intent intent = new Intent(LIV_SplashScreen.this, LIV_StartOne_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 7000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, including the first one after onCreate, so the flag only
        // records a timer firing since the latest resume.
        isTimerStarted = false;
    }


}
