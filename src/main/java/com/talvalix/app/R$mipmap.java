package com.talvalix.app;

/**
 * These image assets sit under type byte 0x0E. ad_close is 2131623936, which is exactly
 * 0x7F0E0000, entry 0. Values must match the packaged resource table, so an edited value shows a
 * different image or throws Resources.NotFoundException.
 */
public final class R$mipmap {
    public static final int ad_close = 2131623936;
    public static final int ic_close_white = 2131623937;
    /**
     * ic_launcher and ic_launcher_round are distinct. ic_launcher_background and
     * ic_launcher_foreground live in R$drawable under a different type byte.
     */
    public static final int ic_launcher = 2131623938;
    public static final int ic_launcher_round = 2131623939;
    public static final int ic_mine_teenager = 2131623940;
    public static final int ic_pause = 2131623941;
    public static final int ic_play = 2131623942;
    public static final int ic_skip_next = 2131623943;
    public static final int ic_skip_previous = 2131623944;
    public static final int img_back = 2131623947;
    public static final int img_bg = 2131623950;
    public static final int img_d_d = 2131623951;
    public static final int img_d_t = 2131623952;
    public static final int img_default = 2131623953;
    public static final int img_dqbb = 2131623954;
    public static final int img_gb = 2131623955;
    public static final int img_gd_u = 2131623956;
    public static final int img_gds = 2131623957;
    public static final int img_home_sing = 2131623958;
    public static final int img_icon = 2131623959;
    public static final int img_item_bf = 2131623960;
    public static final int img_item_zt = 2131623961;
    public static final int img_location_tip = 2131623962;
    public static final int img_ls = 2131623963;
    public static final int img_mohu = 2131623964;
    public static final int img_pssb_bg = 2131623965;
    public static final int img_qyy = 2131623966;
    public static final int img_search_result = 2131623967;
    public static final int img_shoushi = 2131623968;
    public static final int img_ss = 2131623969;
    public static final int img_ss_ym = 2131623970;
    public static final int img_start = 2131623971;
    public static final int img_stop = 2131623972;
    public static final int img_tianqi_chuifeng = 2131623974;
    public static final int img_tianqi_duoyun = 2131623975;
    public static final int img_tianqi_qingtian = 2131623976;
    public static final int img_tianqi_shidu = 2131623977;
    public static final int img_tianqi_yingtian = 2131623978;
    public static final int img_tianqi_yu = 2131623979;
    public static final int img_tj = 2131623980;
    public static final int img_tj_bg = 2131623981;
    public static final int img_tj_u = 2131623982;
    /**
     * img_tk_wx1 to img_tk_wx7 and img_tk_zfb1 to img_tk_zfb7 have consecutive IDs. Even so, refer
     * to each field by name rather than adding an index to the first, because IDs are not
     * guaranteed stable when resources are added.
     */
    public static final int img_tk_wx1 = 2131623983;
    public static final int img_tk_wx2 = 2131623984;
    public static final int img_tk_wx3 = 2131623985;
    public static final int img_tk_wx4 = 2131623986;
    public static final int img_tk_wx5 = 2131623987;
    public static final int img_tk_wx6 = 2131623988;
    public static final int img_tk_wx7 = 2131623989;
    public static final int img_tk_zfb1 = 2131623990;
    public static final int img_tk_zfb2 = 2131623991;
    public static final int img_tk_zfb3 = 2131623992;
    public static final int img_tk_zfb4 = 2131623993;
    public static final int img_tk_zfb5 = 2131623994;
    public static final int img_tk_zfb6 = 2131623995;
    public static final int img_tk_zfb7 = 2131623996;
    public static final int img_tstk = 2131623997;
    public static final int img_xh = 2131623998;
    public static final int img_xh_u = 2131623999;
    public static final int img_yindao_bg = 2131624000;
    public static final int img_yjfk = 2131624001;
    public static final int img_yk_bg = 2131624002;
    public static final int img_ysgl = 2131624003;
    /**
     * song1 to song6 are consecutive (2131624007 to 2131624012). The same rule applies: do not
     * compute them by indexing from song1.
     */
    public static final int song1 = 2131624007;
    public static final int song2 = 2131624008;
    public static final int song3 = 2131624009;
    public static final int song4 = 2131624010;
    public static final int song5 = 2131624011;
    public static final int song6 = 2131624012;
    /**
     * Each tab_* image has a *_u partner whose ID is one higher. Each pair is two separate
     * resources.
     */
    public static final int tab_lilv = 2131624013;
    public static final int tab_lilv_u = 2131624014;
    public static final int tab_pssb = 2131624015;
    public static final int tab_pssb_u = 2131624016;
    public static final int tab_rili = 2131624017;
    public static final int tab_rili_u = 2131624018;
    public static final int tab_specail = 2131624019;
    public static final int tab_specail_u = 2131624020;
    public static final int tab_wode = 2131624021;
    public static final int tab_wode_u = 2131624022;
    public static final int tianqi_bg = 2131624023;
    public static final int tianqi_dingwei = 2131624024;
    public static final int wode_youjiantou = 2131624025;
}
