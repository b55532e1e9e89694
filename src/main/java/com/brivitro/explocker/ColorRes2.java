/*
 * Declares one public static final int per named color entry and has no methods, so callers read
 * the numbers directly as ColorRes2.name. Every value shares the high bits 0x7f06. The values rise
 * strictly in the order the fields are declared, and no two fields share a value. Most fields get
 * their number inline and are compile-time constants. Nine fields are blank finals that receive
 * their numbers in the static block at the end of the class, which changes how javac and class
 * loading treat them.
 */
package com.brivitro.explocker;

/**
 * Marked final, so no subclass can add or shadow names. Every member is static, so code reaches
 * the values through the class name and never needs an instance.
 */
public final class ColorRes2 {
  /**
   * A field with a literal initializer, like this one, is a constant variable under Java rules.
   * javac copies its number into every class that reads it, so a changed value reaches callers
   * only after they are recompiled too. That status also lets these fields serve as switch case
   * labels and annotation values.
   */
  public static final int abc_background_cache_hint_selector_material_dark=
    0x7f060001;

  /**
   * Dark and light variants are separate fields with adjacent values, here 0x7f060001 and
   * 0x7f060002. Nothing in this class maps one to the other, so code that chooses by theme must
   * name each field itself.
   */
  public static final int abc_background_cache_hint_selector_material_light=
    0x7f060002;

  public static final int abc_btn_colored_borderless_text_material=
    0x7f060003;

  public static final int abc_btn_colored_text_material=0x7f060004;

  public static final int abc_color_highlight_material=0x7f060005;

  public static final int abc_decor_view_status_guard=0x7f060006;

  public static final int abc_decor_view_status_guard_light=0x7f060007;

  public static final int abc_hint_foreground_material_dark=0x7f060008;

  public static final int abc_hint_foreground_material_light=0x7f060009;

  public static final int abc_primary_text_disable_only_material_dark=
    0x7f06000a;

  public static final int abc_primary_text_disable_only_material_light=
    0x7f06000b;

  public static final int abc_primary_text_material_dark=0x7f06000c;

  public static final int abc_primary_text_material_light=0x7f06000d;

  /**
   * This field and its normal, pressed and selected siblings take four consecutive values,
   * 0x7f06000e to 0x7f060011. No number between them is free, so a new entry placed among them
   * cannot keep the ascending order without renumbering.
   */
  public static final int abc_search_url_text=0x7f06000e;

  public static final int abc_search_url_text_normal=0x7f06000f;

  public static final int abc_search_url_text_pressed=0x7f060010;

  public static final int abc_search_url_text_selected=0x7f060011;

  public static final int abc_secondary_text_material_dark=0x7f060012;

  public static final int abc_secondary_text_material_light=0x7f060013;

  public static final int abc_tint_btn_checkable=0x7f060014;

  public static final int abc_tint_default=0x7f060015;

  public static final int abc_tint_edittext=0x7f060016;

  public static final int abc_tint_seek_thumb=0x7f060017;

  public static final int abc_tint_spinner=0x7f060018;

  public static final int abc_tint_switch_track=0x7f060019;

  public static final int accent_material_dark=0x7f06001a;

  public static final int accent_material_light=0x7f06001b;

  /**
   * accent_material_light is 0x7f06001b and this field is 0x7f060020, so 0x7f06001c through
   * 0x7f06001f belong to no field here. A search by number in that range finds nothing in this
   * class.
   */
  public static final int amber_100=0x7f060020;

  public static final int amber_200=0x7f060021;

  public static final int amber_300=0x7f060022;

  public static final int amber_400=0x7f060023;

  /**
   * amber_50 is 0x7f060024, just after amber_400 at 0x7f060023, and larger than amber_100 at
   * 0x7f060020. Ids follow the character order of the names, where "50" sorts between "400" and
   * "500", not the numeric shade. One shade's id cannot be derived from another's by arithmetic on
   * the shade number.
   */
  public static final int amber_50=0x7f060024;

  public static final int amber_500=0x7f060025;

  public static final int amber_600=0x7f060026;

  public static final int amber_700=0x7f060027;

  public static final int amber_800=0x7f060028;

  public static final int amber_900=0x7f060029;

  /**
   * The A shades follow the plain shades at 0x7f06002a to 0x7f06002d, because 'A' sorts after
   * every digit. The same layout repeats for each palette below that has A shades.
   */
  public static final int amber_A100=0x7f06002a;

  public static final int amber_A200=0x7f06002b;

  public static final int amber_A400=0x7f06002c;

  public static final int amber_A700=0x7f06002d;

  public static final int androidx_core_ripple_material_light=0x7f06002e;

  public static final int androidx_core_secondary_text_default_material_light=
    0x7f06002f;

  public static final int background_floating_material_dark=0x7f060030;

  public static final int background_floating_material_light=0x7f060031;

  public static final int background_material_dark=0x7f060032;

  public static final int background_material_light=0x7f060033;

  public static final int black=0x7f060034;

  public static final int black_gray=0x7f060035;

  public static final int black_gray2=0x7f060036;

