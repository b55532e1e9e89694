/*
 * Fixed int values for named view identifiers, one public constant per name; every value begins
 * with 0x7f09 and no two are equal. They are static final int compile-time constants, so Java
 * copies them into each class that reads them, and a changed value only takes effect once those
 * classes are recompiled. Being constant expressions, they can also serve as case labels in a
 * switch.
 */
package com.brivitro.explocker;

public final class IdResources {

    /**
     * The action-bar entries span 0x7f090051 to 0x7f090063 with gaps, such as 0x7f09005a to
     * 0x7f09005d, so no entry can be computed by adding an offset to action_bar.
     */
    public static final int action_bar = 0x7f090051;

    public static final int action_bar_activity_content = 0x7f090052;

    public static final int action_bar_container = 0x7f090053;

    public static final int action_bar_root = 0x7f090054;

    public static final int action_bar_spinner = 0x7f090055;

    public static final int action_bar_subtitle = 0x7f090056;

    public static final int action_bar_title = 0x7f090057;

    public static final int action_container = 0x7f090058;

    public static final int action_context_bar = 0x7f090059;

    public static final int action_divider = 0x7f09005a;

    public static final int action_image = 0x7f09005d;

    public static final int action_menu_divider = 0x7f09005f;

    public static final int action_menu_presenter = 0x7f090060;

    public static final int action_mode_bar = 0x7f090061;

    public static final int action_mode_bar_stub = 0x7f090062;

    public static final int action_mode_close_button = 0x7f090063;

    public static final int action_text = 0x7f090072;

    public static final int actions = 0x7f090074;

    public static final int activity_chooser_view_content = 0x7f090075;

    public static final int add = 0x7f090076;

    public static final int alertTitle = 0x7f090082;

    public static final int async = 0x7f090094;

    public static final int blocking = 0x7f0900ba;

    public static final int bottom = 0x7f0900bd;

    public static final int buttonPanel = 0x7f0900fa;

    public static final int checkbox = 0x7f090133;

    public static final int chronometer = 0x7f090140;

    public static final int content = 0x7f090165;

    public static final int contentPanel = 0x7f090166;

    public static final int custom = 0x7f090173;

    public static final int customPanel = 0x7f090174;

    /**
     * decode, decode_failed and decode_succeeded take three consecutive values, 0x7f09017e to
     * 0x7f090180, so a range check from decode to decode_succeeded covers exactly these three.
     */
    public static final int decode = 0x7f09017e;

    public static final int decode_failed = 0x7f09017f;

    public static final int decode_succeeded = 0x7f090180;

    public static final int decor_content_parent = 0x7f090181;

    public static final int default_activity_button = 0x7f090182;

    public static final int edit_query = 0x7f0901d0;

    public static final int end = 0x7f0901e6;

    public static final int expand_activities_button = 0x7f090203;

    public static final int expanded_menu = 0x7f090204;

    public static final int forever = 0x7f09022e;

    public static final int group_divider = 0x7f09023f;

    public static final int home = 0x7f090268;

    public static final int icon = 0x7f090272;

    public static final int icon_group = 0x7f090276;

    public static final int image = 0x7f090285;

    public static final int info = 0x7f0902c4;

    public static final int italic = 0x7f0902ca;

    public static final int launch_product_query = 0x7f090325;

    public static final int left = 0x7f090329;

    /**
     * line1 and line3 hold adjacent values, 0x7f090341 and 0x7f090342, and no constant here has a
     * value between them.
     */
    public static final int line1 = 0x7f090341;

    public static final int line3 = 0x7f090342;

    public static final int listMode = 0x7f09034f;

    public static final int list_item = 0x7f090353;

    public static final int message = 0x7f0903dd;

    public static final int multiply = 0x7f090417;

    public static final int none = 0x7f09043a;

    public static final int normal = 0x7f09043c;

    /**
     * The three notification entries are consecutive, 0x7f09043d to 0x7f09043f.
     */
    public static final int notification_background = 0x7f09043d;

