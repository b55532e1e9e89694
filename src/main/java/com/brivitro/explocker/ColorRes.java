/*
 * Holds int color resource ids as public static final fields, for use wherever a color id is
 * expected. Every field but one is a compile-time constant, so javac copies its value into each
 * class that reads it, and a changed value reaches those classes only when they are recompiled.
 * Nothing here checks the values, so a mismatched entry shows up only where the id is used.
 */
package com.brivitro.explocker;

public final class ColorRes {
    /**
     * Declared with no initializer and set in the static block, so unlike the other fields it is
     * not a constant expression: readers load it at run time, and it cannot be used as a switch
     * case label or an annotation value.
     */
    public static final int boxing_colorPrimaryAlpha;
    /**
     * Out of numeric order: its value falls between cardview_shadow_start_color and
     * design_bottom_navigation_shadow_color further down.
     */
    public static final int color_bg = 2131099809;
    /**
     * From here on, the fields appear in ascending id order, and each _dark/_light pair takes two
     * adjacent values with dark first, for example 2131099649 and 2131099650.
     */
    public final static int abc_background_cache_hint_selector_material_dark = 2131099649;
   public final static int abc_background_cache_hint_selector_material_light = 2131099650;
   public final static int abc_btn_colored_borderless_text_material = 2131099651;
   public final static int abc_btn_colored_text_material = 2131099652;
    /**
     * Gaps such as 2131099653 followed by 2131099656 mean that a new entry's value cannot be
     * inferred from its position in the list.
     */
    public final static int abc_color_highlight_material = 2131099653;
   public final static int abc_hint_foreground_material_dark = 2131099656;
   public final static int abc_hint_foreground_material_light = 2131099657;
   public final static int abc_primary_text_disable_only_material_dark = 2131099658;
   public final static int abc_primary_text_disable_only_material_light = 2131099659;
   public final static int abc_primary_text_material_dark = 2131099660;
    public final static int abc_primary_text_material_light = 2131099661;
   public final static int abc_search_url_text = 2131099662;
    public final static int abc_search_url_text_normal = 2131099663;
    public final static int abc_search_url_text_pressed = 2131099664;
   public final static int abc_search_url_text_selected = 2131099665;
   public final static int abc_secondary_text_material_dark = 2131099666;
  public final static int abc_secondary_text_material_light = 2131099667;
   public final static int abc_tint_btn_checkable = 2131099668;
  public final static int abc_tint_default = 2131099669;
    public final static int abc_tint_edittext = 2131099670;
    public final static int abc_tint_seek_thumb = 2131099671;
    public final static int abc_tint_spinner = 2131099672;
   public final static int abc_tint_switch_track = 2131099673;
   public final static int accent_material_dark = 2131099674;
    public final static int accent_material_light = 2131099675;
  public final static int background_floating_material_dark = 2131099696;
    public final static int background_floating_material_light = 2131099697;
   public final static int background_material_dark = 2131099698;
    public final static int background_material_light = 2131099699;
   /**
    * The boxing_* group runs from 2131099731 to 2131099744 with one value, 2131099738, missing
    * here because boxing_colorPrimaryAlpha takes it in the static block.
    */
   public final static int boxing_black = 2131099731;
   public final static int boxing_black1 = 2131099732;
    public final static int boxing_black_alpha15 = 2131099733;
    public final static int boxing_black_alpha20 = 2131099734;
    public final static int boxing_black_alpha25 = 2131099735;
    public final static int boxing_colorAccent = 2131099736;
    public final static int boxing_colorPrimary = 2131099737;
    public final static int boxing_colorPrimaryDark = 2131099739;
    public final static int boxing_gray = 2131099740;
   public final static int boxing_gray1 = 2131099741;
   public final static int boxing_white = 2131099742;
  public final static int boxing_white1 = 2131099743;
    public final static int boxing_white2 = 2131099744;
   public final static int bright_foreground_disabled_material_dark = 2131099745;
   public final static int bright_foreground_disabled_material_light = 2131099746;
   public final static int bright_foreground_inverse_material_dark = 2131099747;
   public final static int bright_foreground_inverse_material_light = 2131099748;
   public final static int bright_foreground_material_dark = 2131099749;
    public final static int bright_foreground_material_light = 2131099750;
   public final static int button_material_dark = 2131099761;
   public final static int button_material_light = 2131099762;
    public final static int cardview_dark_background = 2131099763;
   public final static int cardview_light_background = 2131099764;
  public final static int cardview_shadow_end_color = 2131099765;
    public final static int cardview_shadow_start_color = 2131099766;
   /**
    * The design_* values jump from 2131099894 to 2131099916 and then skip 2131099918 through
    * 2131099921 and 2131099930, so the block is not contiguous.
    */
   public final static int design_bottom_navigation_shadow_color = 2131099894;
   public final static int design_default_color_primary = 2131099916;
   public final static int design_default_color_primary_dark = 2131099917;
   public final static int design_error = 2131099922;
   public final static int design_fab_shadow_end_color = 2131099923;
  public final static int design_fab_shadow_mid_color = 2131099924;
    public final static int design_fab_shadow_start_color = 2131099925;
    public final static int design_fab_stroke_end_inner_color = 2131099926;
   public final static int design_fab_stroke_end_outer_color = 2131099927;
   public final static int design_fab_stroke_top_inner_color = 2131099928;
    public final static int design_fab_stroke_top_outer_color = 2131099929;
    public final static int design_snackbar_background_color = 2131099931;
   public final static int dim_foreground_disabled_material_dark = 2131099941;
   public final static int dim_foreground_disabled_material_light = 2131099942;
    public final static int dim_foreground_material_dark = 2131099943;
   public final static int dim_foreground_material_light = 2131099944;
   public final static int error_color_material_dark = 2131099958;
    public final static int error_color_material_light = 2131099959;
   public final static int foreground_material_dark = 2131099965;
   public final static int foreground_material_light = 2131099966;
    public final static int highlighted_text_material_dark = 2131099993;
   public final static int highlighted_text_material_light = 2131099994;
   /**
    * The material_* palette ids rise by one except that 2131100083 is skipped; the grey entries
    * follow name order, so material_grey_50 sits between 300 and 600.
    */
   public final static int material_blue_grey_800 = 2131100080;
   public final static int material_blue_grey_900 = 2131100081;
    public final static int material_blue_grey_950 = 2131100082;
   public final static int material_deep_teal_200 = 2131100084;
  public final static int material_deep_teal_500 = 2131100085;
    public final static int material_grey_100 = 2131100086;
   public final static int material_grey_300 = 2131100087;
  public final static int material_grey_50 = 2131100088;
  public final static int material_grey_600 = 2131100089;
    public final static int material_grey_800 = 2131100090;
    public final static int material_grey_850 = 2131100091;
  public final static int material_grey_900 = 2131100092;
    /**
     * The mtrl_* ids start at 2131100114 and skip several values, such as 2131100117 between the
     * stroke selector and the text-button ripple.
     */
    public final static int mtrl_btn_bg_color_selector = 2131100114;
    public final static int mtrl_btn_ripple_color = 2131100115;
 public final static int mtrl_btn_stroke_color_selector = 2131100116;
    public final static int mtrl_btn_text_btn_ripple_color = 2131100118;
   public final static int mtrl_btn_text_color_disabled = 2131100119;
   public final static int mtrl_btn_text_color_selector = 2131100120;
   public final static int mtrl_btn_transparent_bg_color = 2131100121;
   public final static int mtrl_chip_background_color = 2131100126;
   public final static int mtrl_chip_close_icon_tint = 2131100127;
 public final static int mtrl_chip_text_color = 2131100129;
  public final static int mtrl_fab_ripple_color = 2131100136;
   public final static int mtrl_scrim_color = 2131100153;
    public final static int mtrl_tabs_colored_ripple_color = 2131100154;
    public final static int mtrl_tabs_icon_color_selector = 2131100155;
    public final static int mtrl_tabs_icon_color_selector_colored = 2131100156;
    public final static int mtrl_tabs_legacy_text_color_selector = 2131100157;
    public final static int mtrl_tabs_ripple_color = 2131100158;
  public final static int mtrl_text_btn_text_color_selector = 2131100159;
    public final static int mtrl_textinput_default_box_stroke_color = 2131100160;
   public final static int mtrl_textinput_disabled_color = 2131100161;
    public final static int mtrl_textinput_filled_box_default_background_color = 2131100162;
  public final static int mtrl_textinput_hovered_box_stroke_color = 2131100164;
   public final static int notification_action_color_filter = 2131100165;
  public final static int notification_icon_bg_color = 2131100166;
   public final static int notification_material_background_media_default_color = 2131100167;
  /**
   * The primary_* block fills 2131100218 to 2131100225 with no gaps, as four dark/light pairs in a
   * row.
   */
  public final static int primary_dark_material_dark = 2131100218;
    public final static int primary_dark_material_light = 2131100219;
   public final static int primary_material_dark = 2131100220;
    public final static int primary_material_light = 2131100221;
    public final static int primary_text_default_material_dark = 2131100222;
    public final static int primary_text_default_material_light = 2131100223;
    public final static int primary_text_disabled_material_dark = 2131100224;
    public final static int primary_text_disabled_material_light = 2131100225;
    public final static int ripple_material_dark = 2131100256;
    public final static int ripple_material_light = 2131100257;
   public final static int secondary_text_default_material_dark = 2131100266;
    public final static int secondary_text_default_material_light = 2131100267;
  public final static int secondary_text_disabled_material_dark = 2131100268;
  public final static int secondary_text_disabled_material_light = 2131100269;
   /**
    * switch_thumb_* takes six consecutive values, 2131100274 to 2131100279, as three dark/light
    * pairs.
    */
   public final static int switch_thumb_disabled_material_dark = 2131100274;
  public final static int switch_thumb_disabled_material_light = 2131100275;
   public final static int switch_thumb_material_dark = 2131100276;
    public final static int switch_thumb_material_light = 2131100277;
    public final static int switch_thumb_normal_material_dark = 2131100278;
   public final static int switch_thumb_normal_material_light = 2131100279;
   /**
    * The tooltip pair, 2131100298 and 2131100299, holds the highest ids in the class.
    */
   public final static int tooltip_background_dark = 2131100298;
    public final static int tooltip_background_light = 2131100299;

    static {
        // Runs once when the class is initialized; this is the only place the field is set, and
        // because it is final, a second assignment would not compile.
        boxing_colorPrimaryAlpha = 2131099738;
    }
}