  /**
   * 0x7f060037 is skipped between black_gray2 at 0x7f060036 and this field at 0x7f060038.
   */
  public static final int blue=0x7f060038;

  public static final int blue_100=0x7f060039;

  public static final int blue_200=0x7f06003a;

  public static final int blue_300=0x7f06003b;

  public static final int blue_400=0x7f06003c;

  public static final int blue_50=0x7f06003d;

  public static final int blue_500=0x7f06003e;

  public static final int blue_600=0x7f06003f;

  public static final int blue_700=0x7f060040;

  public static final int blue_800=0x7f060041;

  public static final int blue_900=0x7f060042;

  public static final int blue_A100=0x7f060043;

  public static final int blue_A200=0x7f060044;

  public static final int blue_A400=0x7f060045;

  public static final int blue_A700=0x7f060046;

  /**
   * blue_A700 is 0x7f060046 and this field is 0x7f060048, so 0x7f060047 has no field. The
   * blue_grey palette has no A shades and ends at 0x7f060051.
   */
  public static final int blue_grey_100=0x7f060048;

  public static final int blue_grey_200=0x7f060049;

  public static final int blue_grey_300=0x7f06004a;

  public static final int blue_grey_400=0x7f06004b;

  public static final int blue_grey_50=0x7f06004c;

  public static final int blue_grey_500=0x7f06004d;

  public static final int blue_grey_600=0x7f06004e;

  public static final int blue_grey_700=0x7f06004f;

  public static final int blue_grey_800=0x7f060050;

  public static final int blue_grey_900=0x7f060051;

  /**
   * 0x7f060052 has no field. This group runs without gaps from 0x7f060053 to 0x7f060060.
   */
  public static final int boxing_black=0x7f060053;

  public static final int boxing_black1=0x7f060054;

  public static final int boxing_black_alpha15=0x7f060055;

  public static final int boxing_black_alpha20=0x7f060056;

  public static final int boxing_black_alpha25=0x7f060057;

  public static final int boxing_colorAccent=0x7f060058;

  public static final int boxing_colorPrimary=0x7f060059;

  public static final int boxing_colorPrimaryAlpha=0x7f06005a;

  public static final int boxing_colorPrimaryDark=0x7f06005b;

  public static final int boxing_gray=0x7f06005c;

  public static final int boxing_gray1=0x7f06005d;

  public static final int boxing_white=0x7f06005e;

  public static final int boxing_white1=0x7f06005f;

  public static final int boxing_white2=0x7f060060;

  public static final int bright_foreground_disabled_material_dark=
    0x7f060061;

  public static final int bright_foreground_disabled_material_light=
    0x7f060062;

  public static final int bright_foreground_inverse_material_dark=
    0x7f060063;

  public static final int bright_foreground_inverse_material_light=
    0x7f060064;

  /**
   * The bright_foreground fields take six consecutive values, 0x7f060061 to 0x7f060066. Each
   * disabled, inverse or plain dark entry is followed directly by its light counterpart.
   */
  public static final int bright_foreground_material_dark=0x7f060065;

  public static final int bright_foreground_material_light=0x7f060066;

  public static final int brown_100=0x7f060067;

  public static final int brown_200=0x7f060068;

  public static final int brown_300=0x7f060069;

  public static final int brown_400=0x7f06006a;

  public static final int brown_50=0x7f06006b;

  public static final int brown_500=0x7f06006c;

  public static final int brown_600=0x7f06006d;

  public static final int brown_700=0x7f06006e;

  public static final int brown_800=0x7f06006f;

  public static final int brown_900=0x7f060070;

  public static final int button_material_dark=0x7f060071;

  public static final int button_material_light=0x7f060072;

  /**
   * The four cardview fields are consecutive, 0x7f060073 to 0x7f060076. The next field,
   * checkbox_themeable_attribute_color, is 0x7f060079, leaving 0x7f060077 and 0x7f060078 without a
   * field.
   */
  public static final int cardview_dark_background=0x7f060073;

  public static final int cardview_light_background=0x7f060074;

  public static final int cardview_shadow_end_color=0x7f060075;

  public static final int cardview_shadow_start_color=0x7f060076;

  public static final int checkbox_themeable_attribute_color=0x7f060079;

  public static final int colorAccent=0x7f06007a;

  /**
   * This field has no initializer, so it is a blank final. The static block must assign it exactly
   * once, to 0x7f06007b, between colorAccent and colorPrimaryDark, and javac rejects the class if
   * that assignment is dropped or repeated. Because it is not a constant variable, it cannot be a
   * case label or an annotation value, and every read goes through the field.
   */
  public static final int colorPrimary;

  public static final int colorPrimaryDark=0x7f06007c;

  /**
   * The hex digits in these names are part of the identifier only. The field holds the next number
   * in sequence, here 0x7f06007e, and 0x7f06007d is unassigned.
   */
  public static final int color_08C4A9=0x7f06007e;

  public static final int color_121a44=0x7f06007f;

  public static final int color_14FA9F06=0x7f060080;

  public static final int color_1F66F4=0x7f060081;

