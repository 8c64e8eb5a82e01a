package com.talvalix.app;

/**
 * Attribute IDs 2130903867 to 2130903875 are consecutive, and their order matches the
 * GroupRecyclerView_* indices 0 to 8 in R$styleable.
 */
public final class R$attr {
    public static final int group_background = 2130903867;
    public static final int group_center = 2130903868;
    public static final int group_child_offset = 2130903869;
    public static final int group_has_header = 2130903870;
    public static final int group_height = 2130903871;
    public static final int group_padding_left = 2130903872;
    public static final int group_padding_right = 2130903873;
    public static final int group_text_color = 2130903874;
    public static final int group_text_size = 2130903875;
}
