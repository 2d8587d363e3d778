/* Stand-in for the Facebook Audience Network SDK (an ad service that is not rebuilt here): just what the app calls. */
package com.facebook.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
