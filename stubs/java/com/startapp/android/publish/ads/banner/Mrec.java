/* Stand-in for the StartApp SDK (an ad service that is not rebuilt here): just what the app calls. */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A medium rectangle (300x250): a solid placeholder. */
public class Mrec extends TextView {

    public Mrec(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (300 * density));
        setMinimumHeight((int) (250 * density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFF9800);
        setTextColor(Color.BLACK);
        setText("Stand-in StartApp rectangle");
    }
}
