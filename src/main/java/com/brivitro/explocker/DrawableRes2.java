package com.brivitro.explocker;

/**
 * Aliases of drawables. Each field holds the value of the R field of the same name.
 */
public final class DrawableRes2 {

    public static final int bg_dialog_botton_selector_only = R.drawable.bg_dialog_botton_selector_only;

}