  public static final int color_2B282F=0x7f060082;

  public static final int color_2C2930=0x7f060083;

  public static final int color_2F2C33=0x7f060084;

  public static final int color_363bfb=0x7f060085;

  public static final int color_4C000000=0x7f060086;

  public static final int color_5977FF=0x7f060087;

  public static final int color_605C67=0x7f060088;

  public static final int color_63687B=0x7f060089;

  public static final int color_6E6A74=0x7f06008a;

  public static final int color_6F6B75=0x7f06008b;

  public static final int color_748CFD=0x7f06008c;

  public static final int color_889AEC=0x7f06008d;

  public static final int color_8F8C96=0x7f06008e;

  /**
   * color_999 at 0x7f06008f comes before color_A0B4F8 at 0x7f060090 because '9' sorts before 'A'.
   * Names of different lengths interleave by character, not by length.
   */
  public static final int color_999=0x7f06008f;

  public static final int color_A0B4F8=0x7f060090;

  public static final int color_A3B4F9=0x7f060091;

  public static final int color_A6B7FD=0x7f060092;

  public static final int color_ACAFBD=0x7f060093;

  public static final int color_AFACB2=0x7f060094;

  public static final int color_B8B8B8=0x7f060095;

  public static final int color_BFBAC7=0x7f060096;

  public static final int color_CACBCC=0x7f060097;

  public static final int color_D3D7E5=0x7f060098;

  public static final int color_E8E8E8=0x7f060099;

  public static final int color_ECECEC=0x7f06009a;

  public static final int color_F1EFF6=0x7f06009b;

  public static final int color_F43E21=0x7f06009c;

  public static final int color_FA9F06=0x7f06009d;

  public static final int color_FF4200=0x7f06009e;

  public static final int color_FF4302=0x7f06009f;

  /**
   * Every uppercase suffix sorts before every lowercase one, so color_FF4302 at 0x7f06009f is
   * followed by color_app at 0x7f0600a0.
   */
  public static final int color_app=0x7f0600a0;

  /**
   * This field and color_black, color_blue, color_content, color_div, color_hint, color_title and
   * color_white are blank finals filled from the static block. Their numbers interleave with the
   * inline ones around them; for example, color_blue is 0x7f0600a3 and color_blue_bt is
   * 0x7f0600a4. The ascending order therefore holds across both kinds of field.
   */
  public static final int color_bg;

  public static final int color_black;

  public static final int color_blue;

  public static final int color_blue_bt=0x7f0600a4;

  public static final int color_bottom_nav=0x7f0600a5;

  public static final int color_content;

  /**
   * Java names are case sensitive, so this field and color_D3D7E5 are distinct, holding 0x7f0600a7
   * and 0x7f060098. Typing the wrong case still compiles and yields the other number.
   */
  public static final int color_d3d7e5=0x7f0600a7;

  public static final int color_deep_blue=0x7f0600a8;

  public static final int color_div;

  public static final int color_erro=0x7f0600aa;

  public static final int color_fluorescence=0x7f0600ab;

  public static final int color_fuchsin=0x7f0600ac;

  public static final int color_grey=0x7f0600ad;

  public static final int color_hint;

  public static final int color_light_blue=0x7f0600af;

  public static final int color_light_gray=0x7f0600b0;

  public static final int color_light_grep=0x7f0600b1;

  public static final int color_orange=0x7f0600b2;

  public static final int color_red=0x7f0600b3;

  public static final int color_store_gray=0x7f0600b4;

  public static final int color_stroke=0x7f0600b5;

  public static final int color_title;

  public static final int color_white;

  public static final int color_yellow=0x7f0600b8;

  /**
   * After color_yellow at 0x7f0600b8 the sequence jumps to 0x7f0600cc. That leaves nineteen
   * values, 0x7f0600b9 through 0x7f0600cb, without a field.
   */
  public static final int cyan_100=0x7f0600cc;

  public static final int cyan_200=0x7f0600cd;

  public static final int cyan_300=0x7f0600ce;

  public static final int cyan_400=0x7f0600cf;

  public static final int cyan_50=0x7f0600d0;

  public static final int cyan_500=0x7f0600d1;

  public static final int cyan_600=0x7f0600d2;

  public static final int cyan_700=0x7f0600d3;

  public static final int cyan_800=0x7f0600d4;

  public static final int cyan_900=0x7f0600d5;

  public static final int cyan_A100=0x7f0600d6;

  public static final int cyan_A200=0x7f0600d7;

  public static final int cyan_A400=0x7f0600d8;

  public static final int cyan_A700=0x7f0600d9;

  /**
   * Each palette from here on repeats the fourteen-entry pattern seen in cyan. For example,
   * deep_orange runs from 0x7f0600da to 0x7f0600e7 with the 50 shade fifth, at 0x7f0600de.
   */
  public static final int deep_orange_100=0x7f0600da;

  public static final int deep_orange_200=0x7f0600db;

  public static final int deep_orange_300=0x7f0600dc;

  public static final int deep_orange_400=0x7f0600dd;

