package com.brivitro.explocker;

/**
 * Aliases of dimensions. Each field holds the value of the R field of the same name.
 */
public final class DimenRes {

    public static final int default_divider_line_size = R.dimen.default_divider_line_size;
    public static final int setting_action_tab_msg_margin_right = R.dimen.setting_action_tab_msg_margin_right;
    public static final int setting_action_tab_title_margin_left = R.dimen.setting_action_tab_title_margin_left;

}
