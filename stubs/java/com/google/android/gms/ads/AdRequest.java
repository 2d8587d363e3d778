/* Stand-in for the Google Mobile Ads SDK (an ad service that is not rebuilt here): just what the app calls, under the names it calls. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {

    /**
     * The answer to a load, later on the main looper as from the SDK: an ad unit id loads, an empty one
     * fails. The listener is read then, so one set after the load still hears it.
     */
    static void answer(String adUnitId, Supplier<AdListener> listener, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener.get() != null) listener.get().onAdFailedToLoad(new LoadAdError(3, "No fill: empty ad unit id"));
            } else {
                loaded.run();
            }
        });
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
