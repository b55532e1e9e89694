/*
 * Holds named int constants and no methods. Most fields have literal initializers, so they are
 * constant expressions that the compiler copies into any class reading them. The two
 * view_tag_base_adapter fields are instead assigned in the static block and read from this class
 * at run time.
 */
package com.brivitro.explocker;

/**
 * Every field is a public static final int, and the values rise strictly in the case-sensitive
 * ASCII order of the field names, so each field has a distinct value.
 */
public final class ViewIds5 {
    /**
     * Because the value is copied into each referencing class at compile time, changing a number
     * here does not reach callers compiled earlier until they are recompiled.
     */
    public static final int accessibility_action_clickable_span = 2131296295;
    /**
     * The 32 accessibility_custom_action fields, 0 to 31, take the contiguous values 2131296297 to
     * 2131296328, but in name order, not index order: _1 is 2131296298, _10 is 2131296299 and _2
     * is 2131296309.
     */
    public static final int accessibility_custom_action_0 = 2131296297;
    public static final int accessibility_custom_action_1 = 2131296298;
    public static final int accessibility_custom_action_10 = 2131296299;
    public static final int accessibility_custom_action_11 = 2131296300;
    public static final int accessibility_custom_action_12 = 2131296301;
    public static final int accessibility_custom_action_13 = 2131296302;
    public static final int accessibility_custom_action_14 = 2131296303;
    public static final int accessibility_custom_action_15 = 2131296304;
    public static final int accessibility_custom_action_16 = 2131296305;
    public static final int accessibility_custom_action_17 = 2131296306;
    public static final int accessibility_custom_action_18 = 2131296307;
    public static final int accessibility_custom_action_19 = 2131296308;
    /**
     * An index n cannot be turned into a value by adding n to _0; for example, _0 plus 2 gives
     * 2131296299, which belongs to _10, not _2.
     */
    public static final int accessibility_custom_action_2 = 2131296309;
    public static final int accessibility_custom_action_20 = 2131296310;
    public static final int accessibility_custom_action_21 = 2131296311;
    public static final int accessibility_custom_action_22 = 2131296312;
    public static final int accessibility_custom_action_23 = 2131296313;
    public static final int accessibility_custom_action_24 = 2131296314;
    public static final int accessibility_custom_action_25 = 2131296315;
    public static final int accessibility_custom_action_26 = 2131296316;
    public static final int accessibility_custom_action_27 = 2131296317;
    public static final int accessibility_custom_action_28 = 2131296318;
    public static final int accessibility_custom_action_29 = 2131296319;
    public static final int accessibility_custom_action_3 = 2131296320;
    public static final int accessibility_custom_action_30 = 2131296321;
    public static final int accessibility_custom_action_31 = 2131296322;
    public static final int accessibility_custom_action_4 = 2131296323;
    public static final int accessibility_custom_action_5 = 2131296324;
    public static final int accessibility_custom_action_6 = 2131296325;
    public static final int accessibility_custom_action_7 = 2131296326;
    public static final int accessibility_custom_action_8 = 2131296327;
    public static final int accessibility_custom_action_9 = 2131296328;
    /**
     * Values are not contiguous across the whole class: the step from
     * accessibility_custom_action_9 at 2131296328 to action_bar at 2131296337 skips eight numbers,
     * so each field must be read by name rather than derived from a neighbour.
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
    public static final int buttonPanel = 2131296506;
    public static final int checkbox = 2131296563;
    public static final int checked = 2131296565;
    public static final int chronometer = 2131296576;
    public static final int content = 2131296613;
    public static final int contentPanel = 2131296614;
    public static final int custom = 2131296627;
    public static final int customPanel = 2131296628;
    public static final int decor_content_parent = 2131296641;
    public static final int default_activity_button = 2131296642;
    public static final int dialog_button = 2131296669;
    public static final int edit_query = 2131296720;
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
    public static final int line1 = 2131297089;
    public static final int line3 = 2131297090;
    /**
     * listMode sorts before list_item because uppercase M comes before the underscore in ASCII,
     * which is why its value, 2131297103, is the lower one.
     */
    public static final int listMode = 2131297103;
    public static final int list_item = 2131297107;
    public static final int message = 2131297245;
    public static final int multiply = 2131297303;
    public static final int none = 2131297338;
    public static final int normal = 2131297340;
    public static final int notification_background = 2131297341;
    public static final int notification_main_column = 2131297342;
    public static final int notification_main_column_container = 2131297343;
    public static final int off = 2131297348;
    public static final int on = 2131297349;
    public static final int parentPanel = 2131297372;
    public static final int progress_circular = 2131297410;
    public static final int progress_horizontal = 2131297411;
    public static final int radio = 2131297434;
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
    public static final int submenuarrow = 2131297644;
    public static final int submit_area = 2131297645;
    public static final int tabMode = 2131297655;
    /**
     * The tag_ fields form a rising run from 2131297659 to 2131297670 with gaps after 2131297662
     * and 2131297666, so they are not a dense block either.
     */
    public static final int tag_accessibility_actions = 2131297659;
    public static final int tag_accessibility_clickable_spans = 2131297660;
    public static final int tag_accessibility_heading = 2131297661;
    public static final int tag_accessibility_pane_title = 2131297662;
    public static final int tag_screen_reader_focusable = 2131297666;
    public static final int tag_transition_group = 2131297668;
    public static final int tag_unhandled_key_event_manager = 2131297669;
    public static final int tag_unhandled_key_listeners = 2131297670;
    public static final int text = 2131297682;
    /**
     * text2 sorts before textSpacerNoButtons because the digit 2 precedes S, so 2131297683 comes
     * before 2131297685.
     */
    public static final int text2 = 2131297683;
    public static final int textSpacerNoButtons = 2131297685;
    public static final int textSpacerNoTitle = 2131297686;
    public static final int time = 2131297743;
    /**
     * title, titleDividerNoCustom and title_template follow the same rule: uppercase D sorts
     * before the underscore, giving 2131297748, 2131297750 and 2131297770.
     */
    public static final int title = 2131297748;
    public static final int titleDividerNoCustom = 2131297750;
    public static final int title_template = 2131297770;
    public static final int topPanel = 2131297784;
    /**
     * The step from topPanel at 2131297784 to unchecked at 2131298209 is the widest between
     * neighbouring fields in the class.
     */
    public static final int unchecked = 2131298209;
    public static final int uniform = 2131298210;
    public static final int up = 2131298212;
    /**
     * As blank finals, the compiler requires each to be assigned exactly once in the static block,
     * and since they are not constant expressions they cannot serve as switch case labels or
     * annotation element values.
     */
    public static final int view_tag_base_adapter_holder;
    /**
     * Reading either field from another class first triggers this class's initialization, so the
     * static block has run and the assigned value is seen.
     */
    public static final int view_tag_base_adapter_position;
    /**
     * wrap_content sorts after the view_tag fields and its literal is above their assigned values,
     * so the ordering rule holds across both kinds of initializer.
     */
    public static final int wrap_content = 2131298294;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // The two assignments give adjacent values in name order, holder before position, matching
        // the literal fields around them.
        view_tag_base_adapter_holder = 2131298254;
        view_tag_base_adapter_position = 2131298255;
    }
}
