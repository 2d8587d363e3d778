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

    /** Body. */
    public CharSequence b() {
        return "A stand-in app-install ad for ad unit " + adUnitId;
    }

    /** Call to action. */
    public CharSequence c() {
        return "Install";
    }

    /** Headline. */
    public CharSequence d() {
        return "Stand-in ad " + adUnitId;
    }

    /** Icon. */
    public Image e() {
        return new Image(new ColorDrawable(0xFF0F9D58));
    }

    /** Images. */
    public List<Image> f() {
        return Collections.singletonList(new Image(new ColorDrawable(0xFF81C995)));
    }

    /** Price. */
    public CharSequence g() {
        return "Free";
    }

    /** Star rating. */
    public Double h() {
        return 4.5;
    }

    /** Store. */
    public CharSequence i() {
        return "Stand-in store";
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
