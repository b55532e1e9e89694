/*
 * Holds int identifiers for color resources as compile-time constants, one per name, for callers
 * to pass wherever a color resource ID is expected. Each field is a static final int with a
 * constant initializer, so the Java compiler copies its value into every class that reads it, and
 * a changed value only takes effect in callers once they are recompiled too. Names are listed in
 * alphabetical order, the values rise with them, and all values share the same upper sixteen bits.
 */
package com.brivitro.explocker;

/**
 * Only static constants are declared, so nothing in this class changes at run time.
 */
public final class ColorResources {
  /**
   * Each _dark field in this file is exactly one below its _light partner, for example 0x7f060001
   * and 0x7f060002 here, so every pair stays adjacent in the sort order.
   */
  public static final int abc_background_cache_hint_selector_material_dark =
      0x7f060001;

  public static final int abc_background_cache_hint_selector_material_light =
      0x7f060002;

  public static final int abc_btn_colored_borderless_text_material =
      0x7f060003;

  public static final int abc_btn_colored_text_material = 0x7f060004;

  public static final int abc_color_highlight_material = 0x7f060005;

  /**
   * Values are not contiguous: 0x7f060005 above is followed by 0x7f060008, so no ID may be
   * computed by adding an offset to another.
   */
  public static final int abc_hint_foreground_material_dark = 0x7f060008;

  public static final int abc_hint_foreground_material_light = 0x7f060009;

  public static final int abc_primary_text_disable_only_material_dark =
      0x7f06000a;

  public static final int abc_primary_text_disable_only_material_light =
      0x7f06000b;

  public static final int abc_primary_text_material_dark = 0x7f06000c;

  public static final int abc_primary_text_material_light = 0x7f06000d;

  /**
   * The four abc_search_url_text entries take consecutive values 0x7f06000e to 0x7f060011, the
   * plain name first, then normal, pressed and selected.
   */
  public static final int abc_search_url_text = 0x7f06000e;

  public static final int abc_search_url_text_normal = 0x7f06000f;

  public static final int abc_search_url_text_pressed = 0x7f060010;

  public static final int abc_search_url_text_selected = 0x7f060011;

  public static final int abc_secondary_text_material_dark = 0x7f060012;

  public static final int abc_secondary_text_material_light = 0x7f060013;

  public static final int abc_tint_btn_checkable = 0x7f060014;

  public static final int abc_tint_default = 0x7f060015;

  public static final int abc_tint_edittext = 0x7f060016;

  public static final int abc_tint_seek_thumb = 0x7f060017;

  public static final int abc_tint_spinner = 0x7f060018;

  public static final int abc_tint_switch_track = 0x7f060019;

  /**
   * From here the gaps widen: accent_material_light is 0x7f06001b and the next entry jumps to
   * 0x7f060030.
   */
  public static final int accent_material_dark = 0x7f06001a;

  public static final int accent_material_light = 0x7f06001b;

  public static final int background_floating_material_dark = 0x7f060030;

  public static final int background_floating_material_light = 0x7f060031;

  public static final int background_material_dark = 0x7f060032;

  public static final int background_material_light = 0x7f060033;

  public static final int black = 0x7f060034;

  public static final int bright_foreground_disabled_material_dark = 0x7f060061;

  public static final int bright_foreground_disabled_material_light = 0x7f060062;

  public static final int bright_foreground_inverse_material_dark = 0x7f060063;

  public static final int bright_foreground_inverse_material_light = 0x7f060064;

  public static final int bright_foreground_material_dark = 0x7f060065;

  public static final int bright_foreground_material_light = 0x7f060066;

  public static final int button_material_dark = 0x7f060071;

  public static final int button_material_light = 0x7f060072;

  /**
   * colorAccent sorts by its raw characters, with 'A' before '_', so it lands after button_ and
   * before color_, and the ascending values follow that order.
   */
  public static final int colorAccent = 0x7f06007a;

  public static final int color_zmas_sdk_photo_edit_text = 0x7f0600b9;

  public static final int color_zmas_sdk_photo_select_preview = 0x7f0600ba;

  public static final int color_zmas_sdk_photo_text = 0x7f0600bb;

  public static final int dim_foreground_disabled_material_dark = 0x7f060125;

  public static final int dim_foreground_disabled_material_light = 0x7f060126;

  public static final int dim_foreground_material_dark = 0x7f060127;

  public static final int dim_foreground_material_light = 0x7f060128;

  /**
   * The nine doodle_color entries run from 0x7f06012a to 0x7f060132 with no gap, one per color
   * name in alphabetical order.
   */
  public static final int doodle_color_black = 0x7f06012a;

  public static final int doodle_color_blue = 0x7f06012b;

  public static final int doodle_color_cyan = 0x7f06012c;

  public static final int doodle_color_green = 0x7f06012d;

  public static final int doodle_color_orange = 0x7f06012e;

  public static final int doodle_color_pink = 0x7f06012f;

