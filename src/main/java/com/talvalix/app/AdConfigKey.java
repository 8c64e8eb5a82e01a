/*
 * Enumerates the ad configuration entries. Each constant carries a fixed string in its public key
 * field. Comments group the constants into a global switch pair, then splash, interstitial and
 * native entries.
 */
package com.talvalix.app;

/**
 * 广告配置项（枚举）
 */
public enum AdConfigKey {

    AD_OPEN("adOpen"),
    AD_COMPLAINT_SWITCH("ad_complaint_switch"),

    // 开屏
    AD_SPLASH_FIRST("ad_splash_first"),
    AD_SPLASH_SECOND("ad_splash_second"),

    // 插屏
    AD_INTERSTITIAL_TAB1("ad_interstitial_tab1"),
    AD_INTERSTITIAL_TAB2("ad_interstitial_tab2"),
    AD_INTERSTITIAL_TAB3("ad_interstitial_tab3"),
    AD_INTERSTITIAL_TAB4("ad_interstitial_tab4"),
    AD_INTERSTITIAL_TAB5("ad_interstitial_tab5"),
    AD_INTERSTITIAL_GD("ad_interstitial_gd"),
    AD_INTERSTITIAL_SEARCH("ad_interstitial_search"),
    AD_INTERSTITIAL_PLAY("ad_interstitial_play"),
    AD_INTERSTITIAL_SLIDE("ad_interstitial_slide"),
    AD_INTERSTITIAL_TJSCJL("ad_interstitial_tjscjl"),
    AD_INTERSTITIAL_POISS("ad_interstitial_poiss"),
    AD_INTERSTITIAL_POISSXQ("ad_interstitial_poissxq"),

    // 原生
    AD_NATIVE_TAB1("ad_native_tab1"),
    AD_NATIVE_TAB2("ad_native_tab2"),
    AD_NATIVE_TAB3("ad_native_tab3"),
    AD_NATIVE_TAB4("ad_native_tab4"),
    AD_NATIVE_GD("ad_native_gd"),
    AD_NATIVE_SEARCH("ad_native_search"),
    AD_NATIVE_PLAY("ad_native_play"),
    AD_NATIVE_TAB5("ad_native_tab5");

    /**
     * The string form of the entry, set once by the constructor and final. It is not derived from
     * the constant's name, so AD_OPEN maps to "adOpen", not to an underscored lower-case form.
     */
    public final String key;

    AdConfigKey(String key) {
        this.key = key;
    }

}
