package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class FpLayouts {

    public static final int fp_layout_item_file = R.layout.fp_layout_item_file;

}