  public static final int doodle_color_purple = 0x7f060130;

  public static final int doodle_color_white = 0x7f060131;

  public static final int doodle_color_yellow = 0x7f060132;

  public static final int error_color_material_dark = 0x7f060136;

  public static final int error_color_material_light = 0x7f060137;

  public static final int foreground_material_dark = 0x7f06013d;

  public static final int foreground_material_light = 0x7f06013e;

  public static final int gray = 0x7f06013f;

  public static final int highlighted_text_material_dark = 0x7f060159;

  public static final int highlighted_text_material_light = 0x7f06015a;

  /**
   * Within image_color the sequence skips 0x7f060167 between image_color_red and
   * image_color_white, so these entries are not evenly spaced.
   */
  public static final int image_color_accent = 0x7f060161;

  public static final int image_color_black = 0x7f060162;

  public static final int image_color_blue = 0x7f060163;

  public static final int image_color_cyan = 0x7f060164;

  public static final int image_color_primary = 0x7f060165;

  public static final int image_color_red = 0x7f060166;

  public static final int image_color_white = 0x7f060168;

  public static final int image_color_yellow = 0x7f060169;

  /**
   * The material_ greys are ordered by name as text, so material_grey_50 at 0x7f0601b8 comes after
   * material_grey_300 rather than before it.
   */
  public static final int material_blue_grey_800 = 0x7f0601b0;

  public static final int material_blue_grey_900 = 0x7f0601b1;

  public static final int material_blue_grey_950 = 0x7f0601b2;

  public static final int material_deep_teal_200 = 0x7f0601b4;

  public static final int material_deep_teal_500 = 0x7f0601b5;

  public static final int material_grey_100 = 0x7f0601b6;

  public static final int material_grey_300 = 0x7f0601b7;

  public static final int material_grey_50 = 0x7f0601b8;

  public static final int material_grey_600 = 0x7f0601b9;

  public static final int material_grey_800 = 0x7f0601ba;

  public static final int material_grey_850 = 0x7f0601bb;

  public static final int material_grey_900 = 0x7f0601bc;

  /**
   * The two notification_ entries are consecutive, 0x7f060205 and 0x7f060206, after a gap from
   * material_grey_900 at 0x7f0601bc.
   */
  public static final int notification_action_color_filter = 0x7f060205;

  public static final int notification_icon_bg_color = 0x7f060206;

  /**
   * The eleven photo_ entries form one unbroken run from 0x7f060216 to 0x7f060220.
   */
  public static final int photo_background = 0x7f060216;

  public static final int photo_select_bg = 0x7f060217;

  public static final int photo_select_checked_bg = 0x7f060218;

  public static final int photo_select_checked_cancel_bg = 0x7f060219;

  public static final int photo_select_grid_padding_color = 0x7f06021a;

  public static final int photo_select_preview_enabled = 0x7f06021b;

  public static final int photo_select_preview_no_enabled = 0x7f06021c;

  public static final int photo_select_title = 0x7f06021d;

  public static final int photo_select_translucent_bg = 0x7f06021e;

  public static final int photo_send = 0x7f06021f;

  public static final int photo_title = 0x7f060220;

  public static final int primary_dark_material_dark = 0x7f06023a;

  public static final int primary_dark_material_light = 0x7f06023b;

  public static final int primary_material_dark = 0x7f06023c;

  public static final int primary_material_light = 0x7f06023d;

  public static final int primary_text_default_material_dark = 0x7f06023e;

  public static final int primary_text_default_material_light = 0x7f06023f;

  public static final int primary_text_disabled_material_dark = 0x7f060240;

  public static final int primary_text_disabled_material_light = 0x7f060241;

  public static final int ripple_material_dark = 0x7f060260;

  public static final int ripple_material_light = 0x7f060261;

  public static final int secondary_text_default_material_dark = 0x7f06026a;

  public static final int secondary_text_default_material_light = 0x7f06026b;

  public static final int secondary_text_disabled_material_dark = 0x7f06026c;

  public static final int secondary_text_disabled_material_light = 0x7f06026d;

  /**
   * The three switch_thumb pairs take six consecutive values, 0x7f060272 to 0x7f060277: disabled,
   * plain and normal, in that order.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f060272;

  public static final int switch_thumb_disabled_material_light = 0x7f060273;

  public static final int switch_thumb_material_dark = 0x7f060274;

  public static final int switch_thumb_material_light = 0x7f060275;

  public static final int switch_thumb_normal_material_dark = 0x7f060276;

  public static final int switch_thumb_normal_material_light = 0x7f060277;

  public static final int tooltip_background_dark = 0x7f06028a;

  public static final int tooltip_background_light = 0x7f06028b;

  /**
   * transparent, white and white_90 close the list; white_90 is white plus one, 0x7f060299, the
   * last and highest value here.
   */
  public static final int transparent = 0x7f06028e;

  public static final int white = 0x7f060298;

  public static final int white_90 = 0x7f060299;
}
