/*
 * Holds seventeen int aliases, kept in ASCII order: nine named title_app_, seven named title_
 * without app, and ztp_toast_text.
 */
package com.brivitro.explocker;

/**
 * Aliases of view ids. Each field holds the value of the R field of the same name.
 */
public final class Ids {

    /**
     * If the resources stop declaring one of these ids, this class fails to compile, so a renamed
     * id must be renamed here too.
     */
    public static final int title_app_back = R.id.title_app_back;
    public static final int title_app_close = R.id.title_app_close;
    public static final int title_app_home = R.id.title_app_home;
    public static final int title_app_left = R.id.title_app_left;
    public static final int title_app_left_space = R.id.title_app_left_space;
    public static final int title_app_more = R.id.title_app_more;
    public static final int title_app_name = R.id.title_app_name;
    public static final int title_app_right = R.id.title_app_right;
    public static final int title_app_right_space = R.id.title_app_right_space;
    /**
     * The title_ fields are separate ids from the title_app_ fields with the same suffix. For
     * example, title_back and title_app_back each resolve to their own R value.
     */
    public static final int title_back = R.id.title_back;
    public static final int title_back_text = R.id.title_back_text;
    public static final int title_close = R.id.title_close;
    public static final int title_close_text = R.id.title_close_text;
    public static final int title_more = R.id.title_more;
    public static final int title_more_text = R.id.title_more_text;
    public static final int title_name = R.id.title_name;
    public static final int ztp_toast_text = R.id.ztp_toast_text;

}
