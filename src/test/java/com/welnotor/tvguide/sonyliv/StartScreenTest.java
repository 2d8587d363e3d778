/*
 * Opens the start screen through startScreen after serving a config, then inspects the screen's
 * own config list, AdConstants, and the child views placed in each ad container. Mode keys such as
 * startonenativemode, smallonenativemode and startonebannermode choose fb, admob or off for each
 * placement, and with off the container is GONE. Offline nothing is placed, and a failed request
 * leaves a single local fallback entry.
 */
package com.welnotor.tvguide.sonyliv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.startapp.android.publish.ads.banner.Mrec;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The start screen's own configuration request and the ads it places. */
public class StartScreenTest extends AppTestBase {

    @Test
    public void placesEachAdByEntryZero() throws Exception {
        serve("splashmode", "off");
        LIV_StartOne_Activity start = startScreen();
        // The start screen keeps its own list, apart from the splash's, and fills it from the same
        // served config.
        assertEquals(2, LIV_StartOne_Activity.adConfigs.size());
        assertEquals("https://apps.example/privacy", AdConstants.PRIVACY_POLICY);
        assertEquals("startappid-1", AdConstants.STARTAPPAD);
        // big native "fb": the Facebook ad bound into liv_unitad_fb
        ViewGroup big = start.findViewById(R.id.native_ad_container);
        // A stub AdChoicesView first in the container shows that the Facebook native ad was bound
        // there. The title is the stub's advertiser name, built from the placement id.
        assertTrue(big.getChildAt(0) instanceof AdChoicesView);
        assertEquals("Stand-in ad fb_startonenativead-1", ((TextView) start.findViewById(R.id.native_ad_title)).getText().toString());
        // small native "admob": the unified native ad in the template view
        LIV_TemplateView template = start.findViewById(R.id.my_template1);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals("Stand-in ad admob_nativeid-1", ((TextView) template.getChildAt(0)).getText().toString());
        assertTrue(((ViewGroup) start.findViewById(R.id.mainLayout)).getChildAt(0) instanceof Mrec);
        // autoInterstitial is a static flag on StartAppAd. The off-mode test expects it to be
        // false.
        assertTrue(StartAppAd.autoInterstitial);
        assertTrue(((ViewGroup) start.findViewById(R.id.adViewContainer)).getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.VISIBLE, start.findViewById(R.id.btn_playone).getVisibility());
    }

    @Test
    public void admobModesPlaceTheAdmobAds() throws Exception {
        serve("splashmode", "off", "startonenativemode", "admob", "smallonenativemode", "fb", "startonebannermode", "admob");
        LIV_StartOne_Activity start = startScreen();
        // With startonenativemode admob, the big slot gets an app-install ad view whose headline
        // is the stub text naming the ad unit.
        NativeAppInstallAdView installAd = (NativeAppInstallAdView) ((ViewGroup) start.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        assertEquals("Stand-in ad admob_nativeid-1", ((TextView) installAd.getHeadlineView()).getText().toString());
        // This only checks that something was placed in the container, not what.
        assertTrue(((ViewGroup) start.findViewById(R.id.native_ad_container1)).getChildCount() > 0);
        assertTrue(((ViewGroup) start.findViewById(R.id.l_adview)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void offModesHideThePlacements() throws Exception {
        serve("splashmode", "off", "startonenativemode", "off", "smallonenativemode", "off", "startappnativemode", "off",
                "startappmode", "off", "startonebannermode", "off", "checkgamemode", "off");
        LIV_StartOne_Activity start = startScreen();
        // Every placement layout must be GONE, and so must both game buttons when checkgamemode is
        // off.
        for (int id : new int[]{R.id.startonenativelay, R.id.smallonelay, R.id.mainLayout, R.id.startonebannerlay, R.id.btn_playone, R.id.winmoney_one}) {
            assertEquals(View.GONE, start.findViewById(id).getVisibility());
        }
        assertFalse(StartAppAd.autoInterstitial);
    }

    @Test
    public void offlinePlacesNothingAndSaysConnectInternet() throws Exception {
        serve("splashmode", "off");
        host.online(false);
        LIV_StartOne_Activity start = startScreen();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        // mainLayout, which otherwise holds the Mrec, stays empty.
        assertEquals(0, ((ViewGroup) start.findViewById(R.id.mainLayout)).getChildCount());
    }

    @Test
    public void requestFailureAddsTheLocalFallbackEntry() throws Exception {
        serveFailure();
        startScreen();
        assertEquals(1, LIV_StartOne_Activity.adConfigs.size());
        // Unlike the splash's failure entry, this fallback has check_localad true.
        assertTrue(LIV_StartOne_Activity.adConfigs.get(0).check_localad);
    }
}
