package com.brivitro.explocker;

/**
 * Holds int constants that name view identifiers. Most are compile-time constants set where they
 * are declared. The rest are blank finals assigned in the static block at the end. Across the
 * whole list, read in declaration order, every value is larger than the one before it, so no two
 * fields share a value.
 */
public final class ViewIds9 {

    /**
     * An initializer that is a literal makes a compile-time constant, so the Java compiler copies
     * the value into any class that uses it and into switch case labels.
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

    /**
     * The values are not contiguous: action_menu_divider is 2131296351, two above action_image at
     * 2131296349, and the next field, action_menu_presenter, is 2131296352.
     */
    public static final int action_menu_divider = 2131296351;

    public static final int action_menu_presenter = 2131296352;

    public static final int action_mode_bar = 2131296353;

    public static final int action_mode_bar_stub = 2131296354;

    public static final int action_mode_close_button = 2131296355;

    public static final int action_text = 2131296370;

    public static final int actions = 2131296372;

    public static final int activity_chooser_view_content = 2131296373;

    public static final int add = 2131296374;

    /**
     * Fields declared without an initializer, like this one, are blank finals. Each one must be
     * assigned exactly once in the static block, or the class does not compile. Because they are
     * not compile-time constants, callers read them at run time and they cannot be used as switch
     * case labels.
     */
    public static final int album_checked;

    public static final int album_layout;

    public static final int album_name;

    public static final int album_recycleview;

    public static final int album_shadow;

    public static final int album_size;

    public static final int album_thumbnail;

    /**
     * alertTitle at 2131296386 comes right after the album group's last value, 2131296385, which
     * is set in the static block.
     */
    public static final int alertTitle = 2131296386;

    public static final int async = 2131296404;

    public static final int auto = 2131296405;

    public static final int blocking = 2131296442;

    public static final int bottom = 2131296445;

    public static final int buttonPanel = 2131296506;

    public static final int camera_img;

    public static final int camera_layout;

    public static final int cancel_action = 2131296518;

    public static final int center = 2131296533;

    public static final int checkbox = 2131296563;

    public static final int choose_ok_btn;

    public static final int choose_preview_btn;

    public static final int chronometer = 2131296576;

    public static final int container = 2131296612;

    public static final int content = 2131296613;

    public static final int contentPanel = 2131296614;

    /**
     * content_layout gets 2131296616 in the static block, between contentPanel at 2131296614 and
     * coordinator at 2131296619.
     */
    public static final int content_layout;

    public static final int coordinator = 2131296619;

    public static final int custom = 2131296627;

    public static final int customPanel = 2131296628;

    public static final int decor_content_parent = 2131296641;

    public static final int default_activity_button = 2131296642;

    public static final int design_bottom_sheet = 2131296646;

    public static final int design_menu_item_action_area = 2131296647;

    public static final int design_menu_item_action_area_stub = 2131296648;

    public static final int design_menu_item_text = 2131296649;

    public static final int design_navigation_view = 2131296650;

    public static final int edit_query = 2131296720;

    public static final int empty_txt;

    public static final int end = 2131296742;

    public static final int end_padder = 2131296745;

    public static final int expand_activities_button = 2131296771;

    public static final int expanded_menu = 2131296772;

    public static final int fill = 2131296779;

    public static final int filled = 2131296782;

    public static final int finish_txt;

    public static final int fixed = 2131296796;

    public static final int forever = 2131296814;

    public static final int ghost_view = 2131296824;

    public static final int group_divider = 2131296831;

    public static final int home = 2131296872;

    public static final int icon = 2131296882;

    public static final int icon_group = 2131296886;

    public static final int image = 2131296901;

    /**
     * image_items_ok gets 2131296908 in the static block, one below image_layout at 2131296909.
     */
    public static final int image_items_ok;

    public static final int image_layout = 2131296909;

    public static final int info = 2131296964;

    public static final int italic = 2131296970;

    public static final int item_choose_layout;

    public static final int item_touch_helper_previous_elevation = 2131296979;

    public static final int labeled = 2131297058;

    public static final int left = 2131297065;

    public static final int line1 = 2131297089;

    public static final int line3 = 2131297090;

    public static final int listMode = 2131297103;

    public static final int list_item = 2131297107;

    public static final int loading;

    public static final int masked = 2131297214;

    public static final int media_actions = 2131297236;

    /**
     * The media_ fields from media_font_layout through media_result are set in the static block to
     * consecutive values, 2131297237 to 2131297242, right after media_actions at 2131297236.
     */
    public static final int media_font_layout;

    public static final int media_item;

    public static final int media_item_check;

    public static final int media_layout;

    public static final int media_recycleview;

    public static final int media_result;

    public static final int menu_image_item_selected;

    public static final int message = 2131297245;

