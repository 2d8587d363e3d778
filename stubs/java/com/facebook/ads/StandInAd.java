/* Stand-in for the Facebook Audience Network SDK (an ad service that is not rebuilt here): just what the app calls. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What the stand-in ads share: a load answers later on the main looper, as the SDK does. */
abstract class StandInAd implements Ad {

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    final String placementId;
    AdListener listener;
    boolean loaded;

    StandInAd(String placementId) {
        this.placementId = placementId;
    }

    /** With a placement id the ad loads; with an empty one it fails. A listener set after this call still hears it. */
    public void loadAd() {
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) listener.onError(this, new AdError(1001, "No fill: empty placement id"));
                return;
            }
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }
}
