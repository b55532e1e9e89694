/*
 * Table of int constants. Each is a fixed number except title_dark and title_light, which copy
 * R.color fields, and blue_text, red and yellow, which are assigned in the static block.
 * Declarations run in name order and the literal values rise with them, with gaps:
 * abc_color_highlight_material is 2131099653 and the next entry,
 * abc_hint_foreground_material_dark, is 2131099656. Nothing here computes or checks a value; each
 * field is only read.
 */
package com.brivitro.explocker;

public final class ColorIds
{
    /**
     * A static final int initialized with a literal is a compile-time constant, so Java inlines it
     * into the classes that read it; those classes see a changed value only after they are
     * recompiled as well.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    public static final int background_floating_material_dark = 2131099696;
    public static final int background_floating_material_light = 2131099697;
    public static final int background_material_dark = 2131099698;
    public static final int background_material_light = 2131099699;
    /**
     * Left blank here and assigned in the static block, so blue_text is not a compile-time
     * constant: readers load it at run time, and it cannot serve as a switch case label, unlike
     * the literal entries.
     */
    public static final int blue_text;
    public static final int bright_foreground_disabled_material_dark = 2131099745;
    public static final int bright_foreground_disabled_material_light = 2131099746;
    public static final int bright_foreground_inverse_material_dark = 2131099747;
    public static final int bright_foreground_inverse_material_light = 2131099748;
    public static final int bright_foreground_material_dark = 2131099749;
    public static final int bright_foreground_material_light = 2131099750;
    public static final int button_material_dark = 2131099761;
    public static final int button_material_light = 2131099762;
    public static final int colorAccent = 2131099770;
    public static final int colorPrimary = 2131099771;
    public static final int colorPrimaryDark = 2131099772;
    public static final int color_bg = 2131099809;
    public static final int dialogplus_black_overlay = 2131099939;
    public static final int dialogplus_card_shadow = 2131099940;
    public static final int dim_foreground_disabled_material_dark = 2131099941;
    public static final int dim_foreground_disabled_material_light = 2131099942;
    public static final int dim_foreground_material_dark = 2131099943;
    public static final int dim_foreground_material_light = 2131099944;
    public static final int error_color_material_dark = 2131099958;
    public static final int error_color_material_light = 2131099959;
    public static final int foreground_material_dark = 2131099965;
    public static final int foreground_material_light = 2131099966;
    public static final int highlighted_text_material_dark = 2131099993;
    public static final int highlighted_text_material_light = 2131099994;
    public static final int lib_iflytek_voice_gray_dark = 2131100032;
    public static final int lib_iflytek_voice_gray_light = 2131100033;
    public static final int lib_iflytek_voice_gray_line = 2131100034;
    public static final int material_blue_grey_800 = 2131100080;
    public static final int material_blue_grey_900 = 2131100081;
    public static final int material_blue_grey_950 = 2131100082;
    public static final int material_deep_teal_200 = 2131100084;
    public static final int material_deep_teal_500 = 2131100085;
    public static final int material_grey_100 = 2131100086;
    public static final int material_grey_300 = 2131100087;
    public static final int material_grey_50 = 2131100088;
    public static final int material_grey_600 = 2131100089;
    public static final int material_grey_800 = 2131100090;
    public static final int material_grey_850 = 2131100091;
    public static final int material_grey_900 = 2131100092;
    /**
     * The notification_ entries jump from material_grey_900's 2131100092 to 2131100165, one of the
     * wider gaps in the run.
     */
    public static final int notification_action_color_filter = 2131100165;
    public static final int notification_icon_bg_color = 2131100166;
    public static final int primary_dark_material_dark = 2131100218;
    public static final int primary_dark_material_light = 2131100219;
    public static final int primary_material_dark = 2131100220;
    public static final int primary_material_light = 2131100221;
    public static final int primary_text_default_material_dark = 2131100222;
    public static final int primary_text_default_material_light = 2131100223;
    public static final int primary_text_disabled_material_dark = 2131100224;
    public static final int primary_text_disabled_material_light = 2131100225;
    /**
     * Like blue_text, red has no initializer here; its value 2131100241 fits the run between
     * primary_text_disabled_material_light at 2131100225 and ripple_material_dark at 2131100256.
     */
    public static final int red;
    public static final int ripple_material_dark = 2131100256;
    public static final int ripple_material_light = 2131100257;
    public static final int secondary_text_default_material_dark = 2131100266;
    public static final int secondary_text_default_material_light = 2131100267;
    public static final int secondary_text_disabled_material_dark = 2131100268;
    public static final int secondary_text_disabled_material_light = 2131100269;
    public static final int switch_thumb_disabled_material_dark = 2131100274;
    public static final int switch_thumb_disabled_material_light = 2131100275;
    public static final int switch_thumb_material_dark = 2131100276;
    public static final int switch_thumb_material_light = 2131100277;
    public static final int switch_thumb_normal_material_dark = 2131100278;
    public static final int switch_thumb_normal_material_light = 2131100279;
    /**
     * Copies R.color.title_dark instead of a literal, so it matches that R field at class
     * initialization; whether it is inlined depends on that field being a constant itself.
     */
    public static final int title_dark = R.color.title_dark;
    public static final int title_light = R.color.title_light;
    public static final int tooltip_background_dark = 2131100298;
    public static final int tooltip_background_light = 2131100299;
    /**
     * The four voice_dots_ entries take consecutive values, 2131100308 through 2131100311.
     */
    public static final int voice_dots_blue = 2131100308;
    public static final int voice_dots_green = 2131100309;
    public static final int voice_dots_orange = 2131100310;
    public static final int voice_dots_purple = 2131100311;
    /**
     * Reading yellow from another class first triggers ColorIds' static initialization, so outside
     * readers see 2131100315 and not 0.
     */
    public static final int yellow;
    
    static {
        // Each blank final above must be assigned exactly once, here, or the class does not
        // compile; 2131099730 keeps blue_text between background_material_light and
        // bright_foreground_disabled_material_dark in value order.
        blue_text = 2131099730;
        red = 2131100241;
        yellow = 2131100315;
    }
}
