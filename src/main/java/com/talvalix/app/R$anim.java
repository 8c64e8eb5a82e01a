package com.talvalix.app;

/**
 * IDs use the layout 0xPPTTEEEE: slide_down_out 2130772060 is 0x7F01005C, entry 0x5C.
 */
public final class R$anim {
    public static final int slide_down_out = 2130772060;
    public static final int slide_up_in = 2130772063;
}
