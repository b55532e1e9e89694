package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class UiLayouts {

    public static final int ztp_loading_layout = R.layout.ztp_loading_layout;
    public static final int ztp_toast_layout = R.layout.ztp_toast_layout;

}
