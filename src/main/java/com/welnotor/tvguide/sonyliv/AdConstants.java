package com.welnotor.tvguide.sonyliv;

/**
 * Ad unit ids and links shared by the screens. The ids and links are filled from entry 0 of the
 * ad configuration service's answer, which also sets ADMOB_FETCH_IDS.
 */
public class AdConstants {

    public static boolean isActive_adMob = true;

    public static String ADMOB_INTER_AD = "";
    public static String ADMOB_BANNER_AD = "";
    public static String ADMOB_NATIVE_AD = "";
    public static String MOREAPPS = "";
    public static String STARTAPPAD = "";
    public static String PRIVACY_POLICY = "";

    public static boolean ADMOB_FETCH_IDS = false;
}
