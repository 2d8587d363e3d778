/*
 * Base class that gives each Robolectric test a clean start and the helpers to drive the app.
 * Before each test it resets the app's static ad state and builds a new AppHost. After each test
 * it stops every server the test started. A test first calls serve or serveFailure, then
 * startScreen, then drives the host with tap, back, runFor and reaches.
 */
package com.welnotor.tvguide.sonyliv;

import android.app.Activity;

import adservice.AdService;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test is a fresh install in a fresh process, run by the app's host against the service stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected AppHost host;
    protected AdService service;
    /**
     * Starts as an empty array, so stopServers loops over nothing when serveFailure was never
     * called.
     */
    private HttpServer[] failing = {};

    @Before
    public void freshProcess() {
        // Static lists outlive a single test. startScreen waits for
        // LIV_StartOne_Activity.adConfigs to become non-empty, so a leftover list would let that
        // wait pass before this test's configuration arrives.
        LIV_SplashScreen.adConfigs.clear();
        LIV_StartOne_Activity.adConfigs.clear();
        AdConstants.ADMOB_INTER_AD = AdConstants.ADMOB_BANNER_AD = AdConstants.ADMOB_NATIVE_AD = "";
        AdConstants.MOREAPPS = AdConstants.STARTAPPAD = AdConstants.PRIVACY_POLICY = "";
        AdConstants.ADMOB_FETCH_IDS = false;
        StartAppAd.autoInterstitial = false;
        host = new AppHost();
    }

    @After
    public void stopServers() {
        // The service is null when the test never called serve.
        if (service != null) service.stop();
        for (HttpServer server : failing) server.stop(0);
    }

    /** Serves the app's data with entry 0 of this package changed by key, value pairs. */
    protected void serve(String... entry0) throws Exception {
        // The adservice.data system property must be set. Without it, new File(null) throws a
        // NullPointerException.
        File file = new File(System.getProperty("adservice.data"));
        JSONObject data = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        JSONObject first = data.getJSONArray("com.welnotor.tvguide.sonyliv").getJSONObject(0);
        // The arguments are read in key, value pairs. For example, serve("splashmode", "off") puts
        // "off" under splashmode in entry 0. An odd count makes the last entry0[i + 1] go out of
        // bounds, and every value is put as a string.
        for (int i = 0; i < entry0.length; i += 2) first.put(entry0[i], entry0[i + 1]);
        serve(data);
    }

    protected void serve(JSONObject data) throws Exception {
        File variant = File.createTempFile("adconfig", ".json");
        variant.deleteOnExit();
        Files.write(variant.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // Stopping the previous service first lets a second serve call in one test replace its
        // data.
        if (service != null) service.stop();
        service = new AdService(variant).start();
    }

    /** A service that answers every request with HTTP 500 and a plain-text body. */
    protected void serveFailure() throws Exception {
        // Both servers bind fixed loopback ports 80 and 443, so a test fails here if those ports
        // cannot be bound.
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(AdService.sslContext()));
        failing = new HttpServer[]{HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0), https};
        for (HttpServer server : failing) {
            server.createContext("/", exchange -> {
                byte[] body = "Server error".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(500, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
        }
    }

    /** Launches the app and waits until the start screen has its configuration, its ads and no loading dialog. */
    protected LIV_StartOne_Activity startScreen() throws Exception {
        host.launch();
        // Waits up to 12 seconds for three things at once: the start screen is on top, its
        // configuration list is filled, and no dialog shows.
        if (!host.runUntil(() -> host.top() instanceof LIV_StartOne_Activity && !LIV_StartOne_Activity.adConfigs.isEmpty()
                && host.dialog() == null, 12000)) {
            throw new AssertionError("start screen not reached, on " + host.top());
        }
        // The extra 300 ms lets work that is already queued, such as ad loads, run before the test
        // inspects the screen.
        host.runFor(300);
        return (LIV_StartOne_Activity) host.top();
    }

    /**
     * Returns false if the given screen is not on top within the time, so callers assert on the
     * result.
     */
    protected boolean reaches(Class<? extends Activity> screen, long millis) throws InterruptedException {
        return host.runUntil(() -> screen.isInstance(host.top()), millis);
    }
}