  public static final int deep_orange_50=0x7f0600de;

  public static final int deep_orange_500=0x7f0600df;

  public static final int deep_orange_600=0x7f0600e0;

  public static final int deep_orange_700=0x7f0600e1;

  public static final int deep_orange_800=0x7f0600e2;

  public static final int deep_orange_900=0x7f0600e3;

  public static final int deep_orange_A100=0x7f0600e4;

  public static final int deep_orange_A200=0x7f0600e5;

  public static final int deep_orange_A400=0x7f0600e6;

  public static final int deep_orange_A700=0x7f0600e7;

  public static final int deep_purple_100=0x7f0600e8;

  public static final int deep_purple_200=0x7f0600e9;

  public static final int deep_purple_300=0x7f0600ea;

  public static final int deep_purple_400=0x7f0600eb;

  public static final int deep_purple_50=0x7f0600ec;

  public static final int deep_purple_500=0x7f0600ed;

  public static final int deep_purple_600=0x7f0600ee;

  public static final int deep_purple_700=0x7f0600ef;

  public static final int deep_purple_800=0x7f0600f0;

  public static final int deep_purple_900=0x7f0600f1;

  public static final int deep_purple_A100=0x7f0600f2;

  public static final int deep_purple_A200=0x7f0600f3;

  public static final int deep_purple_A400=0x7f0600f4;

  public static final int deep_purple_A700=0x7f0600f5;

  public static final int design_bottom_navigation_shadow_color=0x7f0600f6;

  public static final int design_box_stroke_color=0x7f0600f7;

  /**
   * The dark defaults, 0x7f0600f8 to 0x7f060104, and the plain defaults, 0x7f060105 to 0x7f060111,
   * list the same thirteen suffixes in the same order. Each plain default sits exactly 13 entries
   * after its dark twin; for example, design_dark_default_color_error 0x7f0600f9 plus 13 gives
   * design_default_color_error 0x7f060106. That offset holds only while both lists keep the same
   * members.
   */
  public static final int design_dark_default_color_background=0x7f0600f8;

  public static final int design_dark_default_color_error=0x7f0600f9;

  public static final int design_dark_default_color_on_background=
    0x7f0600fa;

  public static final int design_dark_default_color_on_error=0x7f0600fb;

  public static final int design_dark_default_color_on_primary=0x7f0600fc;

  public static final int design_dark_default_color_on_secondary=0x7f0600fd;

  public static final int design_dark_default_color_on_surface=0x7f0600fe;

  public static final int design_dark_default_color_primary=0x7f0600ff;

  public static final int design_dark_default_color_primary_dark=0x7f060100;

  public static final int design_dark_default_color_primary_variant=
    0x7f060101;

  public static final int design_dark_default_color_secondary=0x7f060102;

  public static final int design_dark_default_color_secondary_variant=
    0x7f060103;

  public static final int design_dark_default_color_surface=0x7f060104;

  public static final int design_default_color_background=0x7f060105;

  public static final int design_default_color_error=0x7f060106;

  public static final int design_default_color_on_background=0x7f060107;

  public static final int design_default_color_on_error=0x7f060108;

  public static final int design_default_color_on_primary=0x7f060109;

  public static final int design_default_color_on_secondary=0x7f06010a;

  public static final int design_default_color_on_surface=0x7f06010b;

  public static final int design_default_color_primary=0x7f06010c;

  public static final int design_default_color_primary_dark=0x7f06010d;

  public static final int design_default_color_primary_variant=0x7f06010e;

  public static final int design_default_color_secondary=0x7f06010f;

  public static final int design_default_color_secondary_variant=0x7f060110;

  public static final int design_default_color_surface=0x7f060111;

  public static final int design_error=0x7f060112;

  /**
   * The fab shadow and stroke fields are consecutive, 0x7f060113 to 0x7f060119, with start, mid
   * and end or inner and outer entries side by side.
   */
  public static final int design_fab_shadow_end_color=0x7f060113;

  public static final int design_fab_shadow_mid_color=0x7f060114;

  public static final int design_fab_shadow_start_color=0x7f060115;

  public static final int design_fab_stroke_end_inner_color=0x7f060116;

  public static final int design_fab_stroke_end_outer_color=0x7f060117;

  public static final int design_fab_stroke_top_inner_color=0x7f060118;

  public static final int design_fab_stroke_top_outer_color=0x7f060119;

  public static final int design_icon_tint=0x7f06011a;

  public static final int design_snackbar_background_color=0x7f06011b;

  /**
   * design_snackbar_background_color is 0x7f06011b and this field is 0x7f060125, so nine values,
   * 0x7f06011c to 0x7f060124, have no field.
   */
  public static final int dim_foreground_disabled_material_dark=0x7f060125;

  public static final int dim_foreground_disabled_material_light=0x7f060126;

  public static final int dim_foreground_material_dark=0x7f060127;

  public static final int dim_foreground_material_light=0x7f060128;

  /**
   * dim_foreground_material_light is 0x7f060128 and this field is 0x7f060136, a gap of thirteen
   * unused values. 0x7f06013f, just before gray_e8, is also skipped.
   */
  public static final int error_color_material_dark=0x7f060136;

