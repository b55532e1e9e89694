package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class LayoutRes {

    public static final int activity_zmas_sdk_mini_about_layout = R.layout.activity_zmas_sdk_mini_about_layout;

}
