package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class LayoutRes6 {

    public static final int basic_setting_action_tab = R.layout.basic_setting_action_tab;

}