  public static final int error_color_material_light=0x7f060137;

  public static final int foreground_material_dark=0x7f06013d;

  public static final int foreground_material_light=0x7f06013e;

  public static final int gray_e8=0x7f060140;

  public static final int green_100=0x7f060141;

  public static final int green_200=0x7f060142;

  public static final int green_300=0x7f060143;

  public static final int green_400=0x7f060144;

  public static final int green_50=0x7f060145;

  public static final int green_500=0x7f060146;

  public static final int green_600=0x7f060147;

  public static final int green_700=0x7f060148;

  public static final int green_800=0x7f060149;

  public static final int green_900=0x7f06014a;

  public static final int green_A100=0x7f06014b;

  public static final int green_A200=0x7f06014c;

  public static final int green_A400=0x7f06014d;

  public static final int green_A700=0x7f06014e;

  public static final int grey_100=0x7f06014f;

  public static final int grey_200=0x7f060150;

  public static final int grey_300=0x7f060151;

  public static final int grey_400=0x7f060152;

  public static final int grey_50=0x7f060153;

  public static final int grey_500=0x7f060154;

  public static final int grey_600=0x7f060155;

  public static final int grey_700=0x7f060156;

  public static final int grey_800=0x7f060157;

  public static final int grey_900=0x7f060158;

  public static final int highlighted_text_material_dark=0x7f060159;

  public static final int highlighted_text_material_light=0x7f06015a;

  public static final int iamaccount_areaselect_item_pressed=0x7f06015b;

  public static final int iamaccount_sidebar_font_normal=0x7f06015c;

  public static final int iamaccount_sidebar_font_selected=0x7f06015d;

  public static final int iamaccount_smsinput_sendsms_color=0x7f06015e;

  public static final int iamaccount_transparent=0x7f06015f;

  public static final int iamaccount_white=0x7f060160;

  /**
   * iamaccount_white ends at 0x7f060160 and indigo_100 starts at 0x7f06016a, leaving nine values
   * unused.
   */
  public static final int indigo_100=0x7f06016a;

  public static final int indigo_200=0x7f06016b;

  public static final int indigo_300=0x7f06016c;

  public static final int indigo_400=0x7f06016d;

  public static final int indigo_50=0x7f06016e;

  public static final int indigo_500=0x7f06016f;

  public static final int indigo_600=0x7f060170;

  public static final int indigo_700=0x7f060171;

  public static final int indigo_800=0x7f060172;

  public static final int indigo_900=0x7f060173;

  public static final int indigo_A100=0x7f060174;

  public static final int indigo_A200=0x7f060175;

  public static final int indigo_A400=0x7f060176;

  public static final int indigo_A700=0x7f060177;

  /**
   * indigo_A700 is 0x7f060177 and this field is 0x7f060185, so thirteen values, 0x7f060178 to
   * 0x7f060184, are unassigned.
   */
  public static final int light_blue_100=0x7f060185;

  public static final int light_blue_200=0x7f060186;

  public static final int light_blue_300=0x7f060187;

  public static final int light_blue_400=0x7f060188;

  public static final int light_blue_50=0x7f060189;

  public static final int light_blue_500=0x7f06018a;

  public static final int light_blue_600=0x7f06018b;

  public static final int light_blue_700=0x7f06018c;

  public static final int light_blue_800=0x7f06018d;

  public static final int light_blue_900=0x7f06018e;

  public static final int light_blue_A100=0x7f06018f;

  public static final int light_blue_A200=0x7f060190;

  public static final int light_blue_A400=0x7f060191;

  public static final int light_blue_A700=0x7f060192;

  public static final int light_green_100=0x7f060193;

  public static final int light_green_200=0x7f060194;

  public static final int light_green_300=0x7f060195;

  public static final int light_green_400=0x7f060196;

  public static final int light_green_50=0x7f060197;

  public static final int light_green_500=0x7f060198;

  public static final int light_green_600=0x7f060199;

  public static final int light_green_700=0x7f06019a;

  public static final int light_green_800=0x7f06019b;

  public static final int light_green_900=0x7f06019c;

  public static final int light_green_A100=0x7f06019d;

  public static final int light_green_A200=0x7f06019e;

  public static final int light_green_A400=0x7f06019f;

  public static final int light_green_A700=0x7f0601a0;

  public static final int lime_100=0x7f0601a1;

  public static final int lime_200=0x7f0601a2;

  public static final int lime_300=0x7f0601a3;

  public static final int lime_400=0x7f0601a4;

  public static final int lime_50=0x7f0601a5;

  public static final int lime_500=0x7f0601a6;

  public static final int lime_600=0x7f0601a7;

  public static final int lime_700=0x7f0601a8;

  public static final int lime_800=0x7f0601a9;

  public static final int lime_900=0x7f0601aa;

  public static final int lime_A100=0x7f0601ab;

  public static final int lime_A200=0x7f0601ac;

  public static final int lime_A400=0x7f0601ad;

