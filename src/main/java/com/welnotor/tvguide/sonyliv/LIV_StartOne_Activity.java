/*
 * Runs the start screen. On creation it posts the app's package name to a config service, turns
 * each element of the returned data array into an AdConfig in the static adConfigs list, and uses
 * entry 0 to decide, slot by slot, whether Facebook, AdMob or StartApp ads fill the screen or the
 * slot is hidden. Element 0 also copies its ad ids, privacy link and more-apps link into the
 * static AdConstants, which the AdMob loaders and several buttons read afterwards. The same
 * response preloads the start and exit interstitials. The start button can then show one before
 * opening the home screen, and the exit dialog's yes button can show one before opening the
 * thank-you screen; when the ad isn't ready, both go straight on. Back presses open the exit
 * dialog, whose native ads bind through the dialog_exit field, and the game buttons open entry 0's
 * game URL in a Custom Tab.
 */
package com.welnotor.tvguide.sonyliv;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.ads.banner.Mrec;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.welnotor.tvguide.sonyliv.Activities.LIV_HomeActivity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LIV_StartOne_Activity extends AppCompatActivity {

    public static final String ACTION_CLOSE = "ACTION_CLOSE";

    /**
     * Holds the unified native template for the small slot. loadAdmobTemplateAd makes it visible
     * and fills it only when an ad actually arrives.
     */
    LIV_TemplateView template1;

    /**
     * Overwritten for each parsed element, so after the loop it holds the last element's value.
     * The ad callbacks read adConfigs.get(0).check_localad instead of this field.
     */
    boolean check_localad;

    /**
     * These fields hold the values of the last array element parsed in loadAdConfig, while every
     * decision below reads adConfigs.get(0), so with several elements the two can differ.
     */
    String hotstarguidebtnmode,detailshowingmode,splashmode,odd_guidelistintermode,even_guidelistintermode,taptostartmode,exityesmode,homebannermode,itemlistbannermode,startonebannermode,mainnativemode,itemlistnativemode,startonenativemode,tipsnativemode,exitnativemode,startappnativemode,startappmode,smallmainnativemode,smallonenativemode,smallhomenativemode;

    /**
     * Bound in bindViews. btn_playone and btn_winmoney keep the layout's visibility until a config
     * response with a known checkgamemode shows or hides them.
     */
    Button btn_privacy,btn_share,btn_more,btn_startone,btn_playone,btn_winmoney;
    /**
     * Static, so it outlives this activity and is shared by every instance. A successful response
     * replaces its entries, so get(0) is entry 0 of the latest one.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    /**
     * Replaced on every showExitDialog call. The exit native binders and the exit interstitial
     * close callbacks use whichever dialog this refers to at the moment they fire.
     */
    Dialog dialog_exit;

    ColorDrawable background;

    /**
     * One client per activity instance, used only for the config POST in loadAdConfig.
     */
    AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Last success code read from a config response. It stays 0 until a response has been parsed.
     */
    int success = 0;

    /**
     * Set in onCreate before loadAdConfig, which needs it for the package name. It is also the
     * context for the thank-you intents and the toasts.
     */
    private Context mContext;

    /**
     * AdMob exit interstitial. It is created in showExitAdmobInterstitial and read by the exit
     * dialog's yes button.
     */
    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Facebook exit interstitial. The yes button checks it for null, because it exists only after
     * showFbExitInterstitial has run.
     */
    private InterstitialAd interstitialAd;
    /**
     * Current Facebook native ads for the large, exit and small slots. Each load listener compares
     * the delivered ad against its field to ignore stale callbacks.
     */
    private NativeAd nativeAd;
    private NativeAd nativeAdexit;
    private NativeAd nativeAd_small;

   /**
    * startappnative_mainLayout is bound once in bindViews; exit_mainLayout is looked up again in
    * each new exit dialog.
    */
   RelativeLayout startappnative_mainLayout,exit_mainLayout;

    /**
     * Containers and inflated roots kept by the Facebook native binders; each bind call overwrites
     * the matching pair.
     */
    private LinearLayout nativeAdContainerexit;
    private LinearLayout nativeAdContainer_small;
    private LinearLayout adViewexit;
    private LinearLayout adView,adView_small;
    private LinearLayout nativeAdContainer;
    /**
     * Facebook start interstitial. The start button requires it to be non-null and loaded before
     * showing it.
     */
    private InterstitialAd start_interstitialAd;



    /**
     * AdMob start interstitial. It is created by showStartAdmobInterstitial and shown by
     * btn_startone when loaded.
     */
    public com.google.android.gms.ads.InterstitialAd start_mInterstitialAd;


    /**
     * Fetches the ad configuration for this package and, on success, fills adConfigs and sets
     * up the screen's ads. Everything that later reads adConfigs.get(0) depends on this having
     * added at least one entry.
     */
    private void loadAdConfig() {

        // The only form field sent is this app's package name.
        RequestParams params = new RequestParams();
        params.put("packagename", mContext.getPackageName());

        // The handler methods below run when the request completes, after loadAdConfig has already
        // returned.
        client.post("https://ads.example/adservice/appguide/config.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                Log.e("Response : ", response.toString());
                try {
                    // Only a success value of exactly 1 is processed; any other value leaves
                    // adConfigs unchanged and sets up no ads.
                    success = response.getInt("success");

                    if (success == 1) {
                        JSONArray jObjects = response.getJSONArray("data");
                        // Cleared only after "data" was read, so a response without that array
                        // throws before this point and keeps the earlier entries. An empty array
                        // leaves the list empty, and then the screen gets no ad setup at all.
                        adConfigs.clear();


                        // Every getString or getBoolean throws JSONException on a missing key,
                        // which ends the whole loop at the catch below. Example: data has three
                        // elements and element 1 lacks privacypolicy. Entry 0 is kept and has
                        // already configured the screen, nothing from elements 1 or 2 is added,
                        // and the mode fields hold element 1's values, read before the failure.
                        for (int i = 0; i < jObjects.length(); i++) {
                            JSONObject obj = jObjects.getJSONObject(i);

                            Log.i("ARRAY : ", "" + obj);
                            // Written to the field rather than a local, so the field ends up with
                            // the last element's flag.
                            check_localad = obj.getBoolean("check_localad");

                            String checkgamemode = obj.getString("checkgamemode");
                            String gamezop_url = obj.getString("gamezop_url");
                            String qureka_url = obj.getString("qureka_url");
                            String admob_interid = obj.getString("admob_interid");
                            String admob_bannerid = obj.getString("admob_bannerid");
                            String admob_nativeid = obj.getString("admob_nativeid");
                            startappnativemode = obj.getString("startappnativemode");
                            startappmode = obj.getString("startappmode");
                            String startappid = obj.getString("startappid");

                            startonenativemode = obj.getString("startonenativemode");
                            String fb_startonenativead = obj.getString("fb_startonenativead");

                            smallonenativemode = obj.getString("smallonenativemode");
                            String fb_smallonenativeinter = obj.getString("fb_smallonenativeinter");

                            smallhomenativemode = obj.getString("smallhomenativemode");
                            String fb_smallhomenativeinter = obj.getString("fb_smallhomenativeinter");

                            mainnativemode = obj.getString("mainnativemode");
                            String fb_mainnativead = obj.getString("fb_mainnativead");

                            itemlistnativemode = obj.getString("itemlistnativemode");
                            String fb_itemlistnativead = obj.getString("fb_itemlistnativead");

                            smallmainnativemode = obj.getString("smallmainnativemode");
                            String fb_smallmainnativeinter = obj.getString("fb_smallmainnativeinter");

                            tipsnativemode = obj.getString("tipsnativemode");
                            String fb_tipsnativead = obj.getString("fb_tipsnativead");

                            exitnativemode = obj.getString("exitnativemode");
                            String fb_exitnativead = obj.getString("fb_exitnativead");

                            startonebannermode = obj.getString("startonebannermode");
                            String fb_startonebannerad = obj.getString("fb_startonebannerad");

                            homebannermode = obj.getString("homebannermode");
                            String fb_homebannerad = obj.getString("fb_homebannerad");

                            itemlistbannermode = obj.getString("itemlistbannermode");
                            String fb_itemlistbannerad = obj.getString("fb_itemlistbannerad");

                            splashmode = obj.getString("splashmode");
                            String fb_splash_inter = obj.getString("fb_splash_inter");

                            taptostartmode = obj.getString("taptostartmode");
                            String fb_taptostartinter = obj.getString("fb_taptostartinter");

                            hotstarguidebtnmode = obj.getString("hotstarguidebtnmode");
                            String fb_hotstarguidebtninter = obj.getString("fb_hotstarguidebtninter");

                            odd_guidelistintermode = obj.getString("odd_guidelistintermode");
                            String fb_odd_guidelistinter = obj.getString("fb_odd_guidelistinter");

                            even_guidelistintermode = obj.getString("even_guidelistintermode");
                            String fb_even_guidelistinter = obj.getString("fb_even_guidelistinter");

                            detailshowingmode = obj.getString("detailshowingmode");
                            String fb_detailshowinginter = obj.getString("fb_detailshowinginter");

                            exityesmode = obj.getString("exityesmode");
                            String fb_exityesinter = obj.getString("fb_exityesinter");

                            String moreapps = obj.getString("moreapps");
                            String privacypolicy = obj.getString("privacypolicy");

                            // One AdConfig per element, appended in response order, so index i of
                            // adConfigs matches element i of data while parsing succeeds.
                            AdConfig adConfig = new AdConfig();
                            adConfig.setCheck_localad(check_localad);

                            adConfig.setStartappnativemode(startappnativemode);
                            adConfig.setStartappmode(startappmode);
                            adConfig.setStartonenativemode(startonenativemode);
                            adConfig.setMainnativemode(mainnativemode);
                            adConfig.setItemlistnativemode(itemlistnativemode);
                            adConfig.setTipsnativemode(tipsnativemode);
                            adConfig.setExitnativemode(exitnativemode);
                            adConfig.setHomebannermode(homebannermode);
                            adConfig.setItemlistbannermode(itemlistbannermode);
                            adConfig.setSmallmainnativemode(smallmainnativemode);
                            adConfig.setSmallonenativemode(smallonenativemode);
                            adConfig.setSmallhomenativemode(smallhomenativemode);
                            adConfig.setStartonebannermode(startonebannermode);
                            adConfig.setSplashmode(splashmode);
                            adConfig.setTaptostartmode(taptostartmode);
                            adConfig.setHotstarguidebtnmode(hotstarguidebtnmode);
                            adConfig.setExityesmode(exityesmode);
                            adConfig.setOdd_guidelistintermode(odd_guidelistintermode);
                            adConfig.setEven_guidelistintermode(even_guidelistintermode);
                            adConfig.setDetailshowingmode(detailshowingmode);

                            adConfig.setCheckgamemode(checkgamemode);
                            adConfig.setGamezop_url(gamezop_url);
                            adConfig.setQureka_url(qureka_url);
                            adConfig.setStartappid(startappid);
                            adConfig.setAdmob_interid(admob_interid);
                            adConfig.setAdmob_bannerid(admob_bannerid);
                            adConfig.setAdmob_nativeid(admob_nativeid);

                            adConfig.setFb_odd_guidelistinter(fb_odd_guidelistinter);
                            adConfig.setFb_even_guidelistinter(fb_even_guidelistinter);
                            adConfig.setFb_mainnativead(fb_mainnativead);
                            adConfig.setFb_itemlistnativead(fb_itemlistnativead);
                            adConfig.setFb_startonebannerad(fb_startonebannerad);
                            adConfig.setFb_homebannerad(fb_homebannerad);
                            adConfig.setFb_itemlistbannerad(fb_itemlistbannerad);
                            adConfig.setFb_startonenativead(fb_startonenativead);
                            adConfig.setFb_smallonenativeinter(fb_smallonenativeinter);
                            adConfig.setFb_tipsnativead(fb_tipsnativead);
                            adConfig.setFb_exitnativead(fb_exitnativead);
                            adConfig.setFb_smallmainnativeinter(fb_smallmainnativeinter);
                            adConfig.setFb_smallhomenativeinter(fb_smallhomenativeinter);
                            adConfig.setFb_splash_inter(fb_splash_inter);
                            adConfig.setFb_taptostartinter(fb_taptostartinter);
                            adConfig.setFb_hotstarguidebtninter(fb_hotstarguidebtninter);
                            adConfig.setFb_detailshowinginter(fb_detailshowinginter);
                            adConfig.setFb_exityesinter(fb_exityesinter);
                            adConfig.setMoreapps(moreapps);
                            adConfig.setPrivacypolicy(privacypolicy);

                            // Only element 0 publishes its ids to the static AdConstants. The
                            // AdMob interstitials, banner and native loaders, plus the privacy and
                            // more-apps buttons, read them from there. ADMOB_FETCH_IDS is set true
                            // here and nothing in this class clears it.
                            if (i == 0) {

                                AdConstants.ADMOB_INTER_AD = admob_interid;
                                AdConstants.ADMOB_BANNER_AD = admob_bannerid;
                                AdConstants.ADMOB_NATIVE_AD = admob_nativeid;

                                AdConstants.MOREAPPS = moreapps;
                                AdConstants.STARTAPPAD = startappid;

                                AdConstants.PRIVACY_POLICY = privacypolicy;
                                AdConstants.ADMOB_FETCH_IDS = true;
                            }

                            adConfigs.add(adConfig);
                            // The entry is added before this check, so later elements are still
                            // stored even though they skip the screen setup below.
                            if (i > 0) continue;


                            // This block runs for the first element only and configures the
                            // screen from entry 0; later elements only add to the list.
                            if (isNetworkAvailable()) {

                                // Each slot accepts "fb", "admob" or "off". Any other value
                                // matches no branch and leaves that slot as the layout defines it,
                                // with no ad requested.
                                if (adConfigs.get(0).startonenativemode.equals("fb")) {

                                    loadFbNativeAd();

                                }else if (adConfigs.get(0).startonenativemode.equals("admob")) {


                                    loadAdmobNativeAd();
                                }else if (adConfigs.get(0).startonenativemode.equals("off")) {

                                    // "off" removes the large native slot from the layout entirely
                                    // with GONE.
                                    findViewById(R.id.startonenativelay).setVisibility(View.GONE);


                                }

                                // The small slot uses native_ad_container1 for Facebook and the
                                // template1 view for AdMob.
                                if (adConfigs.get(0).smallonenativemode.equals("fb")) {

                                    loadFbSmallNativeAd();

                                }else if (adConfigs.get(0).smallonenativemode.equals("admob")) {


                                    loadAdmobTemplateAd();

                                }else if (adConfigs.get(0).smallonenativemode.equals("off")) {

                                    // "off" hides the small slot container.
                                    findViewById(R.id.smallonelay).setVisibility(View.GONE);
                                }


                               // "start" shows the StartApp container and adds an Mrec view pinned
                               // to its top centre. "off" hides it, and any other value leaves it
                               // as laid out.
                               if (adConfigs.get(0).startappnativemode.equals("start")) {
                                    startappnative_mainLayout.setVisibility(View.VISIBLE);

                                    Mrec mrecAd = new Mrec(LIV_StartOne_Activity.this);

                                    RelativeLayout.LayoutParams mrecParams = new RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                                    mrecParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                    mrecParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                    startappnative_mainLayout.addView(mrecAd, mrecParams);

                                }else if (adConfigs.get(0).startappnativemode.equals("off")) {
                                    startappnative_mainLayout.setVisibility(View.GONE);
                                }

                                if (adConfigs.get(0).startappmode.equals("start")) {

                                    // Turns on the StartApp SDK's automatic interstitials; nothing
                                    // in this class turns them off again.
                                    StartAppAd.enableAutoInterstitial();

                                }

                                // The start and exit interstitials are preloaded here, as soon as
                                // the config is known. That way btn_startone and the exit dialog's
                                // yes button only have to check whether the ad is loaded.
                                if (adConfigs.get(0).taptostartmode.equals("fb")) {

                                  showFbStartInterstitial();

                                }else if (adConfigs.get(0).taptostartmode.equals("admob")) {
                                    showStartAdmobInterstitial();
                                }

                                if (adConfigs.get(0).exityesmode.equals("fb")) {

                                   showFbExitInterstitial();

                                }else if (adConfigs.get(0).exityesmode.equals("admob")) {
                                    showExitAdmobInterstitial();
                                }

                                // Banner slot at the bottom of the start screen: Facebook into
                                // adViewContainer, AdMob into l_adview, or the whole slot hidden.
                                if (adConfigs.get(0).startonebannermode.equals("fb")) {

                                    showFbBanner();

                                }else if (adConfigs.get(0).startonebannermode.equals("admob")) {
                                    showAdmobBanner();

                                }else if (adConfigs.get(0).startonebannermode.equals("off")) {

                                    findViewById(R.id.startonebannerlay).setVisibility(View.GONE);
                                }

                                // game
                                if (adConfigs.get(0).checkgamemode.equals("off")) {
                                    // "off" hides both game buttons. The two recognized game modes
                                    // show both, and their click handlers in onCreate pick the URL
                                    // by the same mode.
                                    btn_playone.setVisibility(View.GONE);
                                    btn_winmoney.setVisibility(View.GONE);
                                }else if (adConfigs.get(0).checkgamemode.equals("gamezop")) {
                                    btn_playone.setVisibility(View.VISIBLE);
                                    btn_winmoney.setVisibility(View.VISIBLE);
                                }else if (adConfigs.get(0).checkgamemode.equals("qureka")) {
                                    btn_playone.setVisibility(View.VISIBLE);
                                    btn_winmoney.setVisibility(View.VISIBLE);
                                }

                            } else {

                                // With no network at the time the response is handled, none of the
                                // ad slots or game buttons are configured, but adConfigs still
                                // holds the parsed entry.
                                Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();

                            }



                        }
                    }

                } catch (JSONException e) {
                    // Entries added before the failing key stay in adConfigs, and AdConstants
                    // keeps whatever element 0 set.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {

                // A failed request appends a fallback entry whose only value set here is
                // check_localad = true. The list is not cleared, so after an earlier success in
                // the same process get(0) is still that success's entry. On a first failure the
                // fallback becomes entry 0, which makes adConfigs non-empty for the isEmpty checks
                // in the handlers.
                AdConfig adConfig = new AdConfig();

                adConfig.setCheck_localad(true);


                adConfigs.add(adConfig);
                Log.e("Response : ", String.valueOf(errorResponse));

            }

        });

    }

    /**
     * Binds the Facebook native ad to the start screen container.
     */
    private void bindFbNativeAd(NativeAd ad) {
                // Detaches the ad from any view it was registered on earlier, so
                // registerViewForInteraction below can take the new layout.
                ad.unregisterView();
                nativeAdContainer = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(LIV_StartOne_Activity.this);
                // Add the Ad view into the ad container.
                adView = (LinearLayout) inflater.inflate(R.layout.liv_unitad_fb, nativeAdContainer, false);
                // The inflate above passes attachToRoot false, so it returns the LinearLayout
                // root, which is added here by hand; each call adds another copy to the container.
                nativeAdContainer.addView(adView);
                LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
                AdChoicesView adChoicesView = new AdChoicesView(LIV_StartOne_Activity.this, ad, true);
                // Index 0 places the AdChoices view before the inflated ad inside the same
                // container.
                adChoicesContainer.addView(adChoicesView, 0);
                // Create native UI using the ad metadata.
                AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(ad.getAdvertiserName());
                nativeAdBody.setText(ad.getAdBodyText());
                nativeAdSocialContext.setText(ad.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space when the ad has no call to
                // action.
                nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(ad.getAdCallToAction());
                sponsoredLabel.setText(ad.getSponsoredTranslation());

                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                // Only the title and the call-to-action button are registered as clickable. The
                // media and icon views are passed to registration separately.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                ad.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
    }

    /**
     * Same binding as bindFbNativeAd, but into native_ad_container1 with adView_small as the
     * registered root, for the small slot.
     */
    private void bindFbSmallNativeAd(NativeAd ad) {
        // Releases any earlier registration before binding the small ad again.
        ad.unregisterView();
        nativeAdContainer_small = findViewById(R.id.native_ad_container1);
        LayoutInflater inflater = LayoutInflater.from(LIV_StartOne_Activity.this);
        // Add the Ad view into the ad container.
        adView_small = (LinearLayout) inflater.inflate(R.layout.liv_unitad_fb, nativeAdContainer_small, false);
        // Added with attachToRoot false on the inflate, as in the large slot.
        nativeAdContainer_small.addView(adView_small);
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container1);
        AdChoicesView adChoicesView = new AdChoicesView(LIV_StartOne_Activity.this, ad, true);
        adChoicesContainer.addView(adChoicesView, 0);
        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the layout stable when there is no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button take clicks, as in the large slot.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                adView_small,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Binds into the current exit dialog. Every lookup goes through dialog_exit, so the views come
     * from that dialog, not from the activity layout. It needs dialog_exit set with its content
     * view, which showExitDialog does before requesting the ad.
     */
    private void bindFbExitNativeAd(NativeAd ad) {
        ad.unregisterView();
        // The container belongs to whichever dialog is current when the load completes.
        nativeAdContainerexit = dialog_exit.findViewById(R.id.native_ad_containerexit);
        LayoutInflater inflater = LayoutInflater.from(LIV_StartOne_Activity.this);
        // Add the Ad view into the ad container.
        adViewexit = (LinearLayout) inflater.inflate(R.layout.liv_unitad_fb, nativeAdContainerexit, false);
        nativeAdContainerexit.addView(adViewexit);
        LinearLayout adChoicesContainer = dialog_exit.findViewById(R.id.native_ad_containerexit);
        AdChoicesView adChoicesView = new AdChoicesView(LIV_StartOne_Activity.this, ad, true);
        // AdChoices goes first in the dialog container, as on the start screen.
        adChoicesContainer.addView(adChoicesView, 0);
        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = dialog_exit.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = dialog_exit.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = dialog_exit.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = dialog_exit.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = dialog_exit.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = dialog_exit.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = dialog_exit.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Clicks are limited to the title and button, matching the other two binders.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                adViewexit,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
    /**
     * Load native ads in an activity.
     */
    private void loadFbNativeAd() {
         // Uses entry 0's fb_startonenativead as the placement id. Replacing the field means
         // callbacks from an earlier request fail the identity check below.
         nativeAd = new NativeAd(this,adConfigs.get(0).fb_startonenativead );
        // Set the Listener.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // A failed load does nothing, so native_ad_container keeps only what the layout puts
            // there.
            @Override
            @SuppressLint("WrongConstant")
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Drops callbacks for an ad object that is no longer the one in the field, for
                // example after a newer request replaced it.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                bindFbNativeAd(nativeAd);
            }
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        };
        // The listener is attached before loadAd, so the load result cannot arrive before it is in
        // place.
        nativeAd.setAdListener(nativeAdListener);

        // Request an ad.
        nativeAd.loadAd();
    }

    private void loadFbSmallNativeAd() {
        // Placement id comes from entry 0's fb_smallonenativeinter.
        nativeAd_small = new NativeAd(this,adConfigs.get(0).fb_smallonenativeinter );
        // Set the Listener.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            @SuppressLint("WrongConstant")
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Same identity check as the large slot, against nativeAd_small.
                if (nativeAd_small == null || nativeAd_small != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                bindFbSmallNativeAd(nativeAd_small);
            }
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        };
        nativeAd_small.setAdListener(nativeAdListener);

        // Request an ad.
        nativeAd_small.loadAd();
    }

    private void loadFbExitNativeAd() {
        // Placement id comes from entry 0's fb_exitnativead. This is requested each time the exit
        // dialog opens in "fb" mode.
        nativeAdexit = new NativeAd(this,adConfigs.get(0).fb_exitnativead );
        // Set the Listener.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            @SuppressLint("WrongConstant")
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A stale exit ad, replaced by a newer dialog's request, is ignored here.
                if (nativeAdexit == null || nativeAdexit != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                bindFbExitNativeAd(nativeAdexit);
            }
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        };
        nativeAdexit.setAdListener(nativeAdListener);

        // Request an ad.
        nativeAdexit.loadAd();
    }
    /**
     * Populates a {@link NativeAppInstallAdView} object with data from a given
     * {@link NativeAppInstallAd}.
     *
     * @param nativeAppInstallAd the object containing the ad's assets
     * @param adView the view to be populated
     */
    private void bindAdmobAppInstallView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        // Get the views.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        // The asset views are registered on the NativeAppInstallAdView before they are filled, so
        // the SDK knows which child shows which asset.
        adView.setImageView(adView.findViewById(R.id.appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        // Populate the views.
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        // Only the first image is shown; an empty list leaves the image view as inflated.
        List<com.google.android.gms.ads.formats.NativeAd.Image> images = nativeAppInstallAd.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        // These assets aren't guaranteed to be in every native ad, so it's important to
        // check before trying to display them.
        if (nativeAppInstallAd.getPrice() == null) {
            // Optional assets are hidden with INVISIBLE, so the layout keeps its spacing whether
            // or not price, store or rating is present.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }
        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAppInstallAd);
    }
    /**
     * Populates a {@link NativeAppInstallAdView} object with data from a given
     * {@link NativeAppInstallAd}.
     *
     * @param nativeAppInstallAd the object containing the ad's assets
     * @param adView the view to be populated
     */
    private void bindAdmobExitAppInstallView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        // Get the views.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        // Same steps as bindAdmobAppInstallView; this copy fills the view placed in the exit
        // dialog.
        adView.setImageView(adView.findViewById(R.id.appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        // Populate the views.
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        List<com.google.android.gms.ads.formats.NativeAd.Image> images = nativeAppInstallAd.getImages();
        // Only the first image is used here too.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        // These assets aren't guaranteed to be in every native ad, so it's important to
        // check before trying to display them.
        if (nativeAppInstallAd.getPrice() == null) {
            // INVISIBLE keeps the spacing when the price is missing.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }
        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAppInstallAd);
    }
    /**
     * Loads into start_mInterstitialAd. That object must already exist with an ad unit id, as
     * showStartAdmobInterstitial sets up before calling this.
     */
    private void loadStartAdmobInterstitial() {
         AdRequest.Builder builder = new AdRequest.Builder();
         builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = builder.build();
        start_mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Loads into mInterstitialAd, which showExitAdmobInterstitial creates and gives an ad unit id
     * first.
     */
    private void loadExitAdmobInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = builder.build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void showExitDialog()
    {
        // Builds a new dialog on every call and stores it in dialog_exit, replacing the reference
        // to any earlier one.
        dialog_exit = new Dialog(LIV_StartOne_Activity.this, R.style.FullScreenDialog);
        dialog_exit.setContentView(R.layout.liv_layout_exitdialog);
        dialog_exit.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog_exit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back and outside taps leave it open; it closes only through the yes
        // and no buttons or the exit interstitial callbacks.
        dialog_exit.setCancelable(false);
        Button btnyes =  dialog_exit.findViewById(R.id.btnyes);
        Button btnno = dialog_exit.findViewById(R.id.btnno);
        dialog_exit.show();

        // Looked up in this dialog; the StartApp Mrec for the exit screen is added here.
        exit_mainLayout = dialog_exit.findViewById(R.id.exitmainLayout);

        // Same mode rules as the start screen: "fb", "admob" or "off", and any other value leaves
        // exitnativelay as laid out. Before any configuration entry, each mode counts as "off".
        if (!adConfigs.isEmpty() && adConfigs.get(0).exitnativemode.equals("fb")) {

            loadFbExitNativeAd();

        }else if (!adConfigs.isEmpty() && adConfigs.get(0).exitnativemode.equals("admob")) {

            loadAdmobExitNativeAd();

        }else if (adConfigs.isEmpty() || adConfigs.get(0).exitnativemode.equals("off")) {

            dialog_exit.findViewById(R.id.exitnativelay).setVisibility(View.GONE);
        }

        // "start" adds a fresh Mrec to this dialog's layout. "off", or no entry yet, hides it, and
        // any other value leaves it as laid out.
        if (!adConfigs.isEmpty() && adConfigs.get(0).startappnativemode.equals("start")) {
            exit_mainLayout.setVisibility(View.VISIBLE);
            Mrec mrecAd = new Mrec(LIV_StartOne_Activity.this);

            RelativeLayout.LayoutParams mrecParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            mrecParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mrecParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            exit_mainLayout.addView(mrecAd, mrecParams);

        }else if (adConfigs.isEmpty() || adConfigs.get(0).startappnativemode.equals("off")) {
            exit_mainLayout.setVisibility(View.GONE);
        }

        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each recognized mode falls back to opening the thank-you screen directly when
                // its interstitial isn't ready. When the ad is shown, its close callback opens
                // that screen and dismisses the dialog instead. Any other exityesmode makes yes do
                // nothing, and since the dialog can't be cancelled it stays open until no is
                // pressed.
                if (!adConfigs.isEmpty() && adConfigs.get(0).exityesmode.equals("admob")) {
                    // ADMOB_FETCH_IDS is false until element 0 of a response is parsed, and before
                    // that no AdMob ad unit was set.
                    if (AdConstants.ADMOB_FETCH_IDS) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();

                        } else {
                            Intent i = new Intent(mContext, LIV_ThankyouActivity.class);
                            // With CLEAR_TOP, if a thank-you activity is already in the task,
                            // everything above it is finished before it is brought forward.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            dialog_exit.dismiss();

                        }
                    } else {
                        Intent i = new Intent(mContext, LIV_ThankyouActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        dialog_exit.dismiss();

                    }
                }else if (!adConfigs.isEmpty() && adConfigs.get(0).exityesmode.equals("fb")) {
                    // The null check covers the case where showFbExitInterstitial never ran, for
                    // example when the response came without network or with another mode.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }else {
                        Intent i = new Intent(mContext, LIV_ThankyouActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        dialog_exit.dismiss();
                    }
                }else if (adConfigs.isEmpty() || adConfigs.get(0).exityesmode.equals("off")) {

                    // No config yet, or "off": go straight to the thank-you screen.
                    Intent i = new Intent(mContext, LIV_ThankyouActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    dialog_exit.dismiss();


                }




            }
        });

        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "No" relaunches this activity with CLEAR_TOP instead of only closing the dialog.
                // CLEAR_TOP finishes any activities above an existing instance in the task.
                Intent i = new Intent(mContext, LIV_StartOne_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                dialog_exit.dismiss();
            }
        });


    }

    public void showStartAdmobInterstitial() {

        // Created before the isActive_adMob check, so start_mInterstitialAd is non-null after this
        // call. When AdMob is inactive, isLoaded stays false and btn_startone opens the home
        // screen directly.
        start_mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(LIV_StartOne_Activity.this);

            if (AdConstants.isActive_adMob) {

                try{
                    if (AdConstants.ADMOB_FETCH_IDS) {

                        // The ad unit is AdConstants.ADMOB_INTER_AD, copied from element 0 of the
                        // response.
                        start_mInterstitialAd.setAdUnitId(AdConstants.ADMOB_INTER_AD);
                        start_mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                                               @Override
                                               public void onAdLoaded() {
                                               }


                                               @Override
                                               public void onAdFailedToLoad(int errorCode) {
                                                   // Code to be executed when an ad request fails.
                                                   super.onAdFailedToLoad(errorCode);

                                               }

                                               // A failed preload leaves the ad unloaded, so the
                                               // start button opens the home screen directly.
                                               @Override
                                               public void onAdFailedToLoad(LoadAdError p0) {
                                                   // Code to be executed when an ad request fails.
                                                   super.onAdFailedToLoad(p0);
                                               }

                                               // Opens the home screen once the ad closes, then
                                               // requests a new ad so a later tap on start can show
                                               // another.
                                               @Override
                                               public void onAdClosed() {
                                                   // Code to be executed when the interstitial ad is closed.
                                                   if (adConfigs.get(0).check_localad) {
                                                       startActivity(new Intent(LIV_StartOne_Activity.this, LIV_HomeActivity.class));
                                                   }else {
                                                       startActivity(new Intent(LIV_StartOne_Activity.this, LIV_HomeActivity.class));
                                                   }
                                                   loadStartAdmobInterstitial();
                                               }
                                           });
                        // First preload; until it completes, btn_startone sees isLoaded false and
                        // skips the ad.
                        loadStartAdmobInterstitial();
                    }

                }catch (Exception e){

                }

            }


    }

    /**
     * Exit counterpart of showStartAdmobInterstitial. On close, it opens the thank-you screen and
     * dismisses the current exit dialog.
     */
    public void showExitAdmobInterstitial() {

        // Created before the isActive_adMob check, as on the start side, so the yes button's
        // isLoaded call always has an object once this method has run.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(LIV_StartOne_Activity.this);

        if (AdConstants.isActive_adMob) {

            try{
                if (AdConstants.ADMOB_FETCH_IDS) {

                    // Shares the interstitial unit id with the start ad; only the object and
                    // callbacks differ.
                    mInterstitialAd.setAdUnitId(AdConstants.ADMOB_INTER_AD);
                    mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        // A failed preload leaves the ad unloaded, so the yes button opens the
                        // thank-you screen directly.
                        @Override
                        public void onAdFailedToLoad(LoadAdError p0) {
                            // Code to be executed when an ad request fails.
                            super.onAdFailedToLoad(p0);

                        }

                        @Override
                        public void onAdClosed() {
                            // Code to be executed when the interstitial ad is closed.
                            if (adConfigs.get(0).check_localad) {


                                Intent i = new Intent(mContext, LIV_ThankyouActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                dialog_exit.dismiss();
                            }else {
                                Intent i = new Intent(mContext, LIV_ThankyouActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                dialog_exit.dismiss();

                            }
                            // Requests the next exit ad after the thank-you screen is opened.
                            loadExitAdmobInterstitial();
                        }
                    });
                    // Preloaded when the start screen is configured, long before the exit dialog
                    // can be opened.
                    loadExitAdmobInterstitial();
                }

            }catch (Exception e){

            }

        }


    }

    public void showAdmobBanner() {

        try{

            // Called only from the response handler, after element 0 has set ADMOB_FETCH_IDS and
            // ADMOB_BANNER_AD, so the id here comes from that element.
            if (AdConstants.ADMOB_FETCH_IDS) {

                // Built with the application context and a standard BANNER size; any exception in
                // setup is swallowed and the slot stays empty.
                com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.setAdUnitId(AdConstants.ADMOB_BANNER_AD);
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                mAdView.loadAd(adRequest);

                /* add bannerview*/
                final LinearLayout layout = findViewById(R.id.l_adview);
                // The view is added right after loadAd, and it fills in when the ad arrives.
                layout.addView(mAdView);
            }

        }catch (Exception e){

        }
    }

    /**
     * Must run before the config response is handled, because that handler reads btn_playone,
     * btn_winmoney and startappnative_mainLayout.
     */
    public void bindViews() {
        btn_privacy = findViewById(R.id.btn_privacy);
        btn_share = findViewById(R.id.btn_share);
        btn_more = findViewById(R.id.btn_more);
        btn_startone = findViewById(R.id.btn_startone);
        btn_playone = findViewById(R.id.btn_playone);
        btn_winmoney = findViewById(R.id.winmoney_one);
        // Container for the start screen's StartApp Mrec, filled or hidden by the response
        // handler.
        startappnative_mainLayout = findViewById(R.id.mainLayout);

    }

    public void openGamezop() {
        // Builds a Custom Tabs VIEW intent by hand. The session extra, even with a null binder,
        // marks it as a Custom Tab request, and the toolbar takes colorPrimary.
        final Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        final Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        customTabsIntent.putExtras(extras);
        customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        TabIntentBuilder tabIntent = new TabIntentBuilder(customTabsIntent, null);
        // Pins a single browser package; if no activity in that package handles the intent,
        // startActivity throws ActivityNotFoundException.
        tabIntent.intent.setPackage("com.android.chrome");
        // The URL comes from entry 0's gamezop_url.
        tabIntent.intent.setData(Uri.parse(adConfigs.get(0).gamezop_url));
        // Starts with the intent and options held by the TabIntentBuilder.
        ContextCompat.startActivity(this, tabIntent.intent, tabIntent.options);
    }
    public boolean isNetworkAvailable() {
        // Reports true only when an active network exists and is both available and connected. No
        // active network, or any exception during the lookup, gives false.
        boolean isConnected = false;

        try {

            final ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            isConnected = (activeNetworkInfo != null && activeNetworkInfo.isAvailable()
                    && activeNetworkInfo.isConnected());

            return isConnected;
        } catch (Exception e) {
            // Logs the exception and falls through to return false.
            Log.e("Connectivity Exception", e.getMessage());
        }

        return isConnected;

    }
    public void loadAdmobNativeAd()
    {

        // Only the app-install format is registered on this loader, using the unit from
        // AdConstants.ADMOB_NATIVE_AD.
        AdLoader.Builder builder =  new AdLoader.Builder(LIV_StartOne_Activity.this,AdConstants.ADMOB_NATIVE_AD);

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAd) {
                // Show the ad.

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated without a parent; the FrameLayout supplies layout params when the view
                // is added.
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.liv_admob_big_native, null);
                bindAdmobAppInstallView(nativeAd, adView);
                // Clearing first means a later load replaces the ad instead of stacking a second
                // one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            // Failures are ignored, so fl_adplaceholder keeps its layout content.
            @Override
            public void onAdFailedToLoad(int errorCode) {


            }
        };
        builder.withAdListener(adListener);
        AdLoader adLoader = builder.build();

        AdRequest.Builder builder2 = new AdRequest.Builder();
         AdRequest adRequest = builder2.build();

        adLoader.loadAd(adRequest);
    }
    public void loadAdmobExitNativeAd()
    {

        // Exit version: same loader setup, but the ad goes into the current exit dialog's
        // fl_adplaceholder1.
        AdLoader.Builder builder =  new AdLoader.Builder(LIV_StartOne_Activity.this,AdConstants.ADMOB_NATIVE_AD);

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAd) {
                // Show the ad.

                FrameLayout frameLayout =
                        dialog_exit.findViewById(R.id.fl_adplaceholder1);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.liv_admob_big_native, null);
                bindAdmobExitAppInstallView(nativeAd, adView);
                // Replaces any earlier ad in this dialog's placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {


            }
        };
        builder.withAdListener(adListener);
        AdLoader adLoader = builder.build();

        AdRequest.Builder builder2 = new AdRequest.Builder();
        AdRequest adRequest = builder2.build();

        adLoader.loadAd(adRequest);
    }
    public void showFbBanner() {

        try {

            RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
            // Uses entry 0's fb_startonebannerad at the fixed 320x50 size. The view is added to
            // the container before loading, and an exception anywhere here just leaves the slot
            // empty.
            AdView mAdView = new AdView(this, adConfigs.get(0).fb_startonebannerad, AdSize.BANNER_320_50);
            // Add the ad view to your activity layout
            adViewContainer.addView(mAdView);
            // All callbacks are empty, so a failed load leaves the added view blank.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

            // Request an ad
            mAdView.loadAd();
        }catch (Exception e){

        }


    }
    public void showFbStartInterstitial() {

        // Created outside the try with entry 0's fb_taptostartinter, so start_interstitialAd is
        // non-null from here on. The start button checks it together with isAdLoaded.
        start_interstitialAd = new InterstitialAd(this, adConfigs.get(0).fb_taptostartinter);

        try{

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    // Either value of check_localad leads to the home screen after dismissal.
                    if (adConfigs.get(0).check_localad) {

                        startActivity(new Intent(LIV_StartOne_Activity.this, LIV_HomeActivity.class));

                    }else {
                        startActivity(new Intent(LIV_StartOne_Activity.this, LIV_HomeActivity.class));
                    }

                    // Reloads the same object so the next tap on start can show an ad again.
                    start_interstitialAd.loadAd();
                    // Interstitial dismissed callback
                }

                @Override
                @SuppressLint("WrongConstant")
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            start_interstitialAd.setAdListener(interstitialAdListener);

            // First load; until it finishes, the start button goes straight to the home screen.
            start_interstitialAd.loadAd();
        }catch (Exception e){

        }
    }
    public void showFbExitInterstitial() {

        // Created with entry 0's fb_exityesinter when the start screen is configured, long before
        // the exit dialog exists.
        interstitialAd = new InterstitialAd(this, adConfigs.get(0).fb_exityesinter);

        try{

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    if (adConfigs.get(0).check_localad) {

                        Intent i = new Intent(mContext, LIV_ThankyouActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        // dismiss acts on whichever dialog dialog_exit refers to when the ad is
                        // dismissed.
                        dialog_exit.dismiss();

                    }else {
                        Intent i = new Intent(mContext, LIV_ThankyouActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        dialog_exit.dismiss();
                    }

                    // Reloads so a later yes press can show the ad again.
                    interstitialAd.loadAd();
                    // Interstitial dismissed callback
                }

                @Override
                @SuppressLint("WrongConstant")
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            interstitialAd.setAdListener(interstitialAdListener);

            interstitialAd.loadAd();
        }catch (Exception e){

        }
    }

    @Override
    public void onBackPressed() {
        // Back never runs the default finish. It opens a fresh exit dialog, and leaving goes
        // through that dialog's yes button.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.liv_activity_start_one);

        // STARTAPPAD is read here before this launch's config response arrives. It therefore holds
        // what an earlier response in the process stored, or AdConstants' own initial value.
        StartAppSDK.init(this, AdConstants.STARTAPPAD, false);

        // Must be set before loadAdConfig, which reads the package name through it.
        mContext = this;

        template1 = findViewById(R.id.my_template1);

        // Started before bindViews. The response handler reads views bound there, so it relies on
        // the response being handled after this method finishes.
        loadAdConfig();

        // Each progress dialog is dismissed after a fixed 1500 ms sleep on a background thread.
        // This does not depend on whether the config response has arrived.
        final ProgressDialog ringProgressDialog = ProgressDialog.show(this, "Loading", "Please wait....", true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    ringProgressDialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }).start();

        bindViews();

        // A second dialog with the same fixed 1.5 second lifetime, shown right after the first.
        final ProgressDialog ringProgressDialog1 = ProgressDialog.show(LIV_StartOne_Activity.this, "Loading", "Please wait....", true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    ringProgressDialog1.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        }).start();

        btn_startone.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {

                // Connectivity is checked again at tap time; without it the button only shows a
                // toast.
                if (isNetworkAvailable()) {

                    // Any taptostartmode other than "admob", "fb" or "off" makes the start button
                    // do nothing. Before any configuration entry, it counts as "off".
                    if (!adConfigs.isEmpty() && adConfigs.get(0).taptostartmode.equals("admob")) {
                        // Requires that element 0 has set the AdMob ids; otherwise the home screen
                        // opens without an ad.
                        if (AdConstants.ADMOB_FETCH_IDS) {
                            if (start_mInterstitialAd.isLoaded()) {
                                start_mInterstitialAd.show();

                            } else {
                                startActivity(new Intent(LIV_StartOne_Activity.this, LIV_HomeActivity.class));
                            }
                        } else {
                            startActivity(new Intent(LIV_StartOne_Activity.this, LIV_HomeActivity.class));
                        }
                    }else if (!adConfigs.isEmpty() && adConfigs.get(0).taptostartmode.equals("fb")) {
                        // The home screen opens directly when the Facebook ad is missing or not
                        // loaded yet; after a shown ad, the dismiss callback opens it.
                        if (start_interstitialAd != null && start_interstitialAd.isAdLoaded()) {
                            start_interstitialAd.show();
                        }else {
                            startActivity(new Intent(LIV_StartOne_Activity.this, LIV_HomeActivity.class));
                        }
                    }else if (adConfigs.isEmpty() || adConfigs.get(0).taptostartmode.equals("off")){
                        startActivity(new Intent(LIV_StartOne_Activity.this, LIV_HomeActivity.class));
                    }

                } else {

                    Toast.makeText(mContext, "Connect Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_privacy.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Opens AdConstants.PRIVACY_POLICY, which element 0 of a response sets.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConstants.PRIVACY_POLICY)));
            }
        });
        btn_share.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // The app's label resource becomes the share subject.
                int stringId = getApplicationInfo().labelRes;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, LIV_StartOne_Activity.this.getApplicationContext().getString(stringId));
                // The share text is a store link built from this app's package name.
                String shareBody = "https://play.google.com/store/apps/details?id=" + LIV_StartOne_Activity.this.getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Install this application:  " + shareBody);
                // The chooser lets the user pick the receiving app each time.
                startActivity(Intent.createChooser(shareIntent, "Share link:"));
            }
        });
        btn_more.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                try {

                    // AdConstants.MOREAPPS comes from element 0's moreapps.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConstants.MOREAPPS)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConstants.MOREAPPS)));
                }
            }
        });

        btn_playone.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {

                // Both game buttons dispatch by entry 0's checkgamemode; any mode other than
                // "gamezop" or "qureka" makes the tap do nothing.
                if (adConfigs.get(0).checkgamemode.equals("gamezop")) {
                    openGamezop();
                }else if (adConfigs.get(0).checkgamemode.equals("qureka")) {

                    openQureka();
                }

            }
        });

        btn_winmoney.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {

                // Same dispatch as btn_playone.
                if (adConfigs.get(0).checkgamemode.equals("gamezop")) {
                    openGamezop();
                }else if (adConfigs.get(0).checkgamemode.equals("qureka")) {

                    openQureka();
                }
            }
        });

    }

    /**
     * Same Custom Tabs launch as openGamezop, but for entry 0's qureka_url.
     */
    public void openQureka() {
        final Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        final Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        customTabsIntent.putExtras(extras);
        customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        TabIntentBuilder tabIntent = new TabIntentBuilder(customTabsIntent, null);
        tabIntent.intent.setPackage("com.android.chrome");
        tabIntent.intent.setData(Uri.parse(adConfigs.get(0).qureka_url));
        ContextCompat.startActivity(this, tabIntent.intent, tabIntent.options);
    }

    public void loadAdmobTemplateAd()
    {

        // Loads a unified native ad into template1 for the small slot, using the unit from
        // AdConstants.ADMOB_NATIVE_AD.
        AdLoader.Builder builder = new AdLoader.Builder(LIV_StartOne_Activity.this,AdConstants.ADMOB_NATIVE_AD);

        // OnLoadedListener implementation.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // The template becomes visible only on a successful load.
                template1.setVisibility(View.VISIBLE);

                // Default template style, built with no overrides.
                NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().build();

                template1.setStyles(styles);
                template1.setNativeAd(unifiedNativeAd);

            }
        });

        // No failure listener is attached, so a failed load leaves template1 with the visibility
        // set in the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        builder.build().loadAd(adRequest);

    }



}
