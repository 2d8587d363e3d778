/* Stand-in for the StartApp SDK (an ad service that is not rebuilt here): just what the app calls. */
package com.startapp.android.publish.adsCommon;

/** Keeps whether auto interstitials were enabled; shows none. */
public class StartAppAd {

    public static boolean autoInterstitial;

    public static void enableAutoInterstitial() {
        autoInterstitial = true;
    }
}
