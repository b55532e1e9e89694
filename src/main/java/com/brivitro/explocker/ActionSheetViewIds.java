package com.brivitro.explocker;

/**
 * Aliases of view ids. Each field holds the value of the R field of the same name.
 */
public final class ActionSheetViewIds {

    public static final int lLayout_content = R.id.lLayout_content;
    public static final int sLayout_content = R.id.sLayout_content;
    public static final int txt_cancel = R.id.txt_cancel;
    public static final int txt_title = R.id.txt_title;

}
