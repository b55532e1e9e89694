/*
 * Holds integer view identifiers as static final fields named after views. Most get their value at
 * the declaration. Nine are blank finals that the static initializer at the end fills in, and it
 * runs once before any field can be read. The values skip numbers, so read each id from its own
 * field and never work one out from a neighbour.
 */
package com.brivitro.explocker;

public final class ViewIds3 {
    /**
     * Declared with no value and assigned in the static block, so this is not a compile-time
     * constant and cannot serve as a switch case label, unlike the fields given a value inline.
     */
    public static final int ztp_toast_text;

    /**
     * An int initialized inline is a compile-time constant, so the compiler copies its value into
     * every class that reads it, and changing one here means recompiling those readers.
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
     * The numbers skip here: action_divider is 2131296346 and action_image is 2131296349, so no
     * field in this class has 2131296347 or 2131296348.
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
    public static final int add = 2131296374;
    public static final int alertTitle = 2131296386;
    public static final int async = 2131296404;
    public static final int blocking = 2131296442;
    public static final int bottom = 2131296445;

    public static final int buttonPanel = 2131296506;

    public static final int checkbox = 2131296563;
    public static final int chronometer = 2131296576;
    public static final int content = 2131296613;
    public static final int contentPanel = 2131296614;

    public static final int custom = 2131296627;
    public static final int customPanel = 2131296628;
    public static final int decor_content_parent = 2131296641;

    public static final int default_activity_button = 2131296642;

    /**
     * First of six dialog_ blank finals, given 2131296668 in the static block, which places it
     * between default_activity_button (2131296642) and edit_query (2131296720).
     */
    public static final int dialog_bottom;

    public static final int dialog_content;
    public static final int dialog_content_view;

    public static final int dialog_negative;

    public static final int dialog_positive;

    /**
     * Last of the six dialog_ blank finals. Another class reads these through a field access, not
     * an inlined literal, and that access may start this class's initialization.
     */
    public static final int dialog_title;
    public static final int edit_query = 2131296720;

    public static final int end = 2131296742;
    public static final int expand_activities_button = 2131296771;

    public static final int expanded_menu = 2131296772;
    public static final int forever = 2131296814;
    public static final int group_divider = 2131296831;

    public static final int home = 2131296872;

    public static final int icon = 2131296882;

    public static final int icon_group = 2131296886;

    public static final int image = 2131296901;
    public static final int info = 2131296964;
    public static final int italic = 2131296970;
    public static final int item_touch_helper_previous_elevation = 2131296979;
    public static final int left = 2131297065;
    public static final int line1 = 2131297089;
    /**
     * line3 is 2131297090, right after line1's 2131297089, so the digit at the end of the name is
     * not an offset.
     */
    public static final int line3 = 2131297090;

    public static final int listMode = 2131297103;

    public static final int list_item = 2131297107;

    public static final int message = 2131297245;

    public static final int multiply = 2131297303;
    public static final int none = 2131297338;
    public static final int normal = 2131297340;

    public static final int notification_background = 2131297341;

    public static final int notification_main_column = 2131297342;

    public static final int notification_main_column_container = 2131297343;
    public static final int parentPanel = 2131297372;

    public static final int progressBar = 2131297408;

    public static final int progress_circular = 2131297410;
    public static final int progress_horizontal = 2131297411;


    public static final int radio = 2131297434;


    public static final int right = 2131297477;

    public static final int right_icon = 2131297480;
    public static final int right_side = 2131297481;

    public static final int rv_ztp_dialog_list = 2131297515;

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

    /**
     * Blank finals like the dialog_ ids: tvLoadingMsg gets 2131297852 and tv_ztp_dialog_list_item
     * gets 2131298125 from the static block, both below uniform's 2131298210.
     */
    public static final int tvLoadingMsg;
    public static final int tv_ztp_dialog_list_item;

    public static final int uniform = 2131298210;

    public static final int up = 2131298212;

    public static final int wrap_content = 2131298294;

    /**
     * ztp_toast_text, declared at the top of the class, gets the next value, 2131298308, in the
     * static block.
     */
    public static final int ztp_toast_image = 2131298307;

    static {
        // Assigns each of the nine blank finals exactly once. Java requires each one to be set
        // before initialization ends, so deleting a line here is a compile error for that field.
        dialog_bottom = 2131296668;
        dialog_content = 2131296670;
        dialog_content_view = 2131296671;
        dialog_negative = 2131296673;
        dialog_positive = 2131296674;
        dialog_title = 2131296678;
        tvLoadingMsg = 2131297852;
        tv_ztp_dialog_list_item = 2131298125;
        // This is the last assignment, so once the block ends every field in the class holds its
        // value.
        ztp_toast_text = 2131298308;
    }
}