    public static final int notification_main_column = 0x7f09043e;

    public static final int notification_main_column_container = 0x7f09043f;

    public static final int parentPanel = 0x7f09045c;
    public static final int preview_view = 0x7f09047d;

    public static final int progress_circular = 0x7f090482;

    public static final int progress_horizontal = 0x7f090483;

    public static final int quit = 0x7f090498;

    public static final int radio = 0x7f09049a;

    public static final int restart_preview = 0x7f0904bf;

    public static final int return_scan_result = 0x7f0904c1;

    public static final int right = 0x7f0904c5;

    public static final int right_icon = 0x7f0904c8;

    public static final int right_side = 0x7f0904c9;

    public static final int screen = 0x7f09050c;

    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView are consecutive, 0x7f09050e to
     * 0x7f090510.
     */
    public static final int scrollIndicatorDown = 0x7f09050e;

    public static final int scrollIndicatorUp = 0x7f09050f;

    public static final int scrollView = 0x7f090510;

    /**
     * The search entries span 0x7f09051b to 0x7f090528 but skip from 0x7f090520 to 0x7f090525, so
     * not every value in that span has a name here.
     */
    public static final int search_badge = 0x7f09051b;

    public static final int search_bar = 0x7f09051c;

    public static final int search_button = 0x7f09051d;

    public static final int search_close_btn = 0x7f09051e;

    public static final int search_edit_frame = 0x7f09051f;

    public static final int search_go_btn = 0x7f090520;

    public static final int search_mag_icon = 0x7f090525;

    public static final int search_plate = 0x7f090526;

    public static final int search_src_text = 0x7f090527;

    public static final int search_voice_btn = 0x7f090528;

    public static final int select_dialog_listview = 0x7f09052e;

    public static final int shortcut = 0x7f090535;

    public static final int spacer = 0x7f09054b;

    public static final int split_action_bar = 0x7f090552;

    /**
     * src_atop, src_in and src_over are consecutive, 0x7f090557 to 0x7f090559.
     */
    public static final int src_atop = 0x7f090557;

    public static final int src_in = 0x7f090558;

    public static final int src_over = 0x7f090559;

    public static final int start = 0x7f090560;

    public static final int submenuarrow = 0x7f09056c;

    public static final int submit_area = 0x7f09056d;

    public static final int tabMode = 0x7f090577;

    /**
     * The three tag entries are consecutive, 0x7f090584 to 0x7f090586.
     */
    public static final int tag_transition_group = 0x7f090584;

    public static final int tag_unhandled_key_event_manager = 0x7f090585;

    public static final int tag_unhandled_key_listeners = 0x7f090586;

    public static final int text = 0x7f090592;

    public static final int text2 = 0x7f090593;

    public static final int textSpacerNoButtons = 0x7f090595;

    public static final int textSpacerNoTitle = 0x7f090596;

    public static final int time = 0x7f0905cf;

    public static final int title = 0x7f0905d4;

    public static final int titleDividerNoCustom = 0x7f0905d6;

    public static final int title_template = 0x7f0905ea;

    public static final int top = 0x7f0905f7;

    public static final int topPanel = 0x7f0905f8;

    /**
     * uniform jumps to 0x7f0907a2 from topPanel's 0x7f0905f8, a step of 426 and the widest between
     * neighbouring entries in this table.
     */
    public static final int uniform = 0x7f0907a2;

    public static final int up = 0x7f0907a4;

    public static final int viewfinder_view = 0x7f0907e3;

    /**
     * wrap_content holds the largest value in the table, 0x7f0907f6.
     */
    public static final int wrap_content = 0x7f0907f6;

    /**
     * Ascending order ends here: iv_back (0x7f0902e9) and fl_scan (0x7f090225) are smaller than
     * wrap_content, so code must not assume this table is sorted by value.
     */
    public static final int iv_back = 0x7f0902e9;

    public static final int fl_scan = 0x7f090225;
}
