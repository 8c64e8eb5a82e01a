package com.talvalix.app;

/**
 * These are layout IDs for inflation or setContentView, under type byte 0x0B, so activity_feedback
 * 2131427356 is 0x7F0B001C. Passing one where a view ID is expected still compiles, because all of
 * these are int.
 */
public final class R$layout {
    public static final int activity_feedback = 2131427356;
    public static final int activity_gxqd = 2131427357;
    public static final int activity_main = 2131427358;
    public static final int activity_music_list = 2131427361;
    public static final int activity_player = 2131427362;
    public static final int activity_search = 2131427364;
    public static final int activity_start = 2131427365;
    public static final int activity_tk_weixin = 2131427366;
    public static final int activity_tk_zfb = 2131427367;
    public static final int activity_tstk = 2131427368;
    public static final int activity_tstk_type = 2131427369;
    public static final int activity_ysgl = 2131427371;
    public static final int dialog_double = 2131427509;
    public static final int dialog_double_ts = 2131427510;
    public static final int dialog_first = 2131427512;
    public static final int dialog_modfly_name = 2131427513;
    public static final int dialog_permission = 2131427515;
    public static final int dialog_play_history = 2131427516;
    public static final int dialog_wheelview = 2131427519;
    /**
     * empty_view is a layout, not a view ID. Inflate it before handing it to anything that needs a
     * View.
     */
    public static final int empty_view = 2131427520;
    public static final int fragment_home = 2131427521;
    public static final int fragment_lilv = 2131427522;
    public static final int fragment_pssb = 2131427525;
    public static final int fragment_song_category = 2131427526;
    public static final int fragment_song_item = 2131427527;
    public static final int fragment_special = 2131427528;
    public static final int fragment_weather = 2131427529;
    public static final int fragment_wode = 2131427530;
    public static final int item_play_history = 2131427531;
    public static final int item_search_result = 2131427532;
    public static final int item_song_card = 2131427533;
    public static final int item_song_cover = 2131427534;
    public static final int item_song_layout = 2131427535;
    public static final int item_tianqi_list = 2131427536;
    public static final int item_tool = 2131427537;
    public static final int item_tool_head = 2131427538;
    /**
     * layout_native_self and layout_native_self_mix are distinct layouts. A native_ad_* view ID
     * resolves only in whichever of the two declares it.
     */
    public static final int layout_native_self = 2131427716;
    public static final int layout_native_self_mix = 2131427717;
    public static final int musiclist_adapter = 2131427773;
    public static final int navigation_bottom = 2131427774;
    public static final int pop_teenage_psd = 2131427782;
    public static final int qy_adapter = 2131427788;
    public static final int splash_ad_show = 2131427792;
    public static final int ui_base_ad_banner = 2131427808;
    public static final int ui_base_ad_native = 2131427809;
    public static final int xz_adapter = 2131427810;
}
