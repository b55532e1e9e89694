package com.brivitro.explocker;

/**
 * Aliases of drawables. Each field holds the value of the R field of the same name.
 */
public final class ActionSheetDrawables {

    public static final int actionsheet_bottom_selector = R.drawable.actionsheet_bottom_selector;
    public static final int actionsheet_middle_selector = R.drawable.actionsheet_middle_selector;
    public static final int actionsheet_single_selector = R.drawable.actionsheet_single_selector;
    public static final int actionsheet_top_selector = R.drawable.actionsheet_top_selector;

}
