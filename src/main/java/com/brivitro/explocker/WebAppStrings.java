/*
 * Gives the web container code int handles for string resources. Each constant copies an R.string
 * id, so renaming or removing that resource breaks the matching line at build time.
 */
package com.brivitro.explocker;

/**
 * Aliases of strings. Each field holds the value of the R field of the same name.
 */
public final class WebAppStrings {

    /**
     * The entries are sorted by name; keep a new alias in that order.
     */
    public static final int audio_record_permission_allow_not_start = R.string.audio_record_permission_allow_not_start;
    public static final int audio_record_permission_fail = R.string.audio_record_permission_fail;
    public static final int audio_record_started = R.string.audio_record_started;
    public static final int dialog_permission_ok = R.string.dialog_permission_ok;
    public static final int dialog_permission_tips = R.string.dialog_permission_tips;
    public static final int dialog_permission_title = R.string.dialog_permission_title;
    public static final int no_permission = R.string.no_permission;
    public static final int opt_cancel = R.string.opt_cancel;
    public static final int unfound_picture = R.string.unfound_picture;
    /**
     * Every alias keeps its resource's name exactly, so a lookup by name in R finds the same id.
     */
    public static final int zmas_webapp_share_dingding = R.string.zmas_webapp_share_dingding;
    public static final int zmas_webapp_share_image_title = R.string.zmas_webapp_share_image_title;
    public static final int zmas_webapp_share_moments = R.string.zmas_webapp_share_moments;
    public static final int zmas_webapp_share_wechat = R.string.zmas_webapp_share_wechat;

}
