package com.brivitro.explocker;

/**
 * Aliases of view ids. Each field holds the value of the R field of the same name.
 */
public final class UpgradeIds {

    public static final int dialog_content = R.id.dialog_content;
    public static final int dialog_content_view = R.id.dialog_content_view;
    public static final int dialog_negative = R.id.dialog_negative;
    public static final int dialog_positive = R.id.dialog_positive;
    public static final int dialog_title = R.id.dialog_title;
    public static final int ll_button_container = R.id.ll_button_container;
    public static final int ll_top_container = R.id.ll_top_container;
    public static final int progressbar = R.id.progressbar;
    public static final int tv_progress = R.id.tv_progress;

}
