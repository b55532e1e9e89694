/*
 * Holds named public int constants in one place so other classes refer to them by name rather than
 * by literal value. Because each is a static final int with a literal initializer, callers compile
 * the value into their own code.
 */
package com.brivitro.explocker;

/**
 * A changed value only reaches classes recompiled against this one, since the constants are
 * inlined where used.
 */
public final class ResourceIds3 {

    /**
     * Nothing here derives one value from another; each constant is a standalone literal and gaps
     * between neighbours are expected.
     */
    public static final int action0 = 2131296335;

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

    public static final int action_image = 2131296349;

    public static final int action_menu_divider = 2131296351;

    public static final int action_menu_presenter = 2131296352;

    public static final int action_mode_bar = 2131296353;

    public static final int action_mode_bar_stub = 2131296354;

    public static final int action_mode_close_button = 2131296355;

    public static final int action_text = 2131296370;

    public static final int actions = 2131296372;

    public static final int activity_chooser_view_content = 2131296373;

    public static final int alertTitle = 2131296386;

    public static final int buttonPanel = 2131296506;

    public static final int cancel_action = 2131296518;

    public static final int cbx_simple_list_item_multiple_selection = 2131296532;

    public static final int checkbox = 2131296563;

    public static final int chronometer = 2131296576;

    public static final int contentPanel = 2131296614;

    public static final int custom = 2131296627;

    public static final int customPanel = 2131296628;

    public static final int decor_content_parent = 2131296641;

    public static final int default_activity_button = 2131296642;

    public static final int edit_query = 2131296720;

    public static final int end_padder = 2131296745;

    public static final int expand_activities_button = 2131296771;

    public static final int expanded_menu = 2131296772;

    public static final int home = 2131296872;

    public static final int icon = 2131296882;

    public static final int icon_group = 2131296886;

    public static final int image = 2131296901;

    public static final int info = 2131296964;

    public static final int line1 = 2131297089;

    public static final int line3 = 2131297090;

    public static final int list_item = 2131297107;

    public static final int ll_dialog_changelog_container = 2131297146;

    public static final int ll_dialog_changelog_release_info_container = 2131297147;

    public static final int ll_dialog_license_container = 2131297148;

    public static final int ll_simple_list_item_multiple_selection = 2131297163;

    public static final int ll_simple_list_item_single_selection = 2131297164;

    public static final int media_actions = 2131297236;

    public static final int notification_background = 2131297341;

    public static final int notification_main_column = 2131297342;

    public static final int notification_main_column_container = 2131297343;

    public static final int parentPanel = 2131297372;

    public static final int progress_circular = 2131297410;

    public static final int progress_horizontal = 2131297411;

    public static final int radio = 2131297434;

    public static final int rb_simple_list_item_single_selection = 2131297443;

    public static final int right_icon = 2131297480;

    public static final int right_side = 2131297481;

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

    public static final int status_bar_latest_event_content = 2131297640;

    public static final int submenuarrow = 2131297644;

    public static final int submit_area = 2131297645;

    public static final int text = 2131297682;

    public static final int text2 = 2131297683;

    public static final int textSpacerNoButtons = 2131297685;

    public static final int textSpacerNoTitle = 2131297686;

    public static final int time = 2131297743;

    public static final int title = 2131297748;

    public static final int titleDividerNoCustom = 2131297750;

    public static final int title_template = 2131297770;

    public static final int topPanel = 2131297784;

    public static final int tv_cl_date = 2131297950;

    public static final int tv_cl_version = 2131297951;

    public static final int tv_lib_developer = 2131298020;

    public static final int tv_lib_licence = 2131298021;

    public static final int tv_lib_name = 2131298022;

    public static final int tv_release_info = 2131298071;

    public static final int tv_release_info_bullet = 2131298072;

    public static final int tv_simple_list_item_multiple_selection = 2131298089;

    public static final int tv_simple_list_item_single_selection = 2131298091;

    /**
     * Up to this entry the values rise with the names in alphabetical order; the entries after it
     * break that order, so neither order can be relied on to find a name or spot a clash.
     */
    public static final int up = 2131298212;
    public static final int file_chooser_dialog_listview = 2131296778;
    public static final int iv_simple_list_item_share_app = 2131297016;
    public static final int list_dialog_listview = 2131297105;
    public static final int list_dialog_tv_message = 2131297106;
    public static final int ll_simple_list_item = 2131297162;
    public static final int tv_simple_list_item = 2131298088;
    public static final int tv_simple_list_item_share_app = 2131298090;
}
