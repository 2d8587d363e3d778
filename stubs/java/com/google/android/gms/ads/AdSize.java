/* Stand-in for the Google Mobile Ads SDK (an ad service that is not rebuilt here): just what the app calls, under the names it calls. */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
