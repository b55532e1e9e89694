/*
 * Integer identifiers for the photo icons, one constant per name. Because they are static final
 * int constants, Java inlines them into the code that reads them, so a changed value only reaches
 * callers once those callers are recompiled.
 */
package com.brivitro.explocker;

public final class PhotoIconIds {

  /**
   * Stands apart from the block below; its value is not adjacent to any of the others.
   */
  public static final int ic_launcher = 2131624033;

  /**
   * Starts a run of 44 consecutive values that ends at icon_zmas_sdk_photo_video_tag, with names
   * in alphabetical order and each value one greater than the one before.
   */
  public static final int icon_zmas_sdk_photo_adjust = 2131624109;

  public static final int icon_zmas_sdk_photo_arrow_down = 2131624110;

  public static final int icon_zmas_sdk_photo_artwork_check = 2131624111;

  public static final int icon_zmas_sdk_photo_artwork_no_check = 2131624112;

  public static final int icon_zmas_sdk_photo_back = 2131624113;

  public static final int icon_zmas_sdk_photo_camera = 2131624114;

  public static final int icon_zmas_sdk_photo_cancel = 2131624115;

  /**
   * Each _pressed constant directly follows its plain counterpart and is one greater; for example,
   * cancel is 2131624115 and cancel_pressed is 2131624116.
   */
  public static final int icon_zmas_sdk_photo_cancel_pressed = 2131624116;

  public static final int icon_zmas_sdk_photo_checked = 2131624117;

  public static final int icon_zmas_sdk_photo_clip = 2131624118;

  public static final int icon_zmas_sdk_photo_clip_checked = 2131624119;

  public static final int icon_zmas_sdk_photo_delete = 2131624120;

  public static final int icon_zmas_sdk_photo_delete_gray = 2131624121;

  public static final int icon_zmas_sdk_photo_delete_while = 2131624122;

  public static final int icon_zmas_sdk_photo_doodle = 2131624123;

  public static final int icon_zmas_sdk_photo_doodle_checked = 2131624124;

  /**
   * The edit_clip constants occupy 2131624125 through 2131624133, with each variant right after
   * its base name.
   */
  public static final int icon_zmas_sdk_photo_edit_clip = 2131624125;

  public static final int icon_zmas_sdk_photo_edit_clip_adjust = 2131624126;

  public static final int icon_zmas_sdk_photo_edit_clip_cancel = 2131624127;

  public static final int icon_zmas_sdk_photo_edit_clip_cancel_pressed = 2131624128;

  public static final int icon_zmas_sdk_photo_edit_clip_checked = 2131624129;

  public static final int icon_zmas_sdk_photo_edit_clip_ok = 2131624130;

  public static final int icon_zmas_sdk_photo_edit_clip_ok_pressed = 2131624131;

  public static final int icon_zmas_sdk_photo_edit_clip_rotate = 2131624132;

  public static final int icon_zmas_sdk_photo_edit_clip_rotate_pressed = 2131624133;

  /**
   * The edit_ doodle, mosaic, sticker and text constants continue the run from 2131624134 to
   * 2131624140.
   */
  public static final int icon_zmas_sdk_photo_edit_doodle = 2131624134;

  public static final int icon_zmas_sdk_photo_edit_doodle_checked = 2131624135;

  public static final int icon_zmas_sdk_photo_edit_mosaic = 2131624136;

  public static final int icon_zmas_sdk_photo_edit_mosaic_checked = 2131624137;

  public static final int icon_zmas_sdk_photo_edit_sticker_delete = 2131624138;

  public static final int icon_zmas_sdk_photo_edit_text = 2131624139;

  public static final int icon_zmas_sdk_photo_edit_text_checked = 2131624140;

  public static final int icon_zmas_sdk_photo_mosaic = 2131624141;

  public static final int icon_zmas_sdk_photo_mosaic_checked = 2131624142;

  public static final int icon_zmas_sdk_photo_ok = 2131624143;

  public static final int icon_zmas_sdk_photo_ok_pressed = 2131624144;

  public static final int icon_zmas_sdk_photo_repeal = 2131624145;

  public static final int icon_zmas_sdk_photo_rotate = 2131624146;

  public static final int icon_zmas_sdk_photo_rotate_pressed = 2131624147;

  public static final int icon_zmas_sdk_photo_text = 2131624148;

  public static final int icon_zmas_sdk_photo_undo = 2131624149;

  /**
   * The _disable variant is one greater than undo, following the same pattern as the _pressed and
   * _checked names.
   */
  public static final int icon_zmas_sdk_photo_undo_disable = 2131624150;

  public static final int icon_zmas_sdk_photo_video_play = 2131624151;

  public static final int icon_zmas_sdk_photo_video_tag = 2131624152;
}
