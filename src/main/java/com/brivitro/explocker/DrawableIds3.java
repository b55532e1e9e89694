package com.brivitro.explocker;

/**
 * Aliases of drawables. Each field holds the value of the R field of the same name.
 */
public final class DrawableIds3 {

    public static final int bg_zmas_sdk_photo_checked = R.drawable.bg_zmas_sdk_photo_checked;
    public static final int bg_zmas_sdk_photo_uncheck = R.drawable.bg_zmas_sdk_photo_uncheck;

}