  public static final int lime_A700=0x7f0601ae;

  /**
   * 0x7f0601af is skipped before this field, and 0x7f0601b3 is skipped between
   * material_blue_grey_950 and material_deep_teal_200.
   */
  public static final int material_blue_grey_800=0x7f0601b0;

  public static final int material_blue_grey_900=0x7f0601b1;

  public static final int material_blue_grey_950=0x7f0601b2;

  public static final int material_deep_teal_200=0x7f0601b4;

  public static final int material_deep_teal_500=0x7f0601b5;

  public static final int material_grey_100=0x7f0601b6;

  public static final int material_grey_300=0x7f0601b7;

  public static final int material_grey_50=0x7f0601b8;

  public static final int material_grey_600=0x7f0601b9;

  public static final int material_grey_800=0x7f0601ba;

  public static final int material_grey_850=0x7f0601bb;

  public static final int material_grey_900=0x7f0601bc;

  /**
   * Background, primary and surface each get three consecutive entries in the order disabled,
   * emphasis high, emphasis medium, spanning 0x7f0601bd to 0x7f0601c5.
   */
  public static final int material_on_background_disabled=0x7f0601bd;

  public static final int material_on_background_emphasis_high_type=
    0x7f0601be;

  public static final int material_on_background_emphasis_medium=0x7f0601bf;

  public static final int material_on_primary_disabled=0x7f0601c0;

  public static final int material_on_primary_emphasis_high_type=0x7f0601c1;

  public static final int material_on_primary_emphasis_medium=0x7f0601c2;

  public static final int material_on_surface_disabled=0x7f0601c3;

  public static final int material_on_surface_emphasis_high_type=0x7f0601c4;

  public static final int material_on_surface_emphasis_medium=0x7f0601c5;

  public static final int material_on_surface_stroke=0x7f0601c6;

  public static final int material_slider_active_tick_marks_color=0x7f0601c7;

  public static final int material_slider_active_track_color=0x7f0601c8;

  public static final int material_slider_halo_color=0x7f0601c9;

  public static final int material_slider_inactive_tick_marks_color=
    0x7f0601ca;

  public static final int material_slider_inactive_track_color=0x7f0601cb;

  public static final int material_slider_thumb_color=0x7f0601cc;

  /**
   * material_slider_thumb_color is 0x7f0601cc and this field is 0x7f0601d2, so five values,
   * 0x7f0601cd to 0x7f0601d1, are unused.
   */
  public static final int mtrl_btn_bg_color_selector=0x7f0601d2;

  public static final int mtrl_btn_ripple_color=0x7f0601d3;

  public static final int mtrl_btn_stroke_color_selector=0x7f0601d4;

  public static final int mtrl_btn_text_btn_bg_color_selector=0x7f0601d5;

  public static final int mtrl_btn_text_btn_ripple_color=0x7f0601d6;

  public static final int mtrl_btn_text_color_disabled=0x7f0601d7;

  public static final int mtrl_btn_text_color_selector=0x7f0601d8;

  public static final int mtrl_btn_transparent_bg_color=0x7f0601d9;

  public static final int mtrl_calendar_item_stroke_color=0x7f0601da;

  public static final int mtrl_calendar_selected_range=0x7f0601db;

  public static final int mtrl_card_view_foreground=0x7f0601dc;

  public static final int mtrl_card_view_ripple=0x7f0601dd;

  public static final int mtrl_chip_background_color=0x7f0601de;

  public static final int mtrl_chip_close_icon_tint=0x7f0601df;

  public static final int mtrl_chip_surface_color=0x7f0601e0;

  public static final int mtrl_chip_text_color=0x7f0601e1;

  public static final int mtrl_choice_chip_background_color=0x7f0601e2;

  public static final int mtrl_choice_chip_ripple_color=0x7f0601e3;

  public static final int mtrl_choice_chip_text_color=0x7f0601e4;

  public static final int mtrl_error=0x7f0601e5;

  public static final int mtrl_fab_bg_color_selector=0x7f0601e6;

  public static final int mtrl_fab_icon_text_color_selector=0x7f0601e7;

  public static final int mtrl_fab_ripple_color=0x7f0601e8;

  public static final int mtrl_filled_background_color=0x7f0601e9;

  public static final int mtrl_filled_icon_tint=0x7f0601ea;

  public static final int mtrl_filled_stroke_color=0x7f0601eb;

  public static final int mtrl_indicator_text_color=0x7f0601ec;

  /**
   * mtrl_indicator_text_color is 0x7f0601ec and this field is 0x7f0601f1, leaving four values
   * unassigned. 0x7f0601f5 is also skipped before mtrl_outlined_icon_tint.
   */
  public static final int mtrl_navigation_item_background_color=0x7f0601f1;

  public static final int mtrl_navigation_item_icon_tint=0x7f0601f2;

  public static final int mtrl_navigation_item_text_color=0x7f0601f3;

  public static final int mtrl_on_primary_text_btn_text_color_selector=
    0x7f0601f4;

  public static final int mtrl_outlined_icon_tint=0x7f0601f6;

