/*
 * Drives the app's launch through the splash screen under a test host. Each test sets the config
 * service's answer with serve or serveFailure, launches, and waits with runUntil or reaches for
 * the expected screen within a time limit. The tests cover the storage permission request, the
 * three splash modes (off, admob, fb), ad loads that fail, a config with no entry, a failed
 * request, and the download count sent on first launch. Assertions read static state the app
 * leaves behind, such as LIV_SplashScreen.adConfigs and AdConstants.
 */
package com.welnotor.tvguide.sonyliv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The application, the permission request, the splash configuration and the download count. */
public class SplashTest extends AppTestBase {

    @Test
    public void appStartsAndSplashAsksForStoragePermission() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LIV_MyApplication);
        // With allow false the permission request is answered with a denial, which should make the
        // splash finish on its own.
        host.allow = false;
        host.launch();
        LIV_SplashScreen splash = (LIV_SplashScreen) host.top();
        // This only checks that some permission was requested, not which one.
        assertNotNull(shadowOf(splash).getLastRequestedPermission());
        // A null top means no activity is left on screen; 3000 ms bounds the wait.
        assertTrue(host.runUntil(() -> host.top() == null, 3000));
        assertTrue("denied: the splash finishes", splash.isFinishing());
    }

    @Test
    public void readPermissionAloneIsEnoughToGoOn() throws Exception {
        // Only the write permission is refused, so reaching the start screen shows that read
        // access alone is enough.
        host.refused.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        serve("splashmode", "off");
        host.launch();
        assertTrue(reaches(LIV_StartOne_Activity.class, 5000));
    }

    @Test
    public void beforeMarshmallowTheConfigLoadsWithoutAsking() throws Exception {
        serve("splashmode", "off");
        // SDK_INT is lowered only around launch, so the splash takes its pre-Marshmallow path and
        // asks for nothing. It is set back to VANILLA_ICE_CREAM before waiting, so the rest of the
        // run sees the usual level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP);
        host.launch();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        assertTrue(reaches(LIV_StartOne_Activity.class, 5000));
    }

    @Test
    public void splashModeOffOpensStartWithEntryZeroIds() throws Exception {
        serve("splashmode", "off");
        host.launch();
        assertTrue(reaches(LIV_StartOne_Activity.class, 5000));
        // The served config has two entries, and their ids end in -1 for entry zero and -2 for
        // entry one (fb_splash_inter-2 sits at index 1). The AdConstants values therefore show
        // that entry zero was copied.
        assertEquals(2, LIV_SplashScreen.adConfigs.size());
        assertEquals("fb_splash_inter-2", LIV_SplashScreen.adConfigs.get(1).fb_splash_inter);
        assertEquals("https://games.example/gamezop", LIV_SplashScreen.adConfigs.get(0).gamezop_url);
        assertEquals("admob_interid-1", AdConstants.ADMOB_INTER_AD);
        assertTrue(AdConstants.ADMOB_FETCH_IDS);
        // The request log shows the config was fetched over https from this path.
        assertTrue("over TLS", service.requests.contains("https /adservice/appguide/guide.php"));
    }

    @Test
    public void relaunchReadsTheLatestConfig() throws Exception {
        serve("splashmode", "off");
        // startScreen completes a first launch on the old config. The second serve changes the
        // answer before relaunch, so the fb dialog proves the relaunch fetched the config again.
        startScreen();
        serve("splashmode", "fb");
        host.relaunch();
        assertTrue("the fb loading dialog", host.runUntil(() -> host.top() instanceof LIV_SplashScreen && host.dialog() != null, 5000));
        // There are still two entries after the second fetch, so the list was replaced and not
        // appended to.
        assertEquals(2, LIV_SplashScreen.adConfigs.size());
        assertTrue(reaches(LIV_StartOne_Activity.class, 5000));
    }

    @Test
    public void splashModeAdmobShowsOverlayThenInterstitialThenStart() throws Exception {
        serve("splashmode", "admob");
        host.launch();
        // The overlay is looked up before waiting so the same view can be checked as VISIBLE
        // during the ad and GONE once start is reached.
        View overlay = host.top().findViewById(R.id.admob_showing);
        assertTrue(host.runUntil(() -> overlay.getVisibility() == View.VISIBLE, 5000));
        assertTrue(reaches(LIV_StartOne_Activity.class, 5000));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void splashModeFbShowsLoadingDialogThenStart() throws Exception {
        serve("splashmode", "fb");
        host.launch();
        assertTrue(host.runUntil(() -> host.dialog() != null, 5000));
        Dialog loading = host.dialog();
        // The dialog's first content child is taken to be its text view.
        TextView text = (TextView) ((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Loading Ad...", text.getText().toString());
        assertTrue(reaches(LIV_StartOne_Activity.class, 5000));
        assertFalse(loading.isShowing());
    }

    @Test
    public void splashAdmobAdThatFailsToLoadStillOpensStart() throws Exception {
        // An empty admob_interid makes the ad load fail, yet the splash must still move on within
        // 3000 ms.
        serve("splashmode", "admob", "admob_interid", "", "exityesmode", "off");
        host.launch();
        assertTrue(reaches(LIV_StartOne_Activity.class, 3000));
    }

    @Test
    public void splashFbAdThatFailsToLoadStillOpensStart() throws Exception {
        serve("splashmode", "fb", "fb_splash_inter", "");
        host.launch();
        assertTrue(reaches(LIV_StartOne_Activity.class, 3000));
    }

    @Test
    public void noEntryLeavesItToTheSevenSecondTimer() throws Exception {
        // The object has the package key but an empty array, so there is no entry and only the
        // timer can move the splash on.
        serve(new JSONObject().put("com.welnotor.tvguide.sonyliv", new JSONArray()));
        long start = System.currentTimeMillis();
        host.launch();
        assertTrue(reaches(LIV_StartOne_Activity.class, 10000));
        // The elapsed wall-clock time must be at least 6500 ms, which is seven seconds less 500 ms
        // of slack.
        assertTrue(System.currentTimeMillis() - start >= 6500);
        assertTrue(LIV_SplashScreen.adConfigs.isEmpty());
    }

    @Test
    public void requestFailureStoresEmptyConfigAndOpensStartOnce() throws Exception {
        serveFailure();
        host.launch();
        assertTrue(reaches(LIV_StartOne_Activity.class, 5000));
        // On failure a single entry is stored, with check_localad false and an empty splashmode.
        assertEquals(1, LIV_SplashScreen.adConfigs.size());
        assertFalse(LIV_SplashScreen.adConfigs.get(0).check_localad);
        assertEquals("", LIV_SplashScreen.adConfigs.get(0).splashmode);
        LIV_StartOne_Activity start = (LIV_StartOne_Activity) host.top();
        // 7500 ms covers the seven-second timer. The same start activity still on top shows the
        // timer opened no second one.
        host.runFor(7500);
        assertEquals("the splash timer opens no second start screen", start, host.top());
    }

    @Test
    public void firstLaunchOnlyCountsADownload() throws Exception {
        serve("splashmode", "off");
        host.launch();
        LIV_SplashScreen first = (LIV_SplashScreen) host.top();
        // result holds the server's reply to the first launch's count, which is "1".
        assertTrue(host.runUntil(() -> first.result.equals("1"), 5000));
        assertTrue(reaches(LIV_StartOne_Activity.class, 5000));
        host.relaunch();
        assertTrue(reaches(LIV_StartOne_Activity.class, 5000));
        host.runFor(1000);
        // The test's own post counts once more. A reply of "2" therefore means the relaunch posted
        // nothing.
        assertEquals("the second launch counted none", "2", postDownloadCount());
    }

    /**
     * Sends the same form post the app sends and returns the reply body as UTF-8 text. Closing the
     * output stream before reading the input completes the request.
     */
    private static String postDownloadCount() throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL("http://adservice.example/prank_adservice/updatedownloadcount.php").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write("packagename=com.welnotor.tvguide.sonyliv".getBytes(StandardCharsets.UTF_8));
        }
        return new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
