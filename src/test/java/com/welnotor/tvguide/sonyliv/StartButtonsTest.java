/*
 * Checks what each button on the start screen does. startWith serves a config with splashmode off
 * plus the given taptostartmode and checkgamemode, then opens the start screen. Each test taps
 * buttons by resource name and checks the activity on top or the intents the host recorded in
 * sentOut. The tap-to-start modes off, fb and admob decide whether an interstitial comes before
 * home. Other tests cover running with no config, running offline, and the privacy, share,
 * more-apps and custom-tab intents.
 */
package com.welnotor.tvguide.sonyliv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnotor.tvguide.sonyliv.Activities.LIV_HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The start screen's buttons and the home screen. */
public class StartButtonsTest extends AppTestBase {

    /**
     * Set by startWith and compared with host.top() to show that no new screen opened.
     */
    private LIV_StartOne_Activity start;

    private void startWith(String taptostartmode, String checkgamemode) throws Exception {
        serve("splashmode", "off", "taptostartmode", taptostartmode, "checkgamemode", checkgamemode);
        start = startScreen();
    }

    @Test
    public void startOffOpensHomeAtOnce() throws Exception {
        startWith("off", "gamezop");
        host.tap("btn_startone");
        assertTrue(reaches(LIV_HomeActivity.class, 1000));
        assertEquals("Home", ((TextView) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }

    @Test
    public void startFbShowsThePreloadedInterstitialThenHome() throws Exception {
        startWith("fb", "gamezop");
        host.tap("btn_startone");
        // This is checked right after the tap. The stub interstitial reports its close through a
        // posted callback, so home must not be open yet.
        assertEquals("no home before the ad closes", start, host.top());
        assertTrue(reaches(LIV_HomeActivity.class, 2000));
    }

    @Test
    public void startAdmobShowsThePreloadedInterstitialThenHome() throws Exception {
        startWith("admob", "gamezop");
        // The interstitial is already loaded before the tap, so the tap shows it without loading
        // one.
        assertTrue(start.start_mInterstitialAd.isLoaded());
        host.tap("btn_startone");
        assertEquals("no home before the ad closes", start, host.top());
        assertTrue(reaches(LIV_HomeActivity.class, 2000));
    }

    @Test
    public void startAdmobAdThatFailsToLoadWaitsForTheTap() throws Exception {
        // An empty admob_interid makes the preload fail. The screen must not move on by itself
        // (checked after 500 ms), and the tap must still go home.
        serve("splashmode", "off", "taptostartmode", "admob", "admob_interid", "", "exityesmode", "off");
        start = startScreen();
        host.runFor(500);
        assertEquals(start, host.top());
        host.tap("btn_startone");
        assertTrue(reaches(LIV_HomeActivity.class, 1000));
    }

    @Test
    public void withoutConfigStartOpensHomeAndTheExitDialogStillExits() throws Exception {
        // An empty object gives the app no config at all. The 12000 ms wait leaves room for the
        // splash timer and also waits until no dialog is showing.
        serve(new JSONObject());
        host.launch();
        assertTrue(host.runUntil(() -> host.top() instanceof LIV_StartOne_Activity && host.dialog() == null, 12000));
        // The play button is hidden when there is no config.
        assertFalse(host.top().findViewById(R.id.btn_playone).isShown());
        host.tap("btn_startone");
        assertTrue(reaches(LIV_HomeActivity.class, 1000));
        // The first back returns from home to start. The second back brings up the exit dialog,
        // and its btnyes must still reach the thank-you screen.
        host.back();
        assertTrue(reaches(LIV_StartOne_Activity.class, 1000));
        host.back();
        host.tap("btnyes");
        assertTrue(reaches(LIV_ThankyouActivity.class, 1000));
    }

    @Test
    public void startOfflineSaysConnectInternet() throws Exception {
        startWith("off", "gamezop");
        host.online(false);
        host.tap("btn_startone");
        // 500 ms lets the toast appear; the start screen stays on top.
        host.runFor(500);
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(start, host.top());
    }

    @Test
    public void privacyShareAndMoreAppsSendTheirIntents() throws Exception {
        startWith("off", "gamezop");
        host.tap("btn_privacy");
        host.tap("btn_share");
        host.tap("btn_more");
        host.runFor(100);
        // Each tap records one intent, in tap order: privacy, then the share chooser, then more
        // apps.
        assertEquals(3, host.sentOut.size());
        assertEquals(Intent.ACTION_VIEW, host.sentOut.get(0).getAction());
        assertEquals("https://apps.example/privacy", host.sentOut.get(0).getDataString());
        Intent chooser = host.sentOut.get(1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share link:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the ACTION_SEND intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("TV Guide", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Install this application:  https://play.google.com/store/apps/details?id=com.welnotor.tvguide.sonyliv",
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://apps.example/more", host.sentOut.get(2).getDataString());
    }

    @Test
    public void gameButtonsOpenACustomTabByGameMode() throws Exception {
        startWith("off", "qureka");
        // With checkgamemode qureka, both game buttons open the same URL.
        host.tap("btn_playone");
        host.tap("winmoney_one");
        host.runFor(100);
        assertEquals(2, host.sentOut.size());
        for (Intent tab : host.sentOut) {
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals("https://games.example/qureka", tab.getDataString());
            // Each tab intent targets Chrome and carries the toolbar color as an int extra
            // (0xFF3F51B5 is opaque ARGB). The session key is present with a null binder, which is
            // how a Custom Tabs intent without a session is marked.
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals(0xFF3F51B5, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
            assertTrue(tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
            assertNull(tab.getExtras().getBinder("android.support.customtabs.extra.SESSION"));
        }
    }
}
