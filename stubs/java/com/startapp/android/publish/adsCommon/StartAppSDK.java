/* Stand-in for the StartApp SDK (an ad service that is not rebuilt here): just what the app calls. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Keeps what it is initialised with; nothing more. */
public class StartAppSDK {

    public static String appId;
    public static boolean returnAds;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
        StartAppSDK.returnAds = returnAds;
    }
}
