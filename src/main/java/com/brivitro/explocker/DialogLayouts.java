package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class DialogLayouts {

    public static final int item_dialog2_layout = R.layout.item_dialog2_layout;
    public static final int ztp_dialog2_layout = R.layout.ztp_dialog2_layout;

}
