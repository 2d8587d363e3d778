package com.welnotor.tvguide.sonyliv;

import android.content.Intent;
import android.os.Bundle;

/**
 * A custom-tab launch: the VIEW intent and the options it is started with.
 */
public class TabIntentBuilder {

    public final Intent intent;
    public final Bundle options;

    public TabIntentBuilder(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
