package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class ImageEditLayouts {

    public static final int image_edit_activity = R.layout.image_edit_activity;

}
