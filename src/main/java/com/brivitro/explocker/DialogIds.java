package com.brivitro.explocker;

/**
 * Aliases of view ids. Each field holds the value of the R field of the same name.
 */
public final class DialogIds {

    public static final int dialog_bottom = R.id.dialog_bottom;
    public static final int dialog_content = R.id.dialog_content;
    public static final int dialog_content_view = R.id.dialog_content_view;
    public static final int dialog_negative = R.id.dialog_negative;
    public static final int dialog_positive = R.id.dialog_positive;
    public static final int dialog_title = R.id.dialog_title;
    public static final int tv_ztp_dialog_list_item = R.id.tv_ztp_dialog_list_item;

}
