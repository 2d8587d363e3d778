/*
 * Holds one ad configuration entry as public, mutable fields with plain setters. Every string
 * starts as "" and the boolean starts as false, so an entry that never sets a key leaves that
 * field empty rather than null. The mode fields choose how each ad placement behaves; the tests
 * serve "admob", "fb" or "off" for them. The id fields carry ad unit ids for each network and
 * format, and the last fields carry links.
 */
package com.welnotor.tvguide.sonyliv;

/**
 * One entry of the ad configuration service's "data" array.
 */
public class AdConfig {

    /**
     * This is the only non-string field; it stays false unless its setter is called.
     */
    public boolean check_localad;
    /**
     * Each mode field has the same name as a key of a served entry, such as splashmode,
     * exitnativemode and exityesmode, which the tests change through AppTestBase.serve. Any string
     * is accepted and none is checked against a known set of values.
     */
    public String startappnativemode = "";
    public String startappmode = "";
    public String startonenativemode = "";
    public String mainnativemode = "";
    public String itemlistnativemode = "";
    public String tipsnativemode = "";
    /**
     * The tests show what this mode does in the exit dialog. "admob" puts a NativeAppInstallAdView
     * into fl_adplaceholder1, and "fb" fills the dialog's native_ad_title text.
     */
    public String exitnativemode = "";
    public String homebannermode = "";
    public String itemlistbannermode = "";
    public String smallmainnativemode = "";
    public String smallonenativemode = "";
    public String smallhomenativemode = "";
    public String startonebannermode = "";
    /**
     * Every exit-dialog test serves "off" here before it waits up to 12 seconds for the start
     * screen.
     */
    public String splashmode = "";
    public String taptostartmode = "";
    public String hotstarguidebtnmode = "";
    /**
     * The tests show what this mode does when Yes is tapped in the exit dialog. With "off", the
     * thank-you screen opens at once. With "admob" or "fb", the start screen stays on top until an
     * interstitial closes, and only then does the thank-you screen open.
     */
    public String exityesmode = "";
    public String odd_guidelistintermode = "";
    public String even_guidelistintermode = "";
    public String detailshowingmode = "";
    public String checkgamemode = "";
    /**
     * Plain link strings; nothing here checks that they are well-formed URLs.
     */
    public String gamezop_url = "";
    public String qureka_url = "";
    /**
     * The ad unit ids start here. A blank id is stored like any other value; the tests serve
     * admob_interid as "" to get an interstitial that never loads.
     */
    public String startappid = "";
    public String admob_interid = "";
    public String admob_bannerid = "";
    public String admob_nativeid = "";
    /**
     * These are the per-placement ids for the fb network, named like the mode fields they go with.
     * The tests expect fb_exitnativead to end up in the exit dialog's fb native ad.
     */
    public String fb_odd_guidelistinter = "";
    public String fb_even_guidelistinter = "";
    public String fb_mainnativead = "";
    public String fb_itemlistnativead = "";
    public String fb_startonebannerad = "";
    public String fb_homebannerad = "";
    public String fb_itemlistbannerad = "";
    public String fb_startonenativead = "";
    public String fb_smallonenativeinter = "";
    public String fb_tipsnativead = "";
    public String fb_exitnativead = "";
    public String fb_smallmainnativeinter = "";
    public String fb_smallhomenativeinter = "";
    public String fb_splash_inter = "";
    public String fb_taptostartinter = "";
    public String fb_hotstarguidebtninter = "";
    public String fb_detailshowinginter = "";
    public String fb_exityesinter = "";
    /**
     * These are the two links of the entry. AdConstants keeps MOREAPPS and PRIVACY_POLICY fields
     * alongside them.
     */
    public String moreapps = "";
    public String privacypolicy = "";

    /**
     * Each setter only assigns its argument, with no trimming or validation. Passing null replaces
     * the "" default with null, so readers that count on non-null strings depend on callers not
     * doing that.
     */
    public void setCheck_localad(boolean check_localad) {
        this.check_localad = check_localad;
    }

    public void setStartappnativemode(String startappnativemode) {
        this.startappnativemode = startappnativemode;
    }

    public void setStartappmode(String startappmode) {
        this.startappmode = startappmode;
    }

    public void setStartonenativemode(String startonenativemode) {
        this.startonenativemode = startonenativemode;
    }

    public void setMainnativemode(String mainnativemode) {
        this.mainnativemode = mainnativemode;
    }

    public void setItemlistnativemode(String itemlistnativemode) {
        this.itemlistnativemode = itemlistnativemode;
    }

    public void setTipsnativemode(String tipsnativemode) {
        this.tipsnativemode = tipsnativemode;
    }

