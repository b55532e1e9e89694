/*
 * Holds named int constants, one value per name, with no methods or state. Each field is static
 * final with a literal value, so Java compiles every use directly into the calling class, and a
 * changed value here reaches callers only when they are recompiled.
 */
package com.brivitro.explocker;

/** @noinspection all*/
public final class ResourceIds4 {
    /**
     * Values rise strictly from here to the last field, in the order of the names sorted by
     * character code, so no two constants are equal. For example, listMode is 2131297103 and
     * list_item is 2131297107, because 'M' sorts before '_'.
     */
    public static final int action_bar = 2131296337;

    public static final int action_bar_activity_content = 2131296338;

    public static final int action_bar_container = 2131296339;

    public static final int action_bar_root = 2131296340;

    public static final int action_bar_spinner = 2131296341;

    public static final int action_bar_subtitle = 2131296342;

    public static final int action_bar_title = 2131296343;

    public static final int action_container = 2131296344;

    public static final int action_context_bar = 2131296345;

    public static final int action_divider = 2131296346;

    /**
     * The values have gaps, for example 2131296346 for action_divider then 2131296349 here. A
     * constant's value therefore can't be found by counting fields from action_bar.
     */
    public static final int action_image = 2131296349;

    public static final int action_menu_divider = 2131296351;

    public static final int action_menu_presenter = 2131296352;

    public static final int action_mode_bar = 2131296353;

    public static final int action_mode_bar_stub = 2131296354;

    public static final int action_mode_close_button = 2131296355;

    public static final int action_text = 2131296370;

    public static final int actions = 2131296372;

    public static final int activity_chooser_view_content = 2131296373;

    /**
     * Being compile-time constants, these can serve as switch case labels, and since all differ, a
     * switch over any set of them never has duplicate labels.
     */
    public static final int add = 2131296374;

    public static final int alertTitle = 2131296386;

    public static final int async = 2131296404;

    public static final int blocking = 2131296442;

    public static final int bottom = 2131296445;

    public static final int btn_clip = 2131296490;

    public static final int btn_text = 2131296502;

    public static final int btn_undo = 2131296503;

    public static final int buttonPanel = 2131296506;

    public static final int cg_colors = 2131296541;

    public static final int checkbox = 2131296563;

    public static final int chronometer = 2131296576;

    public static final int content = 2131296613;

    public static final int contentPanel = 2131296614;

    public static final int cr_red = 2131296623;

    public static final int cr_white = 2131296624;

    public static final int custom = 2131296627;

    public static final int customPanel = 2131296628;

    public static final int decor_content_parent = 2131296641;

    public static final int default_activity_button = 2131296642;

    public static final int edit_query = 2131296720;

    public static final int end = 2131296742;

    public static final int et_text = 2131296768;

    public static final int expand_activities_button = 2131296771;

    public static final int expanded_menu = 2131296772;

    public static final int forever = 2131296814;

    public static final int group_divider = 2131296831;

    public static final int home = 2131296872;

    public static final int ib_clip_cancel = 2131296878;

    public static final int ib_clip_done = 2131296879;

    public static final int ib_clip_rotate = 2131296880;

    public static final int icon = 2131296882;

    public static final int icon_group = 2131296886;

    public static final int image = 2131296901;

    public static final int image_canvas = 2131296907;

    public static final int image_menu_done = 2131296910;

    public static final int info = 2131296964;

    public static final int italic = 2131296970;

    public static final int item_touch_helper_previous_elevation = 2131296979;

    public static final int layout_op_sub = 2131297064;

    public static final int left = 2131297065;

    public static final int line1 = 2131297089;

    public static final int line3 = 2131297090;

    public static final int listMode = 2131297103;

    public static final int list_item = 2131297107;

    public static final int message = 2131297245;

    public static final int multiply = 2131297303;

    /**
     * none and normal are 2131297338 and 2131297340, so neighbours in name order need not be
     * neighbours in value.
     */
    public static final int none = 2131297338;

    public static final int normal = 2131297340;

    public static final int notification_background = 2131297341;

    public static final int notification_main_column = 2131297342;

    public static final int notification_main_column_container = 2131297343;

    public static final int parentPanel = 2131297372;

    public static final int progress_circular = 2131297410;

    public static final int progress_horizontal = 2131297411;

    public static final int radio = 2131297434;

    public static final int rb_doodle = 2131297440;

    public static final int rb_mosaic = 2131297441;

    public static final int rg_modes = 2131297476;

    public static final int right = 2131297477;

    public static final int right_icon = 2131297480;

    public static final int right_side = 2131297481;

    public static final int screen = 2131297548;

    public static final int scrollIndicatorDown = 2131297550;

    public static final int scrollIndicatorUp = 2131297551;

    public static final int scrollView = 2131297552;

    public static final int search_badge = 2131297563;

    public static final int search_bar = 2131297564;

    public static final int search_button = 2131297565;

    public static final int search_close_btn = 2131297566;

    public static final int search_edit_frame = 2131297567;

    public static final int search_go_btn = 2131297568;

    public static final int search_mag_icon = 2131297573;

    public static final int search_plate = 2131297574;

    public static final int search_src_text = 2131297575;

    public static final int search_voice_btn = 2131297576;

    public static final int select_dialog_listview = 2131297582;

    public static final int shortcut = 2131297589;

    public static final int spacer = 2131297611;

    public static final int split_action_bar = 2131297618;

    public static final int src_atop = 2131297623;

    public static final int src_in = 2131297624;

    public static final int src_over = 2131297625;

    public static final int start = 2131297632;

    public static final int submenuarrow = 2131297644;

    public static final int submit_area = 2131297645;

    public static final int tabMode = 2131297655;

    public static final int tag_transition_group = 2131297668;

    public static final int tag_unhandled_key_event_manager = 2131297669;

    public static final int tag_unhandled_key_listeners = 2131297670;

    public static final int text = 2131297682;

    public static final int text2 = 2131297683;

    public static final int textSpacerNoButtons = 2131297685;

    public static final int textSpacerNoTitle = 2131297686;

    public static final int time = 2131297743;

    public static final int title = 2131297748;

    public static final int titleDividerNoCustom = 2131297750;

    public static final int title_template = 2131297770;

    public static final int top = 2131297783;

    public static final int topPanel = 2131297784;

    public static final int tv_cancel = 2131297946;

    public static final int tv_clip_reset = 2131297953;

    public static final int tv_done = 2131297983;

    public static final int uniform = 2131298210;

    public static final int up = 2131298212;

    public static final int vs_op = 2131298282;

    public static final int vs_op_sub = 2131298283;

    /**
     * This is the largest value, 2131298294, still below Integer.MAX_VALUE (2147483647), so every
     * constant here is a positive int.
     */
    public static final int wrap_content = 2131298294;
}
