/* Stand-in for the Google Mobile Ads SDK (an ad service that is not rebuilt here): just what the app calls, under the names it calls. */
package com.google.android.gms.ads;

/** P() and W(): the SDK's other events, which the stand-in never sends. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void P() {
    }

    public void W() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }
}
