/*
 * Holds named int identifiers as public static final fields, with no logic. Most are compile-time
 * constants, so code in other classes that reads them gets the value copied in at compile time.
 */
package com.brivitro.explocker;

public final class ResourceIds {
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int animation_default_duration = 2131361794;
    public static final int app_bar_elevation_anim_duration = 2131361795;
    public static final int bottom_sheet_slide_duration = 2131361796;
    public static final int cancel_button_image_alpha = 2131361797;
    public static final int config_tooltipAnimTime = 2131361799;
    public static final int design_snackbar_text_max_lines = 2131361800;
    public static final int design_tab_indicator_anim_duration_ms = 2131361801;
    public static final int hide_password_duration = 2131361804;
    /**
     * The icon_web_share entries use a separate numeric range from the fields around them. The
     * fields are therefore not ordered by value, and no value can be computed from a neighbour's.
     */
    public static final int icon_web_share_about = 2131624073;
    public static final int icon_web_share_browser = 2131624074;
    public static final int icon_web_share_dingding = 2131624075;
    public static final int icon_web_share_link = 2131624076;
    public static final int icon_web_share_moment = 2131624077;
    public static final int icon_web_share_refresh = 2131624078;
    public static final int icon_web_share_reopen = 2131624079;
    public static final int icon_web_share_wechat = 2131624080;
    public static final int material_motion_duration_long_1 = 2131361805;
    public static final int material_motion_duration_long_2 = 2131361806;
    public static final int material_motion_duration_medium_1 = 2131361807;
    public static final int material_motion_duration_medium_2 = 2131361808;
    public static final int material_motion_duration_short_1 = 2131361809;
    public static final int material_motion_duration_short_2 = 2131361810;
    public static final int material_motion_path = 2131361811;
    public static final int mtrl_badge_max_character_count = 2131361812;
    public static final int mtrl_btn_anim_delay_ms = 2131361813;
    public static final int mtrl_btn_anim_duration_ms = 2131361814;
    public static final int mtrl_calendar_header_orientation = 2131361815;
    public static final int mtrl_calendar_selection_text_lines = 2131361816;
    public static final int mtrl_calendar_year_selector_span = 2131361817;
    public static final int mtrl_card_anim_delay_ms = 2131361818;
    public static final int mtrl_card_anim_duration_ms = 2131361819;
    public static final int mtrl_chip_anim_duration = 2131361820;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361821;
    public static final int show_password_duration = 2131361824;
    public static final int status_bar_notification_info_maxnum = 2131361825;
    /**
     * These two are blank finals set in the static block, which makes them non-constant variables.
     * Other classes read them from this class at run time instead of inlining their values.
     */
    public static final int zwa_viewfinder_border_length;
    public static final int zwa_viewfinder_border_width;

    static {
        zwa_viewfinder_border_length = 2131361828;
        zwa_viewfinder_border_width = 2131361829;
    }
}
