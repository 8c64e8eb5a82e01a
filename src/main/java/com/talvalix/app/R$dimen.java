package com.talvalix.app;

/**
 * These values are resource IDs, not sizes. For example, anythink_10dp is 2131099730, which is
 * 0x7F060052, and it must be resolved through Resources to get pixels. A name does not guarantee
 * the size it resolves to.
 */
public final class R$dimen {
    public static final int anythink_10dp = 2131099730;
    public static final int anythink_11dp = 2131099731;
    public static final int anythink_12dp = 2131099732;
    public static final int anythink_13dp = 2131099733;
    public static final int anythink_14dp = 2131099734;
    public static final int anythink_18dp = 2131099735;
    public static final int anythink_1dp = 2131099736;
    public static final int anythink_20dp = 2131099737;
    public static final int anythink_21dp = 2131099738;
    public static final int anythink_27dp = 2131099739;
    public static final int anythink_2dp = 2131099740;
    public static final int anythink_35dp = 2131099741;
    public static final int anythink_45dp = 2131099742;
    public static final int anythink_60dp = 2131099743;
    public static final int anythink_6dp = 2131099744;
    public static final int anythink_7dp = 2131099745;
    public static final int anythink_8dp = 2131099746;
    public static final int anythink_95dp = 2131099747;
    public static final int anythink_button_size = 2131099748;
    public static final int anythink_desc_margin_top = 2131099753;
    public static final int anythink_desc_size = 2131099754;
    public static final int anythink_format_pic_height = 2131099755;
    public static final int anythink_line_height = 2131099756;
    public static final int anythink_line_width = 2131099757;
    public static final int anythink_name_size = 2131099792;
    public static final int anythink_padding = 2131099793;
    public static final int anythink_padding_5dp = 2131099794;
    public static final int anythink_pic_height = 2131099795;
    public static final int anythink_pic_size = 2131099796;
    public static final int anythink_pic_width = 2131099797;
    public static final int anythink_text_size_12 = 2131099798;
    public static final int anythink_title_bar_text_size = 2131099799;
    public static final int anythink_title_margin_left = 2131099800;
    public static final int anythink_title_margin_top = 2131099801;
    public static final int anythink_title_size = 2131099802;
    public static final int dp_line = 2131099873;
    /**
     * page_margin and page_offset have adjacent IDs, 2131100755 and 2131100756, but they are
     * separate resources. Do not derive one from the other by adding 1.
     */
    public static final int page_margin = 2131100755;
    public static final int page_offset = 2131100756;
}
