/*
 * Holds named integer constants for animation resources, with no behavior of its own. Each field
 * is a static final int initialized with a literal, so Java inlines the value into any class that
 * reads it. A changed value therefore only reaches callers once they are recompiled.
 */
package com.brivitro.explocker;

/**
 * The class is final and declares no constructor, so it is used only through its static fields.
 * Every value here is distinct, so a value maps back to exactly one name.
 */
public final class AnimResources {
    /**
     * These four come first, though their values are not the lowest in the class: fields are not
     * listed in value order.
     */
    public static final int anim_zmas_encore_enter = 2130771983;
    public static final int anim_zmas_encore_exit = 2130771984;
    public static final int anim_zmas_transition_enter = 2130771995;
    public static final int anim_zmas_transition_exit = 2130771996;

    /**
     * The value lists in this block rise from 2130771968 but skip numbers, such as 2130771980 and
     * 2130771981. The numbers between are not defined in this class.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * Declared between the tooltip pair and the photo dialog group, so its value lands between
     * theirs.
     */
    public static final int anim_keep = 2130771982;
    public static final int anim_zmas_sdk_photo_dialog_enter = 2130771985;
    public static final int anim_zmas_sdk_photo_dialog_exit = 2130771986;
    public static final int anim_zmas_sdk_photo_fade_in = 2130771987;
    public static final int anim_zmas_sdk_photo_fade_out = 2130771988;
    public static final int anim_zmas_sdk_photo_fake = 2130771989;
    public static final int anim_zmas_sdk_photo_tran_in = 2130771990;
    public static final int anim_zmas_sdk_photo_tran_out = 2130771991;
    public static final int anim_zmas_sdk_webapp_mini_app_fake = 2130771992;
    public static final int anim_zmas_sdk_webapp_mini_app_in = 2130771993;
    public static final int anim_zmas_sdk_webapp_mini_app_out = 2130771994;
    public static final int anim_zmas_window_action_sheet_enter = 2130771997;
    public static final int anim_zmas_window_action_sheet_exit = 2130771998;
    /**
     * The checkbox and radio animation names come in matching pairs, one for each direction of the
     * state change.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772003;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772004;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772005;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772006;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772007;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772008;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772009;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772010;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772011;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772012;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772013;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772014;
    /**
     * Bottom sheet and snackbar slide animations; names are used exactly as given.
     */
    public static final int design_bottom_sheet_slide_in = 2130772021;
    public static final int design_bottom_sheet_slide_out = 2130772022;
    public static final int design_snackbar_in = 2130772023;
    public static final int design_snackbar_out = 2130772024;
    /**
     * A single constant with no partner, unlike the enter/exit pairs around it.
     */
    public static final int fragment_fast_out_extra_slow_in = 2130772030;
    public static final int mtrl_bottom_sheet_slide_in = 2130772039;
    public static final int mtrl_bottom_sheet_slide_out = 2130772040;
    public static final int mtrl_card_lowers_interpolator = 2130772041;
    /**
     * The push and slide constants rise in steps of two for the slide group, so their values
     * interleave with numbers left undefined here.
     */
    public static final int push_bottom_in = 2130772054;
    public static final int push_bottom_out = 2130772055;
    public static final int slide_in_down = 2130772057;
    public static final int slide_in_up = 2130772059;
    public static final int slide_out_down = 2130772061;
    public static final int slide_out_up = 2130772063;
    public static final int view_fade_in = 2130772068;
    public static final int view_fade_out = 2130772069;
    /**
     * The last four constants hold the highest values in the class, ending at 2130772077.
     */
    public static final int zpicker_pickerview_dialog_scale_in = 2130772074;
    public static final int zpicker_pickerview_dialog_scale_out = 2130772075;
    public static final int zpicker_pickerview_slide_in_bottom = 2130772076;
    public static final int zpicker_pickerview_slide_out_bottom = 2130772077;

}
