package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class Layouts {

    public static final int layout_h5_title = R.layout.layout_h5_title;
    public static final int layout_miniapp_title = R.layout.layout_miniapp_title;
    public static final int ztp_dialog2_loading_layout = R.layout.ztp_dialog2_loading_layout;
    public static final int ztp_dialog2_toast_layout = R.layout.ztp_dialog2_toast_layout;

}
