package com.brivitro.explocker;

/**
 * Aliases of drawables. Each field holds the value of the R field of the same name.
 */
public final class DialogDrawables {

    public static final int bg_dialog_bottom_selector_only = R.drawable.bg_dialog_bottom_selector_only;

}