  public static final int mtrl_outlined_stroke_color=0x7f0601f7;

  public static final int mtrl_popupmenu_overlay_color=0x7f0601f8;

  public static final int mtrl_scrim_color=0x7f0601f9;

  public static final int mtrl_tabs_colored_ripple_color=0x7f0601fa;

  public static final int mtrl_tabs_icon_color_selector=0x7f0601fb;

  public static final int mtrl_tabs_icon_color_selector_colored=0x7f0601fc;

  public static final int mtrl_tabs_legacy_text_color_selector=0x7f0601fd;

  public static final int mtrl_tabs_ripple_color=0x7f0601fe;

  public static final int mtrl_text_btn_text_color_selector=0x7f0601ff;

  public static final int mtrl_textinput_default_box_stroke_color=0x7f060200;

  public static final int mtrl_textinput_disabled_color=0x7f060201;

  public static final int mtrl_textinput_filled_box_default_background_color=
    0x7f060202;

  public static final int mtrl_textinput_focused_box_stroke_color=0x7f060203;

  public static final int mtrl_textinput_hovered_box_stroke_color=0x7f060204;

  public static final int notification_action_color_filter=0x7f060205;

  public static final int notification_icon_bg_color=0x7f060206;

  public static final int notification_material_background_media_default_color=
    0x7f060207;

  public static final int orange_100=0x7f060208;

  public static final int orange_200=0x7f060209;

  public static final int orange_300=0x7f06020a;

  public static final int orange_400=0x7f06020b;

  public static final int orange_50=0x7f06020c;

  public static final int orange_500=0x7f06020d;

  public static final int orange_600=0x7f06020e;

  public static final int orange_700=0x7f06020f;

  public static final int orange_800=0x7f060210;

  public static final int orange_900=0x7f060211;

  public static final int orange_A100=0x7f060212;

  public static final int orange_A200=0x7f060213;

  public static final int orange_A400=0x7f060214;

  public static final int orange_A700=0x7f060215;

  /**
   * orange_A700 is 0x7f060215 and this field is 0x7f060222, so twelve values, 0x7f060216 to
   * 0x7f060221, have no field.
   */
  public static final int pickerview_bgColor_default=0x7f060222;

  public static final int pickerview_bgColor_overlay=0x7f060223;

  public static final int pickerview_bg_topbar=0x7f060224;

  public static final int pickerview_timebtn_nor=0x7f060225;

  public static final int pickerview_timebtn_pre=0x7f060226;

  public static final int pickerview_topbar_title=0x7f060227;

  public static final int pickerview_wheelview_textcolor_center=0x7f060228;

  public static final int pickerview_wheelview_textcolor_divider=0x7f060229;

  public static final int pickerview_wheelview_textcolor_out=0x7f06022a;

  public static final int pink_100=0x7f06022b;

  public static final int pink_200=0x7f06022c;

  public static final int pink_300=0x7f06022d;

  public static final int pink_400=0x7f06022e;

  public static final int pink_50=0x7f06022f;

  public static final int pink_500=0x7f060230;

  public static final int pink_600=0x7f060231;

  public static final int pink_700=0x7f060232;

  public static final int pink_800=0x7f060233;

  public static final int pink_900=0x7f060234;

  public static final int pink_A100=0x7f060235;

  public static final int pink_A200=0x7f060236;

  public static final int pink_A400=0x7f060237;

  public static final int pink_A700=0x7f060238;

  /**
   * 0x7f060239 is skipped between pink_A700 and this field.
   */
  public static final int primary_dark_material_dark=0x7f06023a;

  public static final int primary_dark_material_light=0x7f06023b;

  public static final int primary_material_dark=0x7f06023c;

  public static final int primary_material_light=0x7f06023d;

  public static final int primary_text_default_material_dark=0x7f06023e;

  public static final int primary_text_default_material_light=0x7f06023f;

  public static final int primary_text_disabled_material_dark=0x7f060240;

  public static final int primary_text_disabled_material_light=0x7f060241;

  public static final int purple_100=0x7f060242;

  public static final int purple_200=0x7f060243;

  public static final int purple_300=0x7f060244;

  public static final int purple_400=0x7f060245;

  public static final int purple_50=0x7f060246;

  public static final int purple_500=0x7f060247;

  public static final int purple_600=0x7f060248;

  public static final int purple_700=0x7f060249;

  public static final int purple_800=0x7f06024a;

  public static final int purple_900=0x7f06024b;

  public static final int purple_A100=0x7f06024c;

  public static final int purple_A200=0x7f06024d;

  public static final int purple_A400=0x7f06024e;

  public static final int purple_A700=0x7f06024f;

  public static final int radiobutton_themeable_attribute_color=0x7f060250;

  /**
   * 0x7f060251 is skipped between radiobutton_themeable_attribute_color and red_100.
   */
  public static final int red_100=0x7f060252;

  public static final int red_200=0x7f060253;

  public static final int red_300=0x7f060254;

  public static final int red_400=0x7f060255;

  public static final int red_50=0x7f060256;

  public static final int red_500=0x7f060257;

