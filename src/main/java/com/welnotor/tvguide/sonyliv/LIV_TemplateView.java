/*
 * Draws a native ad as a vertical, white-backed stack of three child views that are rebuilt on
 * each setNativeAd call: a black headline, a dark-gray body and a button. The texts come straight
 * from the ad's headline, body and call-to-action getters.
 */
package com.welnotor.tvguide.sonyliv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A small native ad template: shows the headline, body and call to action of the unified native
 * ad it is given.
 */
public class LIV_TemplateView extends LinearLayout {

    private NativeTemplateStyle styles;

    /**
     * This is the two-argument constructor a layout file uses. Orientation and background are
     * fixed here before any ad is set.
     */
    public LIV_TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // Clearing first means a later ad replaces the earlier one instead of appending three more
        // views under it.
        removeAllViews();
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        headline.setTextColor(Color.BLACK);
        addView(headline);
        TextView body = new TextView(getContext());
        body.setText(nativeAd.getBody());
        body.setTextColor(Color.DKGRAY);
        addView(body);
        Button callToAction = new Button(getContext());
        callToAction.setText(nativeAd.getCallToAction());
        addView(callToAction);
    }
}
