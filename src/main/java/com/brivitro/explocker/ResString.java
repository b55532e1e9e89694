/*
 * Exposes the photo picker's string resource ids as static ints under the same names as in
 * R.string; the values are read from R.string when this class is initialized, not at each use.
 */
package com.brivitro.explocker;

/**
 * The string resources of the photo picker.
 */
public final class ResString {
    public static final int all_media = R.string.all_media;
    public static final int all_photo = R.string.all_photo;
    public static final int all_video = R.string.all_video;
    public static final int photo_select_send = R.string.photo_select_send;
    public static final int photo_send = R.string.photo_send;
    public static final int photo_select_preview = R.string.photo_select_preview;
    public static final int photo_preview = R.string.photo_preview;
    public static final int str_zmas_sdk_photo_title_back_txt = R.string.str_zmas_sdk_photo_title_back_txt;
    public static final int media_loading_message = R.string.media_loading_message;
}
