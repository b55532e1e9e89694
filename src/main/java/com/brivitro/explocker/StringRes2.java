/*
 * Constants holding string resource ids copied from R.string, one field per resource of the same
 * name, so other code can reach these strings through this class; each value is read from R when
 * the class initializes.
 */
package com.brivitro.explocker;

/**
 * Aliases of strings. Each field holds the value of the R field of the same name.
 */
public final class StringRes2 {

    /**
     * The dialog_permission_ strings and no_permission, then save_album and save_image_failed.
     */
    public static final int dialog_permission_authorization = R.string.dialog_permission_authorization;
    public static final int dialog_permission_cancel = R.string.dialog_permission_cancel;
    public static final int dialog_permission_fail = R.string.dialog_permission_fail;
    public static final int dialog_permission_title = R.string.dialog_permission_title;
    public static final int no_permission = R.string.no_permission;
    public static final int save_album = R.string.save_album;
    public static final int save_image_failed = R.string.save_image_failed;
    /**
     * The zmas_webapp_share_ group, in name order; removing one of these resources breaks
     * compilation here.
     */
    public static final int zmas_webapp_share_about = R.string.zmas_webapp_share_about;
    public static final int zmas_webapp_share_browser = R.string.zmas_webapp_share_browser;
    public static final int zmas_webapp_share_dingding = R.string.zmas_webapp_share_dingding;
    public static final int zmas_webapp_share_fail = R.string.zmas_webapp_share_fail;
    public static final int zmas_webapp_share_link = R.string.zmas_webapp_share_link;
    public static final int zmas_webapp_share_moments = R.string.zmas_webapp_share_moments;
    public static final int zmas_webapp_share_refresh = R.string.zmas_webapp_share_refresh;
    public static final int zmas_webapp_share_reopen = R.string.zmas_webapp_share_reopen;
    public static final int zmas_webapp_share_title_source = R.string.zmas_webapp_share_title_source;
    public static final int zmas_webapp_share_wechat = R.string.zmas_webapp_share_wechat;

}
