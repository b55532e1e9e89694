package com.brivitro.explocker;

/**
 * Aliases of strings. Each field holds the value of the R field of the same name.
 */
public final class StringRes {

    public static final int dialog_confirm = R.string.dialog_confirm;

}