    public void setExitnativemode(String exitnativemode) {
        this.exitnativemode = exitnativemode;
    }

    public void setHomebannermode(String homebannermode) {
        this.homebannermode = homebannermode;
    }

    public void setItemlistbannermode(String itemlistbannermode) {
        this.itemlistbannermode = itemlistbannermode;
    }

    public void setSmallmainnativemode(String smallmainnativemode) {
        this.smallmainnativemode = smallmainnativemode;
    }

    public void setSmallonenativemode(String smallonenativemode) {
        this.smallonenativemode = smallonenativemode;
    }

    public void setSmallhomenativemode(String smallhomenativemode) {
        this.smallhomenativemode = smallhomenativemode;
    }

    public void setStartonebannermode(String startonebannermode) {
        this.startonebannermode = startonebannermode;
    }

    /**
     * Any string is kept as is. The values the tests use are "off", "admob" and "fb".
     */
    public void setSplashmode(String splashmode) {
        this.splashmode = splashmode;
    }

    public void setTaptostartmode(String taptostartmode) {
        this.taptostartmode = taptostartmode;
    }

    public void setHotstarguidebtnmode(String hotstarguidebtnmode) {
        this.hotstarguidebtnmode = hotstarguidebtnmode;
    }

    public void setExityesmode(String exityesmode) {
        this.exityesmode = exityesmode;
    }

    public void setOdd_guidelistintermode(String odd_guidelistintermode) {
        this.odd_guidelistintermode = odd_guidelistintermode;
    }

    public void setEven_guidelistintermode(String even_guidelistintermode) {
        this.even_guidelistintermode = even_guidelistintermode;
    }

    public void setDetailshowingmode(String detailshowingmode) {
        this.detailshowingmode = detailshowingmode;
    }

    public void setCheckgamemode(String checkgamemode) {
        this.checkgamemode = checkgamemode;
    }

    public void setGamezop_url(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }

    public void setQureka_url(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    public void setStartappid(String startappid) {
        this.startappid = startappid;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public void setFb_odd_guidelistinter(String fb_odd_guidelistinter) {
        this.fb_odd_guidelistinter = fb_odd_guidelistinter;
    }

    public void setFb_even_guidelistinter(String fb_even_guidelistinter) {
        this.fb_even_guidelistinter = fb_even_guidelistinter;
    }

    public void setFb_mainnativead(String fb_mainnativead) {
        this.fb_mainnativead = fb_mainnativead;
    }

    public void setFb_itemlistnativead(String fb_itemlistnativead) {
        this.fb_itemlistnativead = fb_itemlistnativead;
    }

    public void setFb_startonebannerad(String fb_startonebannerad) {
        this.fb_startonebannerad = fb_startonebannerad;
    }

    public void setFb_homebannerad(String fb_homebannerad) {
        this.fb_homebannerad = fb_homebannerad;
    }

    public void setFb_itemlistbannerad(String fb_itemlistbannerad) {
        this.fb_itemlistbannerad = fb_itemlistbannerad;
    }

    public void setFb_startonenativead(String fb_startonenativead) {
        this.fb_startonenativead = fb_startonenativead;
    }

    public void setFb_smallonenativeinter(String fb_smallonenativeinter) {
        this.fb_smallonenativeinter = fb_smallonenativeinter;
    }

    public void setFb_tipsnativead(String fb_tipsnativead) {
        this.fb_tipsnativead = fb_tipsnativead;
    }

    public void setFb_exitnativead(String fb_exitnativead) {
        this.fb_exitnativead = fb_exitnativead;
    }

    public void setFb_smallmainnativeinter(String fb_smallmainnativeinter) {
        this.fb_smallmainnativeinter = fb_smallmainnativeinter;
    }

    public void setFb_smallhomenativeinter(String fb_smallhomenativeinter) {
        this.fb_smallhomenativeinter = fb_smallhomenativeinter;
    }

    public void setFb_splash_inter(String fb_splash_inter) {
        this.fb_splash_inter = fb_splash_inter;
    }

    public void setFb_taptostartinter(String fb_taptostartinter) {
        this.fb_taptostartinter = fb_taptostartinter;
    }

    public void setFb_hotstarguidebtninter(String fb_hotstarguidebtninter) {
        this.fb_hotstarguidebtninter = fb_hotstarguidebtninter;
    }

    public void setFb_detailshowinginter(String fb_detailshowinginter) {
        this.fb_detailshowinginter = fb_detailshowinginter;
    }

    public void setFb_exityesinter(String fb_exityesinter) {
        this.fb_exityesinter = fb_exityesinter;
    }

    public void setMoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    /**
     * This is the last setter. Like the others, it overwrites the previous value, so a second call
     * wins.
     */
    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }
}
