package com.talvalix.app;

/**
 * These are view IDs for findViewById and layout lookups, all under type byte 0x08, so app_logo
 * 2131231083 is 0x7F08016B. Every field is a static final compile-time constant, so a class that
 * references one holds the number itself. If a value changes here and those classes are not
 * recompiled, they stay on the old ID. Values must match the packaged resource table.
 */
public final class R$id {
    public static final int app_logo = 2131231083;
    public static final int btn_cancel = 2131231110;
    public static final int btn_clear_history = 2131231111;
    public static final int btn_confirm = 2131231112;
    public static final int btn_next = 2131231113;
    public static final int btn_play_pause = 2131231114;
    public static final int btn_prev = 2131231115;
    public static final int btn_submit = 2131231116;
    public static final int code_view = 2131231147;
    /**
     * constraint, include, relative and relative01 to relative3 are plain IDs. Their names say
     * nothing about the type of view they mark.
     */
    public static final int constraint = 2131231152;
    public static final int developer_test = 2131231186;
    public static final int et_feedback = 2131231225;
    public static final int et_name = 2131231226;
    public static final int et_phone = 2131231227;
    public static final int et_search = 2131231228;
    public static final int fl_banner_ad = 2131231243;
    public static final int function_test = 2131231250;
    public static final int id_viewpager = 2131231280;
    public static final int img_center_cover = 2131231292;
    public static final int img_lilv = 2131231293;
    public static final int img_pssb = 2131231294;
    public static final int img_rili = 2131231295;
    public static final int img_specail = 2131231296;
    public static final int img_wode = 2131231297;
    public static final int include = 2131231299;
    /**
     * iv, ivCover and iv_cover are three different IDs, so a one-character name difference selects
     * a different view. findViewById returns null for an ID that the inflated layout does not
     * declare.
     */
    public static final int iv = 2131231309;
    public static final int ivCover = 2131231310;
    public static final int iv_bf = 2131231312;
    public static final int iv_close = 2131231313;
    public static final int iv_cover = 2131231314;
    public static final int iv_cover_large = 2131231315;
    public static final int iv_gb = 2131231317;
    public static final int iv_gd = 2131231318;
    public static final int iv_ls = 2131231319;
    public static final int iv_sing_logo = 2131231321;
    public static final int iv_song = 2131231322;
    public static final int iv_song_cover = 2131231323;
    public static final int iv_song_start = 2131231324;
    public static final int iv_ss = 2131231325;
    public static final int iv_temp = 2131231326;
    public static final int iv_tj = 2131231327;
    public static final int iv_weather = 2131231328;
    public static final int iv_xh = 2131231329;
    public static final int iv_yin_dao = 2131231330;
    /**
     * R$color.line (2131034317) shares this name but is an unrelated value. Both are int, so using
     * the wrong class compiles and only shows up at run time.
     */
    public static final int line = 2131232003;
    public static final int line_dqbb = 2131232006;
    public static final int line_ggwtfk = 2131232007;
    public static final int line_gxqd = 2131232008;
    public static final int line_sjgrxx = 2131232009;
    public static final int line_txtk = 2131232010;
    public static final int line_type = 2131232011;
    public static final int line_wx = 2131232012;
    public static final int line_ydhftk = 2131232013;
    public static final int line_yfxy = 2131232014;
    public static final int line_yjfk = 2131232015;
    public static final int line_ysgl = 2131232016;
    public static final int line_ysxy = 2131232017;
    public static final int line_zfb = 2131232018;
    public static final int logo_area = 2131232033;
    public static final int lyricView = 2131232034;
    /**
     * The native_ad_* and native_self_* IDs resolve only inside a layout that declares them.
     * Looking them up in any other view tree returns null.
     */
    public static final int native_ad_close = 2131232101;
    public static final int native_ad_content_image_area = 2131232102;
    public static final int native_ad_desc = 2131232103;
    public static final int native_ad_from = 2131232104;
    public static final int native_ad_image = 2131232105;
    public static final int native_ad_install_btn = 2131232106;
    public static final int native_ad_logo = 2131232107;
    public static final int native_ad_logo_container = 2131232108;
    public static final int native_ad_shake_view_container = 2131232109;
    public static final int native_ad_slide_view_container = 2131232110;
    public static final int native_ad_title = 2131232111;
    public static final int native_ad_view = 2131232112;
    public static final int native_self_adlogo = 2131232113;
    public static final int native_selfrender_view = 2131232114;
    public static final int permission_test = 2131232174;
    public static final int privacy_test = 2131232180;
    public static final int qm1 = 2131232187;
    /**
     * qy_rv with qy_start, and xz_rv with xz_start, are paired by prefix only. Each is an
     * independent ID.
     */
    public static final int qy_rv = 2131232210;
    public static final int qy_start = 2131232211;
    public static final int recycler_view_history = 2131232217;
    public static final int relative = 2131232219;
    public static final int relative01 = 2131232220;
    public static final int relative2 = 2131232221;
    public static final int relative3 = 2131232222;
    public static final int rl_ad_root = 2131232230;
    public static final int rl_content = 2131232231;
    public static final int rv = 2131232240;
    public static final int rv_result = 2131232241;
    public static final int rv_song_grid = 2131232242;
    public static final int seekbar = 2131232265;
    public static final int six_info = 2131232278;
    public static final int splash_ad_container = 2131232290;
    public static final int splash_ad_skip = 2131232291;
    public static final int sv = 2131232320;
    public static final int switcher = 2131232322;
    /**
     * tab_navigation_bottom_center has no drawable of the same name. The five entries below match
     * R$drawable names but not their values, so R.id and R.drawable must not be swapped.
     */
    public static final int tab_navigation_bottom_center = 2131232324;
    public static final int tab_navigation_bottom_lilv = 2131232325;
    public static final int tab_navigation_bottom_pssb = 2131232326;
    public static final int tab_navigation_bottom_rili = 2131232327;
    public static final int tab_navigation_bottom_specail = 2131232328;
    public static final int tab_navigation_bottom_wode = 2131232329;
    /**
     * tv, tv2 and tv3 are independent IDs. Their suffix is not an index to compute from.
     */
    public static final int tv = 2131232398;
    public static final int tv2 = 2131232399;
    public static final int tv3 = 2131232400;
    public static final int tvRecommendor = 2131232401;
    public static final int tvSongName = 2131232402;
    public static final int tv_alarml = 2131232404;
    public static final int tv_all = 2131232405;
    public static final int tv_artist = 2131232411;
    public static final int tv_back = 2131232412;
    public static final int tv_cancel = 2131232413;
    public static final int tv_category_title = 2131232414;
    public static final int tv_close = 2131232415;
    public static final int tv_confirm = 2131232416;
    public static final int tv_content = 2131232417;
    public static final int tv_date = 2131232418;
    public static final int tv_dialog_title = 2131232422;
    public static final int tv_end_time = 2131232425;
    public static final int tv_gd = 2131232427;
    public static final int tv_gds = 2131232428;
    public static final int tv_lilv = 2131232430;
    public static final int tv_location = 2131232432;
    public static final int tv_ls = 2131232433;
    public static final int tv_more = 2131232435;
    public static final int tv_name = 2131232436;
    public static final int tv_oaid = 2131232437;
    public static final int tv_pssb = 2131232441;
    public static final int tv_quit = 2131232442;
    public static final int tv_rili = 2131232444;
    public static final int tv_sing_name = 2131232446;
    public static final int tv_singer = 2131232447;
    public static final int tv_song_name = 2131232448;
    public static final int tv_song_title = 2131232449;
    public static final int tv_specail = 2131232450;
    public static final int tv_start_time = 2131232451;
    public static final int tv_submit = 2131232452;
    public static final int tv_temp = 2131232453;
    public static final int tv_temp_humidity = 2131232454;
    public static final int tv_temp_quality = 2131232455;
    public static final int tv_temp_type = 2131232456;
    public static final int tv_temp_wind = 2131232457;
    public static final int tv_temp_windsc = 2131232458;
    public static final int tv_text = 2131232459;
    public static final int tv_time = 2131232460;
    public static final int tv_title = 2131232461;
    public static final int tv_tj = 2131232462;
    public static final int tv_tjs = 2131232463;
    public static final int tv_type = 2131232464;
    public static final int tv_version = 2131232465;
    public static final int tv_weather = 2131232466;
    public static final int tv_week = 2131232467;
    public static final int tv_wode = 2131232468;
    public static final int version_test = 2131232479;
    /**
     * vp2Cover and vp2_song differ only in naming style. They are separate IDs with separate
     * values.
     */
    public static final int vp2Cover = 2131232497;
    public static final int vp2_song = 2131232498;
    public static final int vp_search_category = 2131232499;
    public static final int wheel_view = 2131232502;
    public static final int xz_rv = 2131232516;
    public static final int xz_start = 2131232517;
}
