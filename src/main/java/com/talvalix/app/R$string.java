package com.talvalix.app;

/**
 * These are string IDs under type byte 0x11, so anythink_ad_status_loading 2131820573 is
 * 0x7F11001D. Resolve them with getString, because concatenating the field itself yields the ID
 * digits as text.
 */
public final class R$string {
    public static final int anythink_ad_status_loading = 2131820573;
    public static final int anythink_ad_status_not_load = 2131820574;
    public static final int anythink_click_to_copy_device_id = 2131820583;
    public static final int anythink_is_ad_ready = 2131820597;
    public static final int anythink_load_ad = 2131820598;
    public static final int anythink_main_desc_banner = 2131820602;
    public static final int anythink_main_desc_interstitial = 2131820603;
    public static final int anythink_main_desc_native = 2131820604;
    public static final int anythink_main_desc_rewarded_video = 2131820605;
    public static final int anythink_main_desc_splash = 2131820606;
    public static final int anythink_native_draw = 2131820716;
    public static final int anythink_native_express = 2131820717;
    public static final int anythink_native_list = 2131820718;
    public static final int anythink_native_patch = 2131820719;
    public static final int anythink_native_refresh_list = 2131820720;
    public static final int anythink_native_self = 2131820721;
    public static final int anythink_sdk_version = 2131820733;
    public static final int anythink_select_network = 2131820734;
    public static final int anythink_show_ad = 2131820735;
    public static final int anythink_title_banner = 2131820736;
    public static final int anythink_title_draw = 2131820737;
    public static final int anythink_title_fullscreen = 2131820738;
    public static final int anythink_title_interstitial = 2131820739;
    public static final int anythink_title_native = 2131820740;
    public static final int anythink_title_native_draw = 2131820741;
    public static final int anythink_title_native_express = 2131820742;
    public static final int anythink_title_native_list = 2131820743;
    public static final int anythink_title_native_patch = 2131820744;
    public static final int anythink_title_patch = 2131820745;
    public static final int anythink_title_rewarded_video = 2131820746;
    public static final int anythink_title_splash = 2131820747;
    /**
     * The five errcode_* entries are consecutive, 2131820792 to 2131820796. Map each code to its
     * field by name rather than by offset from errcode_cancel.
     */
    public static final int errcode_cancel = 2131820792;
    public static final int errcode_deny = 2131820793;
    public static final int errcode_success = 2131820794;
    public static final int errcode_unknown = 2131820795;
    public static final int errcode_unsupported = 2131820796;
}
