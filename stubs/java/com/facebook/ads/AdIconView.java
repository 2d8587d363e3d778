/* Stand-in for the Facebook Audience Network SDK (an ad service that is not rebuilt here): just what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A solid placeholder in place of the ad's icon. */
public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF3B5998);
    }
}