    public static final int mini = 2131297249;

    public static final int mtrl_child_content_container = 2131297288;

    public static final int mtrl_internal_children_alpha_tag = 2131297289;

    public static final int multi_picker_layout;

    public static final int multiply = 2131297303;

    public static final int nav_top_bar;

    public static final int navigation_header_container = 2131297333;

    public static final int none = 2131297338;

    public static final int normal = 2131297340;

    public static final int notification_background = 2131297341;

    public static final int notification_main_column = 2131297342;

    public static final int notification_main_column_container = 2131297343;

    public static final int outline = 2131297361;

    public static final int pager;

    public static final int parallax = 2131297370;

    public static final int parentPanel = 2131297372;

    public static final int parent_matrix = 2131297374;

    public static final int photo_view;

    public static final int pick_album_txt;

    public static final int pin = 2131297396;

    public static final int progress_circular = 2131297410;

    public static final int progress_horizontal = 2131297411;

    public static final int radio = 2131297434;

    public static final int right = 2131297477;

    public static final int right_icon = 2131297480;

    public static final int right_side = 2131297481;

    public static final int save_non_transition_alpha = 2131297532;

    public static final int screen = 2131297548;

    public static final int scrollIndicatorDown = 2131297550;

    public static final int scrollIndicatorUp = 2131297551;

    public static final int scrollView = 2131297552;

    public static final int scrollable = 2131297554;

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

    public static final int selected = 2131297583;

    public static final int shortcut = 2131297589;

    public static final int snackbar_action = 2131297603;

    public static final int snackbar_text = 2131297604;

    public static final int spacer = 2131297611;

    public static final int split_action_bar = 2131297618;

    public static final int src_atop = 2131297623;

    public static final int src_in = 2131297624;

    public static final int src_over = 2131297625;

    public static final int start = 2131297632;

    public static final int status_bar_latest_event_content = 2131297640;

    public static final int stretch = 2131297643;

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

    public static final int textView = 2131297689;

    public static final int textinput_counter = 2131297733;

    public static final int textinput_error = 2131297734;

    public static final int textinput_helper_text = 2131297735;

    public static final int time = 2131297743;

    public static final int title = 2131297748;

    public static final int titleDividerNoCustom = 2131297750;

    public static final int title_template = 2131297770;

    public static final int top = 2131297783;

    public static final int topPanel = 2131297784;

    public static final int touch_outside = 2131297792;

    public static final int transition_current_scene = 2131297796;

    public static final int transition_layout_save = 2131297797;

    public static final int transition_position = 2131297798;

    public static final int transition_scene_layoutid_cache = 2131297799;

    public static final int transition_transform = 2131297800;

    /**
     * The gap from transition_transform at 2131297800 to uniform at 2131298210 is the widest in
     * the list.
     */
    public static final int uniform = 2131298210;

    public static final int unlabeled = 2131298211;

    public static final int up = 2131298212;

    /**
     * video_duration_txt, video_layout and video_size_txt get consecutive values, 2131298238 to
     * 2131298240, in the static block.
     */
    public static final int video_duration_txt;

    public static final int video_layout;

    public static final int video_size_txt;

    public static final int view_offset_helper = 2131298252;

    public static final int visible = 2131298276;

    public static final int wrap_content = 2131298294;

    static {
        // Runs once when the class is initialised, so no blank final can be read with a value
        // other than these. A new blank-final field needs a line here too, and its value should
        // keep the rising order used across the class.
        album_checked = 2131296379;
        album_layout = 2131296380;
        album_name = 2131296381;
        album_recycleview = 2131296382;
        album_shadow = 2131296383;
        album_size = 2131296384;
        // The seven album fields take the consecutive values 2131296379 through 2131296385, in
        // alphabetical order.
        album_thumbnail = 2131296385;
        camera_img = 2131296515;
        camera_layout = 2131296516;
        choose_ok_btn = 2131296574;
        choose_preview_btn = 2131296575;
        content_layout = 2131296616;
        empty_txt = 2131296738;
        finish_txt = 2131296784;
        image_items_ok = 2131296908;
        item_choose_layout = 2131296973;
        loading = 2131297197;
        media_font_layout = 2131297237;
        media_item = 2131297238;
        media_item_check = 2131297239;
        media_layout = 2131297240;
        media_recycleview = 2131297241;
        media_result = 2131297242;
        menu_image_item_selected = 2131297244;
        multi_picker_layout = 2131297302;
        nav_top_bar = 2131297323;
        // pager gets 2131297368, which fits between outline at 2131297361 and parallax at
        // 2131297370.
        pager = 2131297368;
        photo_view = 2131297389;
        pick_album_txt = 2131297390;
        video_duration_txt = 2131298238;
        video_layout = 2131298239;
        video_size_txt = 2131298240;
    }
}
