/*
 * Holds a flat table of named int identifiers, each a public static final field set from a
 * literal, with no methods, no instance state and nothing computed at run time. Naming a field
 * such as ResId.toolbar yields its literal. Because every field is a compile-time constant, the
 * compiler copies the literal into each class that names it instead of reading it from here, so a
 * changed number only reaches other classes once they are recompiled. Declaration order carries no
 * meaning: the first block ascends by value, then a second, longer block starts again at lower
 * values and interleaves with the first.
 */
package com.brivitro.explocker;

/**
 * The class is final, so no subclass can add or hide fields. With no constructor written, Java
 * supplies a public no-argument one, but an instance holds nothing because every member is static.
 * The constants are valid case labels, and a switch naming two fields with the same value would
 * fail to compile, which is one way to surface an accidental clash.
 */
public final class ResId {
	/**
	 * The fields from here through zero_corner_chip form one run in strictly ascending value
	 * order, starting with five consecutive values from BLOCK 2131296257 to BOTTOM_START
	 * 2131296261. After that the values are not contiguous: Center follows BOTTOM_START at
	 * 2131296267, a step of 6. No identifier can be derived by adding an offset to another.
	 */
	public static final int BLOCK = 2131296257;
	public static final int BOTH = 2131296258;
	public static final int BOTTOM = 2131296259;
	public static final int BOTTOM_END = 2131296260;
	public static final int BOTTOM_START = 2131296261;
	/**
	 * Java names are case-sensitive, so Center here and center further down are separate fields
	 * with different values, 2131296267 against 2131296533. Picking the wrong capitalization still
	 * compiles and silently yields another identifier.
	 */
	public static final int Center = 2131296267;
	/**
	 * LEFT, Left and left are three distinct fields holding 2131296269, 2131296275 and 2131297065.
	 * Only the spelling tells them apart, so editing a use from one form to another changes the
	 * number passed on without any compile error.
	 */
	public static final int LEFT = 2131296269;
	public static final int Left = 2131296275;
	/**
	 * NONE 2131296277 and none 2131297338 are a distinct upper- and lower-case pair, like NORMAL
	 * and normal just below, and neither can stand in for the other.
	 */
	public static final int NONE = 2131296277;
	public static final int NORMAL = 2131296278;
	/**
	 * RIGHT 2131296280 and Right 2131296281 differ by exactly one, while lower-case right is
	 * 2131297477. How close two values are says nothing about which spelling a caller means.
	 */
	public static final int RIGHT = 2131296280;
	public static final int Right = 2131296281;
	public static final int SELECT = 2131296282;
	/**
	 * The three TOP and BOTTOM pairs each differ by 29, for example TOP_END 2131296289 minus
	 * BOTTOM_END 2131296260. Each literal stands alone, though, so that spacing holds only until
	 * one of them is edited.
	 */
	public static final int TOP = 2131296288;
	public static final int TOP_END = 2131296289;
	public static final int TOP_START = 2131296290;
	public static final int TRIANGLE = 2131296291;
	/**
	 * From always onward this first run switches to lower-case and camel-case names and still
	 * ascends by value. The value 2131296394 is a jump of 103 from TRIANGLE at 2131296291.
	 */
	public static final int always = 2131296394;
	public static final int collapseActionView = 2131296602;
	public static final int confirm_button = 2131296610;
	public static final int custom = 2131296627;
	public static final int default_activity_button = 2131296642;
	public static final int default_mode = 2131296643;
	public static final int disabled = 2131296691;
	public static final int end = 2131296742;
	public static final int expand = 2131296770;
	/**
	 * fl_child_container 2131296799 and fl_container 2131296800 are consecutive, while
	 * fl_load_more_end and fl_load_more_fail, declared far below, hold 2131296803 and 2131296804.
	 * Names sharing a prefix are spread over both runs, so a search for one prefix has to cover
	 * the whole class.
	 */
	public static final int fl_child_container = 2131296799;
	public static final int fl_container = 2131296800;
	public static final int gone = 2131296827;
	public static final int homeAsUp = 2131296873;
	public static final int icon = 2131296882;
	public static final int ifRoom = 2131296889;
	public static final int invisible = 2131296967;
	/**
	 * The value 2131296979 lies above item_divider at 2131296974 in the second run. Any lookup
	 * that reads only the second run, or assumes prefixes stay together, overlooks this field.
	 */
	public static final int item_touch_helper_previous_elevation = 2131296979;
	public static final int left = 2131297065;
	public static final int line1 = 2131297089;
	public static final int list_item = 2131297107;
	public static final int ll_item = 2131297155;
	public static final int ll_tap = 2131297167;
	public static final int loading = 2131297197;
	public static final int masked = 2131297214;
	public static final int matrix = 2131297234;
	public static final int middle = 2131297246;
	public static final int mini = 2131297249;
	/**
	 * mon 2131297265, month 2131297267 and month_grid 2131297268 are near each other but not
	 * evenly spaced: mon to month is 2 and month to month_grid is 1.
	 */
	public static final int mon = 2131297265;
	public static final int month = 2131297267;
	public static final int month_grid = 2131297268;
	public static final int multiply = 2131297303;
	public static final int never = 2131297336;
	public static final int none = 2131297338;
	public static final int normal = 2131297340;
	public static final int pin = 2131297396;
	public static final int progress_horizontal = 2131297411;
	public static final int right = 2131297477;
	public static final int rl_item_area = 2131297485;
	public static final int screen = 2131297548;
	public static final int sun = 2131297646;
	/**
	 * The value 2131297666 is exactly the one passed over between
	 * tag_on_receive_content_mime_types 2131297665 and tag_state_description 2131297667 in the
	 * tag_ block of the second run. A range check over that block therefore also matches this
	 * field.
	 */
	public static final int tag_screen_reader_focusable = 2131297666;
	public static final int textSpacerNoButtons = 2131297685;
	public static final int textSpacerNoTitle = 2131297686;
	public static final int textView = 2131297689;
	public static final int text_navigate = 2131297725;
	/**
	 * top 2131297783 and topPanel 2131297784 are one apart, and top differs from upper-case TOP
	 * 2131296288 by 1495. This is another case pair that must not be swapped.
	 */
	public static final int top = 2131297783;
	public static final int topPanel = 2131297784;
	public static final int vertical = 2131298234;
	/**
	 * This last field of the first run holds 2131298303, two more than year, the field declared
	 * last. The final declaration is therefore not the largest value, and code needing an upper
	 * bound has to scan every field.
	 */
	public static final int zero_corner_chip = 2131298303;
	/**
	 * The second run restarts below the first. Its four BaseQuickAdapter_ fields take 2131296262
	 * to 2131296265 in steps of one, which fall between BOTTOM_START 2131296261 and Center
	 * 2131296267. Values of the two runs interleave, so sorting all identifiers by value means
	 * merging both runs.
	 */
	public static final int BaseQuickAdapter_databinding_support = 2131296262;
	public static final int BaseQuickAdapter_dragging_support = 2131296263;
	public static final int BaseQuickAdapter_swiping_support = 2131296264;
	public static final int BaseQuickAdapter_viewholder_support = 2131296265;
	/**
	 * The value 2131296295 is two below accessibility_custom_action_0 at 2131296297. This field
	 * shares the prefix but is not part of the numbered series.
	 */
	public static final int accessibility_action_clickable_span = 2131296295;
	/**
	 * The 32 numbered accessibility_custom_action fields take the 32 consecutive values 2131296297
	 * to 2131296328. They are assigned in text sort order of the names: 0, 1, 10 to 19, 2, 20 to
	 * 29, 3, 30, 31, then 4 to 9. Computing _2 as _0 plus 2 gives 2131296299, which is _10; _2 is
	 * actually 2131296309. Reach a member of the series by its field name, not by arithmetic on
	 * _0.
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
	public static final int action_empty = 2131296347;
	public static final int action_express_cabinet = 2131296348;
	public static final int action_image = 2131296349;
	public static final int action_me = 2131296350;
	public static final int action_menu_divider = 2131296351;
	public static final int action_menu_presenter = 2131296352;
	public static final int action_mode_bar = 2131296353;
	public static final int action_mode_bar_stub = 2131296354;
	public static final int action_mode_close_button = 2131296355;
	/**
	 * action_notice jumps to 2131296368 after action_mode_close_button at 2131296355, a gap of 13.
	 * action_store and action_text follow at 2131296369 and 2131296370, so the action_ prefix does
	 * not map to one unbroken range.
	 */
	public static final int action_notice = 2131296368;
	public static final int action_store = 2131296369;
	public static final int action_text = 2131296370;
	public static final int actions = 2131296372;
	public static final int activity_chooser_view_content = 2131296373;
	public static final int add = 2131296374;
	/**
	 * The seven album_ fields are consecutive, 2131296379 to 2131296385, in alphabetical order of
	 * suffix. The compiler checks that names are unique but not numbers, so any added field needs
	 * a value chosen by hand that no other field uses.
	 */
	public static final int album_checked = 2131296379;
	public static final int album_layout = 2131296380;
	public static final int album_name = 2131296381;
	public static final int album_recycleview = 2131296382;
	public static final int album_shadow = 2131296383;
	public static final int album_size = 2131296384;
	public static final int album_thumbnail = 2131296385;
	public static final int alertTitle = 2131296386;
	public static final int async = 2131296404;
	public static final int auto = 2131296405;
	public static final int bannerContainer = 2131296416;
	public static final int bannerDefaultImage = 2131296417;
	public static final int bannerTitle = 2131296418;
	public static final int bannerViewPager = 2131296419;
	public static final int base_popup_content_root = 2131296425;
	public static final int beginning = 2131296428;
	public static final int blocking = 2131296442;
	public static final int both_month_week_view = 2131296444;
	/**
	 * Lower-case bottom, 2131296445, is separate from upper-case BOTTOM, 2131296259, at the top of
	 * the class.
	 */
	public static final int bottom = 2131296445;
	/**
	 * btnCancel, btnNo, btnSubmit and btnYes use camel case, while btn_login and btn_send_sms use
	 * underscores. Both styles coexist, so a field can only be found by its exact spelling.
	 */
	public static final int btnCancel = 2131296478;
	public static final int btnNo = 2131296482;
	public static final int btnSubmit = 2131296484;
	public static final int btnYes = 2131296485;
	public static final int btn_login = 2131296492;
	public static final int btn_send_sms = 2131296501;
	public static final int buttonPanel = 2131296506;
	public static final int camera_img = 2131296515;
	public static final int camera_layout = 2131296516;
	public static final int cancel_action = 2131296518;
	public static final int cancel_button = 2131296520;
	public static final int cb_protocol = 2131296530;
	public static final int cb_switch_line = 2131296531;
	public static final int cbx_simple_list_item_multiple_selection = 2131296532;
	/**
	 * center, centerCrop, centerInside, center_crop and center_inside are five distinct fields
	 * between 2131296533 and 2131296538. The camel-case and underscore spellings of the same words
	 * hold different numbers, for example centerCrop 2131296534 against center_crop 2131296536.
	 */
	public static final int center = 2131296533;
	public static final int centerCrop = 2131296534;
	public static final int centerInside = 2131296535;
	public static final int center_crop = 2131296536;
	public static final int center_inside = 2131296538;
	public static final int checkbox = 2131296563;
	public static final int checked = 2131296565;
	/**
	 * chip through chip3 run from 2131296567 to 2131296570, so here chipN equals chip plus N, and
	 * chip_group follows at 2131296571. This holds only inside this block; line3 and the
	 * accessibility series break the same pattern.
	 */
	public static final int chip = 2131296567;
	public static final int chip1 = 2131296568;
	public static final int chip2 = 2131296569;
	public static final int chip3 = 2131296570;
	public static final int chip_group = 2131296571;
	public static final int choose = 2131296573;
	public static final int choose_ok_btn = 2131296574;
	public static final int choose_preview_btn = 2131296575;
	public static final int chronometer = 2131296576;
	public static final int circleIndicator = 2131296577;
	public static final int clear_text = 2131296588;
	public static final int container = 2131296612;
	public static final int content = 2131296613;
	public static final int contentPanel = 2131296614;
	public static final int content_container = 2131296615;
	public static final int content_layout = 2131296616;
	public static final int coordinator = 2131296619;
	public static final int customPanel = 2131296628;
	public static final int cut = 2131296629;
	public static final int dataBinding = 2131296632;
	public static final int date_picker_actions = 2131296634;
	public static final int day = 2131296635;
	public static final int decor_content_parent = 2131296641;
	public static final int design_bottom_sheet = 2131296646;
	public static final int design_menu_item_action_area = 2131296647;
	public static final int design_menu_item_action_area_stub = 2131296648;
	public static final int design_menu_item_text = 2131296649;
	public static final int design_navigation_view = 2131296650;
	/**
	 * The fourteen detect_ fields run 2131296651 to 2131296664 in steps of one. The fourteen
	 * liveness_ fields declared later carry the same suffixes in the same order, from 2131297108
	 * to 2131297121, so every matching pair differs by 457, for example detect_close 2131296652
	 * and liveness_close 2131297109.
	 */
	public static final int detect_bottom_tips = 2131296651;
	public static final int detect_close = 2131296652;
	public static final int detect_face_round = 2131296653;
	public static final int detect_result_image_layout = 2131296654;
	public static final int detect_root_layout = 2131296655;
	public static final int detect_sound = 2131296656;
	public static final int detect_success_image = 2131296657;
	public static final int detect_surface_layout = 2131296658;
	public static final int detect_surface_overlay = 2131296659;
	public static final int detect_surface_overlay_image = 2131296660;
	public static final int detect_surface_overlay_layout = 2131296661;
	public static final int detect_surface_view = 2131296662;
	public static final int detect_tips = 2131296663;
	public static final int detect_top_tips = 2131296664;
	public static final int dialog_button = 2131296669;
	public static final int dialog_msg = 2131296672;
	public static final int dialog_rll = 2131296675;
	public static final int dialog_title = 2131296678;
	public static final int disableHome = 2131296688;
	public static final int dropdown_menu = 2131296705;
	public static final int edit = 2131296709;
	public static final int edit_msg = 2131296718;
	public static final int edit_query = 2131296720;
	public static final int edt = 2131296724;
	public static final int empty_txt = 2131296738;
	public static final int end_padder = 2131296745;
	public static final int et_mobile = 2131296763;
	public static final int et_name = 2131296764;
	public static final int et_pwd = 2131296766;
	public static final int et_sms = 2131296767;
	public static final int expand_activities_button = 2131296771;
	public static final int expanded_menu = 2131296772;
	public static final int fade = 2131296774;
	public static final int file_chooser_dialog_listview = 2131296778;
	public static final int fill = 2131296779;
	public static final int filled = 2131296782;
	public static final int finish_txt = 2131296784;
	public static final int first_day_of_month = 2131296785;
	/**
	 * Camel-case and underscore twins hold different values here: fitCenter 2131296787 and
	 * fit_center 2131296792, fitXY 2131296791 and fit_xy 2131296795. Swapping one spelling for the
	 * other changes the identifier.
	 */
	public static final int fitBottomStart = 2131296786;
	public static final int fitCenter = 2131296787;
	public static final int fitEnd = 2131296788;
	public static final int fitStart = 2131296789;
	public static final int fitXY = 2131296791;
	public static final int fit_center = 2131296792;
	public static final int fit_end = 2131296793;
	public static final int fit_start = 2131296794;
	public static final int fit_xy = 2131296795;
	public static final int fixed = 2131296796;
	/**
	 * These two fields sit well apart from ll_load_more_loading at 2131297158 and from the three
	 * load_more_ fields at 2131297194 to 2131297196. Fields that look related by name are
	 * scattered by value.
	 */
	public static final int fl_load_more_end = 2131296803;
	public static final int fl_load_more_fail = 2131296804;
	public static final int floating = 2131296812;
	public static final int focusCrop = 2131296813;
	public static final int forever = 2131296814;
	public static final int frag_nav = 2131296816;
	public static final int fragment_container_view_tag = 2131296818;
	public static final int frameContent = 2131296819;
	public static final int ghost_view = 2131296824;
	public static final int ghost_view_holder = 2131296825;
	public static final int glide_custom_view_target_tag = 2131296826;
	public static final int group_divider = 2131296831;
	/**
	 * The five header_rotate_view fields are consecutive, 2131296851 to 2131296855, with the bare
	 * name first.
	 */
	public static final int header_rotate_view = 2131296851;
	public static final int header_rotate_view_header_last_update = 2131296852;
	public static final int header_rotate_view_header_text = 2131296853;
	public static final int header_rotate_view_header_title = 2131296854;
	public static final int header_rotate_view_progressbar = 2131296855;
	public static final int hierarchy = 2131296858;
	public static final int home = 2131296872;
	public static final int horizontal = 2131296875;
	public static final int hour = 2131296877;
	public static final int icon_group = 2131296886;
	public static final int image = 2131296901;
	/**
	 * Declaration order and value order disagree here. imgBtn_toolbar_menu 2131296914 and
	 * imgBtn_toolbar_menu_second 2131296915 come before image_items_ok 2131296908 and image_layout
	 * 2131296909. A binary search over fields in source order would miss entries, so any such
	 * lookup must sort by value first.
	 */
	public static final int imgBtn_toolbar_menu = 2131296914;
	public static final int imgBtn_toolbar_menu_second = 2131296915;
	public static final int image_items_ok = 2131296908;
	public static final int image_layout = 2131296909;
	public static final int img_empty = 2131296931;
	public static final int img_erro = 2131296932;
	public static final int img_hint = 2131296939;
	public static final int img_loading = 2131296942;
	public static final int img_nav = 2131296943;
	public static final int img_net_erro = 2131296944;
	public static final int immersion_navigation_bar_view = 2131296953;
	public static final int immersion_status_bar_view = 2131296954;
	public static final int include_rlv = 2131296960;
	public static final int indicatorInside = 2131296963;
	public static final int info = 2131296964;
	public static final int isexpand = 2131296969;
	public static final int italic = 2131296970;
	public static final int item_choose_layout = 2131296973;
	public static final int item_divider = 2131296974;
	public static final int iv_app_icon = 2131297000;
	public static final int iv_clear_mobile = 2131297002;
	public static final int iv_clear_pwd = 2131297003;
	public static final int iv_icon = 2131297007;
	public static final int iv_simple_list_item_share_app = 2131297016;
	public static final int iv_switch_pwd = 2131297017;
	public static final int iv_tab_icon = 2131297019;
	public static final int labeled = 2131297058;
	public static final int last_select_day = 2131297059;
	public static final int last_select_day_ignore_current = 2131297060;
	/**
	 * line and line3 pair with line1 from the first run. Their values 2131297088, 2131297089 and
	 * 2131297090 are consecutive even though the names skip a 2.
	 */
	public static final int line = 2131297088;
	public static final int line3 = 2131297090;
	public static final int listMode = 2131297103;
	public static final int list_country = 2131297104;
	public static final int list_dialog_listview = 2131297105;
	public static final int list_dialog_tv_message = 2131297106;
	/**
	 * The suffixes and their order match the detect_ block, shifted by 457 in every pair. Each
	 * literal is independent, so a field added to one block gets no counterpart in the other.
	 */
	public static final int liveness_bottom_tips = 2131297108;
	public static final int liveness_close = 2131297109;
	public static final int liveness_face_round = 2131297110;
	public static final int liveness_result_image_layout = 2131297111;
	public static final int liveness_root_layout = 2131297112;
	public static final int liveness_sound = 2131297113;
	public static final int liveness_success_image = 2131297114;
	public static final int liveness_surface_layout = 2131297115;
	public static final int liveness_surface_overlay = 2131297116;
	public static final int liveness_surface_overlay_image = 2131297117;
	public static final int liveness_surface_overlay_layout = 2131297118;
	public static final int liveness_surface_view = 2131297119;
	public static final int liveness_tips = 2131297120;
	public static final int liveness_top_tips = 2131297121;
	public static final int ll_area = 2131297141;
	public static final int ll_dialog_changelog_container = 2131297146;
	public static final int ll_dialog_changelog_release_info_container = 2131297147;
	public static final int ll_dialog_license_container = 2131297148;
	public static final int ll_idp_login = 2131297152;
	public static final int ll_idplogin_tip = 2131297153;
	public static final int ll_load_more_loading = 2131297158;
	public static final int ll_select_country = 2131297161;
	public static final int ll_simple_list_item = 2131297162;
	public static final int ll_simple_list_item_multiple_selection = 2131297163;
	public static final int ll_simple_list_item_single_selection = 2131297164;
	public static final int ll_week = 2131297172;
	public static final int load_more_load_end_view = 2131297194;
	public static final int load_more_load_fail_view = 2131297195;
	public static final int load_more_loading_view = 2131297196;
	public static final int loading_progress = 2131297200;
	public static final int loading_text = 2131297201;
	public static final int media_actions = 2131297236;
	public static final int media_font_layout = 2131297237;
	public static final int media_item = 2131297238;
	public static final int media_item_check = 2131297239;
	public static final int media_layout = 2131297240;
	public static final int media_recycleview = 2131297241;
	public static final int media_result = 2131297242;
	public static final int menu_image_item_selected = 2131297244;
	public static final int message = 2131297245;
	public static final int middle_msg = 2131297247;
	public static final int min = 2131297248;
	/**
	 * mode_all, mode_fix and mode_only_current are consecutive, 2131297262 to 2131297264.
	 */
	public static final int mode_all = 2131297262;
	public static final int mode_fix = 2131297263;
	public static final int mode_only_current = 2131297264;
	public static final int month_navigation_bar = 2131297269;
	public static final int month_navigation_fragment_toggle = 2131297270;
	public static final int month_navigation_next = 2131297271;
	public static final int month_navigation_previous = 2131297272;
	public static final int month_title = 2131297273;
	public static final int msg_nav = 2131297276;
	public static final int msg_no_nav = 2131297277;
	/**
	 * The mtrl_ names from here through mtrl_picker_title_text are twenty-one fields holding the
	 * twenty-one consecutive values 2131297279 to 2131297299, in alphabetical order.
	 */
	public static final int mtrl_calendar_day_selector_frame = 2131297279;
	public static final int mtrl_calendar_days_of_week = 2131297280;
	public static final int mtrl_calendar_frame = 2131297281;
	public static final int mtrl_calendar_main_pane = 2131297282;
	public static final int mtrl_calendar_months = 2131297283;
	public static final int mtrl_calendar_selection_frame = 2131297284;
	public static final int mtrl_calendar_text_input_frame = 2131297285;
	public static final int mtrl_calendar_year_selector_frame = 2131297286;
	public static final int mtrl_card_checked_layer_id = 2131297287;
	public static final int mtrl_child_content_container = 2131297288;
	public static final int mtrl_internal_children_alpha_tag = 2131297289;
	public static final int mtrl_motion_snapshot_view = 2131297290;
	public static final int mtrl_picker_fullscreen = 2131297291;
	public static final int mtrl_picker_header = 2131297292;
	public static final int mtrl_picker_header_selection_text = 2131297293;
	public static final int mtrl_picker_header_title_and_selection = 2131297294;
	public static final int mtrl_picker_header_toggle = 2131297295;
	public static final int mtrl_picker_text_input_date = 2131297296;
	public static final int mtrl_picker_text_input_range_end = 2131297297;
	public static final int mtrl_picker_text_input_range_start = 2131297298;
	public static final int mtrl_picker_title_text = 2131297299;
	public static final int multi_mode = 2131297301;
	public static final int multi_picker_layout = 2131297302;
	public static final int nav_controller_view_tag = 2131297308;
	public static final int nav_host_fragment_container = 2131297312;
	public static final int nav_top_bar = 2131297323;
	public static final int navigation_header_container = 2131297333;
	public static final int notification_background = 2131297341;
	public static final int notification_main_column = 2131297342;
	public static final int notification_main_column_container = 2131297343;
	public static final int numIndicator = 2131297346;
	public static final int numIndicatorInside = 2131297347;
	public static final int off = 2131297348;
	public static final int on = 2131297349;
	public static final int onAttachStateChangeListener = 2131297350;
	public static final int onDateChanged = 2131297351;
	public static final int only_month_view = 2131297352;
	public static final int only_week_view = 2131297353;
	/**
	 * options1 to options3 occupy 2131297354 to 2131297356, and optionspicker follows at
	 * 2131297357. Here the suffix does track the offset: options3 is options1 plus 2.
	 */
	public static final int options1 = 2131297354;
	public static final int options2 = 2131297355;
	public static final int options3 = 2131297356;
	public static final int optionspicker = 2131297357;
	public static final int outline = 2131297361;
	public static final int outmost_container = 2131297362;
	public static final int packed = 2131297367;
	public static final int pager = 2131297368;
	public static final int parallax = 2131297370;
	public static final int parent = 2131297371;
	public static final int parentPanel = 2131297372;
	public static final int parent_matrix = 2131297374;
	public static final int password_toggle = 2131297375;
	public static final int pb_progress = 2131297382;
	public static final int percent = 2131297384;
	public static final int photo_view = 2131297389;
	public static final int pick_album_txt = 2131297390;
	public static final int progressBar = 2131297408;
	public static final int progress_circular = 2131297410;
	public static final int radio = 2131297434;
	public static final int range_mode = 2131297435;
	public static final int rb_simple_list_item_single_selection = 2131297443;
	public static final int recycler_address = 2131297458;
	public static final int retry = 2131297472;
	public static final int right_icon = 2131297480;
	public static final int right_side = 2131297481;
	public static final int rl_sat_root = 2131297487;
	public static final int rounded = 2131297501;
	public static final int row_index_key = 2131297502;
	public static final int rtv_msg_tip = 2131297503;
	public static final int rv_idp_login_list = 2131297512;
	public static final int rv_topbar = 2131297514;
	public static final int sat = 2131297517;
	public static final int save_non_transition_alpha = 2131297532;
	public static final int save_overlay_view = 2131297533;
	public static final int scale = 2131297537;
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
	public static final int second = 2131297577;
	public static final int selectLayout = 2131297580;
	public static final int select_dialog_listview = 2131297582;
	public static final int selected = 2131297583;
	/**
	 * The names seperator and seperator1 are spelled exactly this way and hold 2131297586 and
	 * 2131297587, so every use must match that spelling.
	 */
	public static final int seperator = 2131297586;
	public static final int seperator1 = 2131297587;
	public static final int shortcut = 2131297589;
	public static final int showCustom = 2131297591;
	public static final int showHome = 2131297592;
	public static final int showTitle = 2131297593;
	public static final int shrink = 2131297594;
	public static final int sidebar_country = 2131297595;
	public static final int single_mode = 2131297597;
	public static final int slide = 2131297600;
	public static final int snackbar_action = 2131297603;
	public static final int snackbar_text = 2131297604;
	public static final int spacer = 2131297611;
	public static final int special_effects_controller_view_tag = 2131297612;
	public static final int split_action_bar = 2131297618;
	public static final int spread = 2131297619;
	public static final int spread_inside = 2131297620;
	public static final int src_atop = 2131297623;
	public static final int src_in = 2131297624;
	public static final int src_over = 2131297625;
	public static final int srl = 2131297626;
	public static final int srl_refresh = 2131297627;
	public static final int start = 2131297632;
	public static final int status_bar = 2131297639;
	public static final int status_bar_latest_event_content = 2131297640;
	public static final int stretch = 2131297643;
	public static final int submenuarrow = 2131297644;
	public static final int submit_area = 2131297645;
	public static final int switch_sat = 2131297651;
	public static final int switcher = 2131297652;
	public static final int tabMode = 2131297655;
	/**
	 * The twelve tag_ fields here span 2131297659 to 2131297671 but pass over 2131297666, which
	 * belongs to tag_screen_reader_focusable in the first run. A range test from this field to
	 * tag_window_insets_animation_callback would match that field too.
	 */
	public static final int tag_accessibility_actions = 2131297659;
	public static final int tag_accessibility_clickable_spans = 2131297660;
	public static final int tag_accessibility_heading = 2131297661;
	public static final int tag_accessibility_pane_title = 2131297662;
	public static final int tag_on_apply_window_listener = 2131297663;
	public static final int tag_on_receive_content_listener = 2131297664;
	public static final int tag_on_receive_content_mime_types = 2131297665;
	public static final int tag_state_description = 2131297667;
	public static final int tag_transition_group = 2131297668;
	public static final int tag_unhandled_key_event_manager = 2131297669;
	public static final int tag_unhandled_key_listeners = 2131297670;
	public static final int tag_window_insets_animation_callback = 2131297671;
	/**
	 * The four test_ fields are consecutive, 2131297677 to 2131297680.
	 */
	public static final int test_checkbox_android_button_tint = 2131297677;
	public static final int test_checkbox_app_button_tint = 2131297678;
	public static final int test_radiobutton_android_button_tint = 2131297679;
	public static final int test_radiobutton_app_button_tint = 2131297680;
	public static final int text = 2131297682;
	public static final int text2 = 2131297683;
	public static final int textWatcher = 2131297718;
	public static final int text_input_end_icon = 2131297722;
	public static final int text_input_start_icon = 2131297724;
	/**
	 * The six textinput_ fields run 2131297733 to 2131297738 in steps of one.
	 */
	public static final int textinput_counter = 2131297733;
	public static final int textinput_error = 2131297734;
	public static final int textinput_helper_text = 2131297735;
	public static final int textinput_placeholder = 2131297736;
	public static final int textinput_prefix_text = 2131297737;
	public static final int textinput_suffix_text = 2131297738;
	public static final int time = 2131297743;
	public static final int timepicker = 2131297745;
	public static final int title = 2131297748;
	public static final int titleDividerNoCustom = 2131297750;
	public static final int titleView = 2131297751;
	public static final int title_template = 2131297770;
	public static final int toolbar = 2131297781;
	public static final int touch_outside = 2131297792;
	public static final int transition_current_scene = 2131297796;
	public static final int transition_layout_save = 2131297797;
	public static final int transition_position = 2131297798;
	public static final int transition_scene_layoutid_cache = 2131297799;
	public static final int transition_transform = 2131297800;
	/**
	 * tvTitle 2131297917, title 2131297748, titleView 2131297751 and txt_title 2131298191 are four
	 * separate fields. Similar names never share a value.
	 */
	public static final int tvTitle = 2131297917;
	public static final int tv_cl_date = 2131297950;
	public static final int tv_cl_version = 2131297951;
	public static final int tv_country = 2131297965;
	public static final int tv_country_catalog = 2131297966;
	public static final int tv_country_dialog = 2131297967;
	public static final int tv_country_name = 2131297968;
	public static final int tv_country_number = 2131297969;
	public static final int tv_current_line_state = 2131297972;
	public static final int tv_current_select_line = 2131297973;
	public static final int tv_current_text = 2131297974;
	public static final int tv_forget_pwd = 2131297996;
	public static final int tv_lib_developer = 2131298020;
	public static final int tv_lib_licence = 2131298021;
	public static final int tv_lib_name = 2131298022;
	/**
	 * tv_line1_name to tv_line2_name_value run 2131298023 to 2131298026. tv_line2_name_value
	 * follows tv_line1_state directly, so the line1 and line2 fields are not parallel by a fixed
	 * offset.
	 */
	public static final int tv_line1_name = 2131298023;
	public static final int tv_line1_name_value = 2131298024;
	public static final int tv_line1_state = 2131298025;
	public static final int tv_line2_name_value = 2131298026;
	public static final int tv_line_name = 2131298027;
	public static final int tv_name = 2131298036;
	public static final int tv_network_test = 2131298040;
	public static final int tv_prompt = 2131298057;
	public static final int tv_pwd_login = 2131298058;
	public static final int tv_reg = 2131298070;
	public static final int tv_release_info = 2131298071;
	public static final int tv_release_info_bullet = 2131298072;
	public static final int tv_simple_list_item = 2131298088;
	public static final int tv_simple_list_item_multiple_selection = 2131298089;
	public static final int tv_simple_list_item_share_app = 2131298090;
	public static final int tv_simple_list_item_single_selection = 2131298091;
	public static final int tv_sms_login = 2131298095;
	public static final int tv_tab_title = 2131298106;
	public static final int txt = 2131298126;
	public static final int txt_erro = 2131298143;
	public static final int txt_middle_msg = 2131298165;
	public static final int txt_msg = 2131298166;
	public static final int txt_net_erro = 2131298167;
	public static final int txt_retry = 2131298180;
	public static final int txt_title = 2131298191;
	public static final int txt_toolbar_menu = 2131298193;
	public static final int unchecked = 2131298209;
	public static final int uniform = 2131298210;
	public static final int unlabeled = 2131298211;
	public static final int up = 2131298212;
	public static final int useLogo = 2131298213;
	public static final int video_duration_txt = 2131298238;
	public static final int video_layout = 2131298239;
	public static final int video_size_txt = 2131298240;
	public static final int view_bottom = 2131298247;
	public static final int view_divider = 2131298248;
	public static final int view_offset_helper = 2131298252;
	public static final int view_tree_lifecycle_owner = 2131298260;
	public static final int view_tree_saved_state_registry_owner = 2131298261;
	public static final int view_tree_view_model_store_owner = 2131298262;
	public static final int visible = 2131298276;
	public static final int visible_removing_fragment_view_tag = 2131298277;
	/**
	 * vp_month 2131298280 and vp_week 2131298281 are consecutive.
	 */
	public static final int vp_month = 2131298280;
	public static final int vp_week = 2131298281;
	public static final int withText = 2131298291;
	public static final int withinBounds = 2131298292;
	public static final int wrap = 2131298293;
	public static final int wrap_content = 2131298294;
	/**
	 * wv_web, the two xcodingcommons_ fields and year close the second run at 2131298297,
	 * 2131298298, 2131298299 and 2131298301.
	 */
	public static final int wv_web = 2131298297;
	public static final int xcodingcommons_loading_view = 2131298298;
	public static final int xcodingcommons_refreshable_content = 2131298299;
	/**
	 * The compiler rejects a positive int literal above 2147483647. Below that it accepts any
	 * number, including one that repeats another field's value, so uniqueness of a new value is
	 * kept only by checking the table by hand.
	 */
	public static final int year = 2131298301;
}
