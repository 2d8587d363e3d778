/*
 * Checks the start screen's exit flow. Each test serves an entry with splashmode "off" and chosen
 * exit modes, reaches the start screen, presses back, and then checks the dialog's ads or taps
 * btnno or btnyes. The exityesmode value decides whether Yes opens the thank-you screen at once
 * ("off", or an admob ad that never loaded) or only after an interstitial closes ("admob", "fb").
 */
package com.welnotor.tvguide.sonyliv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.startapp.android.publish.ads.banner.Mrec;

import org.junit.Test;

/** Back on the start screen, the exit dialog's buttons and the thank-you screen. */
public class ExitDialogTest extends AppTestBase {

    private LIV_StartOne_Activity start;
    private Dialog exit;

    /**
     * The 300 ms run lets the dialog show before it is read from the activity's dialog_exit field.
     */
    private void backWith(String exitnativemode, String exityesmode) throws Exception {
        serve("splashmode", "off", "exitnativemode", exitnativemode, "exityesmode", exityesmode);
        start = startScreen();
        host.back();
        host.runFor(300);
        exit = start.dialog_exit;
        assertTrue(exit.isShowing());
    }

    @Test
    public void backOpensTheExitDialogWithItsAds() throws Exception {
        backWith("admob", "admob");
        // A second back press leaves the dialog showing, which is how the test tells that the
        // dialog is not cancelable.
        host.back();
        assertTrue("not cancelable", exit.isShowing());
        NativeAppInstallAdView installAd = (NativeAppInstallAdView) ((ViewGroup) exit.findViewById(R.id.fl_adplaceholder1)).getChildAt(0);
        assertEquals("Stand-in ad admob_nativeid-1", ((TextView) installAd.getHeadlineView()).getText().toString());
        assertTrue(((ViewGroup) exit.findViewById(R.id.exitmainLayout)).getChildAt(0) instanceof Mrec);
    }

    @Test
    public void fbExitNativeAdBindsIntoTheDialog() throws Exception {
        backWith("fb", "off");
        assertEquals("Stand-in ad fb_exitnativead-1", ((TextView) exit.findViewById(R.id.native_ad_title)).getText().toString());
    }

    @Test
    public void noOpensTheStartScreenAgain() throws Exception {
        backWith("admob", "admob");
        host.tap("btnno");
        // No starts a new start-screen instance rather than returning to the old one. The stack
        // size of 1 shows the old one was finished and closed.
        assertTrue(host.runUntil(() -> host.top() instanceof LIV_StartOne_Activity && host.top() != start, 2000));
        assertFalse(exit.isShowing());
        assertEquals(1, host.stack.size());
    }

    @Test
    public void yesOffOpensThankYouAtOnce() throws Exception {
        backWith("admob", "off");
        host.tap("btnyes");
        assertTrue(reaches(LIV_ThankyouActivity.class, 1000));
        assertEquals("Thank you", ((TextView) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        assertFalse(exit.isShowing());
    }

    @Test
    public void yesAdmobShowsTheExitInterstitialThenThankYou() throws Exception {
        backWith("admob", "admob");
        // The interstitial must already be loaded, otherwise Yes would skip straight to the
        // thank-you screen.
        assertTrue(start.mInterstitialAd.isLoaded());
        host.tap("btnyes");
        // This is checked right after the tap, before the host runs again, so the start screen
        // must still be on top while the ad shows.
        assertEquals("no thank-you screen before the ad closes", start, host.top());
        assertTrue(reaches(LIV_ThankyouActivity.class, 2000));
        assertFalse(exit.isShowing());
    }

    @Test
    public void yesAdmobAdThatFailsToLoadWaitsForYes() throws Exception {
        // With an empty admob_interid the interstitial never loads. The 500 ms run lets the load
        // attempt end before Yes is tapped.
        serve("splashmode", "off", "exityesmode", "admob", "admob_interid", "");
        start = startScreen();
        host.runFor(500);
        assertEquals(start, host.top());
        host.back();
        host.tap("btnyes");
        assertTrue(reaches(LIV_ThankyouActivity.class, 1000));
        assertFalse(start.dialog_exit.isShowing());
    }

    @Test
    public void yesFbShowsTheExitInterstitialThenThankYou() throws Exception {
        backWith("admob", "fb");
        host.tap("btnyes");
        assertEquals(start, host.top());
        assertTrue(reaches(LIV_ThankyouActivity.class, 2000));
        assertFalse(exit.isShowing());
    }
}
