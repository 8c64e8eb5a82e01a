package com.talvalix.app;

/**
 * All IDs here share type byte 0x07, so bg_dialog_rounded 2131165521 is 0x7F070151.
 */
public final class R$drawable {
    public static final int bg_dialog_rounded = 2131165521;
    public static final int g_bg2_0 = 2131165542;
    public static final int g_bg3_0 = 2131165543;
    public static final int g_bg_0 = 2131165544;
    public static final int g_bg_16 = 2131165545;
    public static final int ic_launcher_background = 2131165557;
    public static final int ic_launcher_foreground = 2131165558;
    public static final int round_corner_line = 2131165927;
    public static final int round_corner_lines = 2131165928;
    public static final int rounded_bottom_sheet_background = 2131165929;
    public static final int rounded_card_bg = 2131165930;
    public static final int rounded_circle_bg = 2131165931;
    public static final int rounded_corner_8dp = 2131165932;
    public static final int rounded_corner_bg = 2131165933;
    public static final int rounded_cover_bg = 2131165934;
    public static final int seekbar_progress_drawable = 2131165935;
    public static final int seekbar_thumb = 2131165936;
    public static final int sp_btn_white_stroke = 2131165938;
    public static final int splash_bg_custom_skip_view = 2131165939;
    /**
     * R$id also has these five tab_navigation_bottom_* names, with different values. Passing a
     * view ID where a drawable ID is expected compiles, but the lookup fails at run time.
     */
    public static final int tab_navigation_bottom_lilv = 2131165940;
    public static final int tab_navigation_bottom_pssb = 2131165941;
    public static final int tab_navigation_bottom_rili = 2131165942;
    public static final int tab_navigation_bottom_specail = 2131165943;
    public static final int tab_navigation_bottom_wode = 2131165944;
    public static final int w_bg2_10 = 2131166118;
    public static final int w_bg_10 = 2131166119;
    public static final int w_bg_20 = 2131166120;
    public static final int w_bg_3 = 2131166121;
    public static final int wode_bg = 2131166122;
}
