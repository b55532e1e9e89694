/*
 * Holds fourteen photo layout ids as static int constants copied from R.layout; the class has no
 * methods and no other state.
 */
package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class LayoutIds4 {

    /**
     * Each value is fixed when R is generated, so renaming the layout file renames the R field
     * this line reads.
     */
    public static final int activity_zmas_sdk_photo_select_layout = R.layout.activity_zmas_sdk_photo_select_layout;
    public static final int activity_zmas_sdk_photo_video_play_layout = R.layout.activity_zmas_sdk_photo_video_play_layout;
    public static final int dialog_zmas_sdk_photo_text_layout = R.layout.dialog_zmas_sdk_photo_text_layout;
    public static final int fragment_zmas_sdk_photo_preview_layout = R.layout.fragment_zmas_sdk_photo_preview_layout;
    public static final int fragment_zmas_sdk_photo_select_layout = R.layout.fragment_zmas_sdk_photo_select_layout;
    /**
     * Spelt item_zams_ rather than item_zmas_, as the R field it reads is spelt; renaming it here
     * alone would not compile.
     */
    public static final int item_zams_sdk_photo_preview_layout = R.layout.item_zams_sdk_photo_preview_layout;
    public static final int item_zmas_sdk_photo_layout = R.layout.item_zmas_sdk_photo_layout;
    public static final int item_zmas_sdk_photo_media_folder_select_layout = R.layout.item_zmas_sdk_photo_media_folder_select_layout;
    public static final int item_zmas_sdk_photo_preview_selected_layout = R.layout.item_zmas_sdk_photo_preview_selected_layout;
    public static final int item_zmas_sdk_photo_take_layout = R.layout.item_zmas_sdk_photo_take_layout;
    public static final int item_zmas_sdk_photo_video_layout = R.layout.item_zmas_sdk_photo_video_layout;
    public static final int item_zmas_sdk_photo_video_preview_layout = R.layout.item_zmas_sdk_photo_video_preview_layout;
    public static final int item_zmas_sdk_photo_video_preview_selected_layout = R.layout.item_zmas_sdk_photo_video_preview_selected_layout;
    /**
     * The only entry here without the zmas prefix.
     */
    public static final int photo_pop_media_folder_select_layout = R.layout.photo_pop_media_folder_select_layout;

}
