package com.talvalix.app;

/**
 * These values are resource IDs, not ARGB colors. For example, anythink_0042DF is 2131034141,
 * which is 0x7F05001D. Resolve each one through Resources before use, because passing the field
 * straight to a color setter paints an unrelated color.
 */
public final class R$color {
    public static final int anythink_0042DF = 2131034141;
    public static final int anythink_0244E5 = 2131034142;
    public static final int anythink_1E2231 = 2131034143;
    public static final int anythink_369E9E9E = 2131034144;
    public static final int anythink_666666 = 2131034145;
    public static final int anythink_A9A9A9 = 2131034146;
    public static final int anythink_CCCCCC = 2131034147;
    public static final int anythink_E8E8E8 = 2131034148;
    public static final int anythink_EDEDED = 2131034149;
    public static final int anythink_EFEFEF = 2131034150;
    public static final int anythink_F5F5F5 = 2131034151;
    public static final int anythink_F69090 = 2131034152;
    public static final int black = 2131034178;
    public static final int cle_text = 2131034200;
    public static final int cle_text1 = 2131034201;
    public static final int cle_text2 = 2131034202;
    public static final int cle_text3 = 2131034203;
    public static final int cle_text4 = 2131034204;
    /**
     * colorPrimary and color_primary are two distinct resources with different IDs, so they cannot
     * be swapped for each other.
     */
    public static final int colorPrimary = 2131034206;
    public static final int color_primary = 2131034208;
    /**
     * R$id.line shares this name but has a different value. Both are plain int, so mixing them up
     * still compiles.
     */
    public static final int line = 2131034317;
    public static final int tab_select = 2131035012;
    public static final int tab_select2 = 2131035013;
    public static final int text_color_gray = 2131035016;
    public static final int text_gold = 2131035017;
    public static final int text_gray = 2131035018;
    public static final int text_green = 2131035019;
    public static final int text_tab = 2131035020;
    public static final int white = 2131035121;
    public static final int white1 = 2131035122;
}
