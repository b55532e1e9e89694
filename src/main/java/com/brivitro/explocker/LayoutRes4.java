package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class LayoutRes4 {

    public static final int ztp_dialog_default_layout = R.layout.ztp_dialog_default_layout;
    public static final int ztp_loading_layout = R.layout.ztp_loading_layout;

}
