/* Stand-in for the Google Mobile Ads SDK (an ad service that is not rebuilt here): just what the app calls, under the names it calls. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;

import java.util.Collections;
import java.util.List;

/** An app-install ad with placeholder assets: texts that name its ad unit, images in solid colours. */
public class NativeAppInstallAd extends NativeAd {

    private final String adUnitId;

    public NativeAppInstallAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public CharSequence getBody() {
        return "A stand-in app-install ad for ad unit " + adUnitId;
    }

    public CharSequence getCallToAction() {
        return "Install";
    }

    public CharSequence getHeadline() {
        return "Stand-in ad " + adUnitId;
    }

    public Image getIcon() {
        return new Image(new ColorDrawable(0xFF0F9D58));
    }

    public List<Image> getImages() {
        return Collections.singletonList(new Image(new ColorDrawable(0xFF81C995)));
    }

    public CharSequence getPrice() {
        return "Free";
    }

    public Double getStarRating() {
        return 4.5;
    }

    public CharSequence getStore() {
        return "Stand-in store";
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
