package com.brivitro.explocker;

/**
 * Aliases of styles. Each field holds the value of the R field of the same name.
 */
public final class StyleIds {

    public static final int ImageTextDialog = R.style.ImageTextDialog;

}