  public static final int red_600=0x7f060258;

  public static final int red_700=0x7f060259;

  public static final int red_800=0x7f06025a;

  public static final int red_900=0x7f06025b;

  public static final int red_A100=0x7f06025c;

  public static final int red_A200=0x7f06025d;

  public static final int red_A400=0x7f06025e;

  public static final int red_A700=0x7f06025f;

  public static final int ripple_material_dark=0x7f060260;

  public static final int ripple_material_light=0x7f060261;

  /**
   * ripple_material_light is 0x7f060261 and this field is 0x7f06026a, so eight values have no
   * field.
   */
  public static final int secondary_text_default_material_dark=0x7f06026a;

  public static final int secondary_text_default_material_light=0x7f06026b;

  public static final int secondary_text_disabled_material_dark=0x7f06026c;

  public static final int secondary_text_disabled_material_light=0x7f06026d;

  /**
   * For n from 1 to 4, station_color_n holds 0x7f06026d plus n; for example, station_color_3 is
   * 0x7f060270. That arithmetic is a property of these four numbers only, and the class offers no
   * lookup by n.
   */
  public static final int station_color_1=0x7f06026e;

  public static final int station_color_2=0x7f06026f;

  public static final int station_color_3=0x7f060270;

  public static final int station_color_4=0x7f060271;

  /**
   * The switch thumb fields form three dark and light pairs, 0x7f060272 to 0x7f060277, immediately
   * followed by the teal palette at 0x7f060278.
   */
  public static final int switch_thumb_disabled_material_dark=0x7f060272;

  public static final int switch_thumb_disabled_material_light=0x7f060273;

  public static final int switch_thumb_material_dark=0x7f060274;

  public static final int switch_thumb_material_light=0x7f060275;

  public static final int switch_thumb_normal_material_dark=0x7f060276;

  public static final int switch_thumb_normal_material_light=0x7f060277;

  public static final int teal_100=0x7f060278;

  public static final int teal_200=0x7f060279;

  public static final int teal_300=0x7f06027a;

  public static final int teal_400=0x7f06027b;

  public static final int teal_50=0x7f06027c;

  public static final int teal_500=0x7f06027d;

  public static final int teal_600=0x7f06027e;

  public static final int teal_700=0x7f06027f;

  public static final int teal_800=0x7f060280;

  public static final int teal_900=0x7f060281;

  public static final int teal_A100=0x7f060282;

  public static final int teal_A200=0x7f060283;

  public static final int teal_A400=0x7f060284;

  public static final int teal_A700=0x7f060285;

  public static final int test_mtrl_calendar_day=0x7f060286;

  public static final int test_mtrl_calendar_day_selected=0x7f060287;

  /**
   * test_mtrl_calendar_day_selected is 0x7f060287 and this field is 0x7f06028a, so two values are
   * skipped. Another, 0x7f06028c, is skipped before translucence.
   */
  public static final int tooltip_background_dark=0x7f06028a;

  public static final int tooltip_background_light=0x7f06028b;

  public static final int translucence=0x7f06028d;

  public static final int transparent=0x7f06028e;

  /**
   * transparent is 0x7f06028e and this field is 0x7f060298, so nine values have no field. Three
   * more, 0x7f060299 to 0x7f06029b, are skipped before yellow_100.
   */
  public static final int white=0x7f060298;

  public static final int yellow_100=0x7f06029c;

  public static final int yellow_200=0x7f06029d;

  public static final int yellow_300=0x7f06029e;

  public static final int yellow_400=0x7f06029f;

  public static final int yellow_50=0x7f0602a0;

  public static final int yellow_500=0x7f0602a1;

  public static final int yellow_600=0x7f0602a2;

  public static final int yellow_700=0x7f0602a3;

  public static final int yellow_800=0x7f0602a4;

  public static final int yellow_900=0x7f0602a5;

  public static final int yellow_A100=0x7f0602a6;

  public static final int yellow_A200=0x7f0602a7;

  public static final int yellow_A400=0x7f0602a8;

  /**
   * This is the largest number in the class. Any new field that sorts after it by name would take
   * a value above 0x7f0602a9 to keep the ascending order.
   */
  public static final int yellow_A700=0x7f0602a9;

  static {
    // Runs once, when the class is initialized. The first read of any of these nine blank finals
    // triggers it, whereas reading only the inline constants does not, because javac copies those
    // numbers into the caller. Each blank final must be assigned here exactly once or the class
    // will not compile.
    colorPrimary=0x7f06007b;
    // javac does not check these numbers against the inline ones. A repeated value would quietly
    // give two names the same number and break the strictly rising order.
    color_bg=0x7f0600a1;
    color_black=0x7f0600a2;
    color_blue=0x7f0600a3;
    color_content=0x7f0600a6;
    color_div=0x7f0600a9;
    color_hint=0x7f0600ae;
    // color_title at 0x7f0600b6 and color_white at 0x7f0600b7 fill the two slots just below
    // color_yellow's 0x7f0600b8.
    color_title=0x7f0600b6;
    color_white=0x7f0600b7;
  }
}
