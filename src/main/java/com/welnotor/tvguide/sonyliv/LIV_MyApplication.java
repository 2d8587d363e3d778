/*
 * Installs MultiDex support when the base context is attached, which happens before onCreate, so
 * that classes kept in secondary dex files can be loaded. The other lifecycle callbacks only pass
 * through to the framework.
 */
package com.welnotor.tvguide.sonyliv;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;

public class LIV_MyApplication extends Application {

    private AdListener2 startAdListener;
    /**
     * This static list lives for the whole process. It holds AdConfig entries separately from the
     * identically named list on the splash screen.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<AdConfig>();
    AsyncHttpClient client = new AsyncHttpClient();
    boolean check_localad;
    int success=0;
    String startappnativemode, startappmode, startonenativemode, mainnativemode, itemlistnativemode, tipsnativemode, exitnativemode,
            splashmode, taptostartmode, exityesmode, startonebannermode, homebannermode, itemlistbannermode, hotstarguidebtnmode, odd_guidelistintermode, even_guidelistintermode,
            detailshowingmode,smallonenativemode,smallhomenativemode,smallmainnativemode;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This call must follow super.attachBaseContext and run before any code that needs classes
        // from secondary dex files. That is why it sits here rather than in onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public interface AdListener2 {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }
}
