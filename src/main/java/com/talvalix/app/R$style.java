package com.talvalix.app;

public final class R$style {
    /**
     * Base_Theme_MyBase (0x7F12007E) and Theme_MyBase (0x7F1202E0) are distinct styles and cannot
     * be used in place of each other.
     */
    public static final int Base_Theme_MyBase = 2131886206;
    public static final int BottomSheetDialogStyle = 2131886375;
    public static final int CustomAlertDialog = 2131886382;
    public static final int CustomBottomSheet = 2131886383;
    public static final int CustomSeekBarStyle = 2131886384;
    public static final int QMUITopBar = 2131886507;
    public static final int Theme_MyBase = 2131886816;
}
