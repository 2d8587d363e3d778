/* Stand-in for the Facebook Audience Network SDK (an ad service that is not rebuilt here): just what the app calls. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends StandInAd {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the ad: it reports displayed, then dismissed, and is no longer loaded. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        post(() -> {
            InterstitialAdListener l = (InterstitialAdListener) listener;
            if (l != null) {
                l.onInterstitialDisplayed(this);
                l.onInterstitialDismissed(this);
            }
        });
        return true;
    }
}
