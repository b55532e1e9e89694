/*
 * Holds integer identifiers as public static final int fields, one value per name, with no methods
 * and no instance state. Names are declared in ASCII order and their values strictly ascend in
 * that same order, from 2131623937 to 2131624290, so no two names share a value. All fields except
 * ic_nav_normal and ic_nav_white are compile-time constants, which Java copies into each class
 * that reads them when that class is compiled. Those two are assigned in the static block and are
 * read from this class at run time.
 */
package com.brivitro.explocker;

/**
 * Only static fields are declared, so code reads them through the class name, and final keeps the
 * set from being extended by subclassing.
 */
public final class DrawableIds2 {
    /**
     * Because values ascend with declaration order, a reverse lookup from an int to a field name
     * over this class can match at most one field.
     */
    public static final int all_select_true = 2131623937;
    /**
     * Values are not contiguous: adding 1 to all_select_true gives 2131623938, which no field here
     * holds, and this field sits 7 above it.
     */
    public static final int balance_billing_detail_ic_calendar = 2131623944;
    public static final int balance_ic_billing_detail = 2131623945;
    public static final int balance_ic_recharge_records = 2131623946;
    public static final int banner = 2131623947;
    public static final int basic_bg_search_box = 2131623948;
    public static final int basic_ic_calendar = 2131623949;
    public static final int basic_ic_check_normal = 2131623950;
    public static final int basic_ic_check_pressed = 2131623951;
    public static final int basic_ic_hint_color_search = 2131623952;
    public static final int basic_ic_nav_right = 2131623953;
    public static final int basic_ic_normal_dialog_close = 2131623954;
    public static final int basic_ic_rbtn_selected = 2131623955;
    public static final int basic_ic_solid_down_arrow = 2131623956;
    public static final int basic_ic_solid_up_arrow = 2131623957;
    public static final int bg_face_round = 2131623958;
    public static final int bg_waybill_billing_detail = 2131623959;
    /**
     * boxing_ fields start 4 past bg_waybill_billing_detail, and the default_ fields start 5 past
     * boxing_ic_default_image, so each prefix group begins at its own offset.
     */
    public static final int boxing_ic_camera_white = 2131623963;
    public static final int boxing_ic_default_image = 2131623964;
    public static final int default_bg_search_box = 2131623969;
    public static final int default_ic_img_failure = 2131623970;
    public static final int default_ic_img_placeholder = 2131623971;
    public static final int default_ic_img_retry = 2131623972;
    public static final int default_ic_loading_dialog = 2131623973;
    public static final int default_ic_nav_down = 2131623974;
    public static final int default_ic_search = 2131623975;
    public static final int default_ic_v_load_empty = 2131623976;
    public static final int default_ic_v_load_erro = 2131623977;
    public static final int default_ic_v_load_net_erro = 2131623978;
    public static final int default_ic_v_loading = 2131623979;
    /**
     * Names such as duanxin and guanbi are used as they stand. Renaming any field breaks every
     * class that refers to it by name, while changing a value only reaches those classes once they
     * are recompiled.
     */
    public static final int duanxin = 2131623980;
    public static final int guanbi = 2131623982;
    public static final int iamaccount_app_icon_default_center = 2131623983;
    public static final int iamaccount_login_info_tip = 2131623984;
    public static final int iamaccount_login_input_clear = 2131623985;
    public static final int iamaccount_login_input_eye_closed = 2131623986;
    public static final int iamaccount_login_input_eye_opened = 2131623987;
    public static final int iamaccount_login_input_name = 2131623988;
    public static final int iamaccount_login_input_pwd = 2131623989;
    public static final int iamaccount_smslogin_checkbox_checked = 2131623990;
    public static final int iamaccount_smslogin_checkbox_normal = 2131623991;
    public static final int iamaccount_smslogin_select_arrow = 2131623992;
    public static final int iamaccount_toolbar_back_arrow = 2131623993;
    /**
     * The ic_ group runs from 2131623994 here to ic_web_back at 2131624048. Within it, ic_close
     * precedes ic_close_ext because a shorter prefix sorts first, which keeps names and values in
     * step.
     */
    public static final int ic_action_record = 2131623994;
    public static final int ic_back_black36 = 2131623995;
    public static final int ic_clean = 2131623996;
    public static final int ic_close = 2131623997;
    public static final int ic_close_ext = 2131623998;
    public static final int ic_close_flash = 2131623999;
    public static final int ic_disable_sound = 2131624000;
    public static final int ic_disable_sound_ext = 2131624001;
    public static final int ic_enable_sound = 2131624002;
    public static final int ic_enable_sound_ext = 2131624003;
    public static final int ic_homepage_background = 2131624004;
    public static final int ic_homepage_frg_cabinet_action_empty_query = 2131624006;
    public static final int ic_homepage_frg_cabinet_action_help_center = 2131624007;
    public static final int ic_homepage_frg_cabinet_action_important_customers = 2131624008;
    public static final int ic_homepage_frg_cabinet_action_mobile_delivery = 2131624009;
    public static final int ic_homepage_frg_cabinet_action_my_in_cabinet = 2131624010;
    public static final int ic_homepage_frg_cabinet_action_notice_record = 2131624011;
    public static final int ic_homepage_frg_cabinet_action_pending = 2131624012;
    public static final int ic_homepage_frg_cabinet_search = 2131624014;
    public static final int ic_homepage_frg_mine_collection = 2131624015;
    public static final int ic_homepage_frg_mine_hand = 2131624016;
    public static final int ic_homepage_frg_mine_hand_realname = 2131624017;
    public static final int ic_homepage_frg_mine_hand_salesman = 2131624018;
    public static final int ic_homepage_frg_mine_real_name = 2131624019;
    public static final int ic_homepage_frg_mine_salesman = 2131624020;
    public static final int ic_homepage_frg_mine_setting = 2131624021;
    public static final int ic_homepage_frg_notice_notification = 2131624022;
    public static final int ic_homepage_frg_notice_system = 2131624023;
    /**
     * The eight ic_homepage_tab_ fields from tab_10 to tab_41 hold the consecutive values
     * 2131624024 to 2131624031, one more per field. ic_homepage_tab_scan follows at 2131624032,
     * and ic_mic then jumps to 2131624036.
     */
    public static final int ic_homepage_tab_10 = 2131624024;
    public static final int ic_homepage_tab_11 = 2131624025;
    public static final int ic_homepage_tab_20 = 2131624026;
    public static final int ic_homepage_tab_21 = 2131624027;
    public static final int ic_homepage_tab_30 = 2131624028;
    public static final int ic_homepage_tab_31 = 2131624029;
    public static final int ic_homepage_tab_40 = 2131624030;
    public static final int ic_homepage_tab_41 = 2131624031;
    public static final int ic_homepage_tab_scan = 2131624032;
    public static final int ic_mic = 2131624036;
    /**
     * This blank final has no initializer, so it must be assigned exactly once in the static block
     * or the class fails to compile. Because it is then no constant expression, it can't serve as
     * a switch case label, and reading it triggers initialization of DrawableIds2, which reading
     * the inline constants does not.
     */
    public static final int ic_nav_normal;
    public static final int ic_nav_white;
    public static final int ic_ocr_phone = 2131624039;
    public static final int ic_open_flash = 2131624040;
    public static final int ic_rugui = 2131624041;
    public static final int ic_scanner = 2131624042;
    public static final int ic_stock_choose = 2131624044;
    public static final int ic_stock_no_choose = 2131624045;
    public static final int ic_success = 2131624046;
    public static final int ic_warning = 2131624047;
    public static final int ic_web_back = 2131624048;
    public static final int icon_by = 2131624055;
    public static final int icon_right = 2131624061;
    /**
     * icon_zy 2131624158 is 97 above icon_right 2131624061, the largest step between neighboring
     * fields in this class; img_cabinet_result then follows 19 higher.
     */
    public static final int icon_zy = 2131624158;
    public static final int img_cabinet_result = 2131624177;
    public static final int item_select_false = 2131624178;
    public static final int locker_ic_location = 2131624183;
    public static final int locker_ic_relocation = 2131624184;
    public static final int notice_ic_choose_off = 2131624188;
    public static final int notice_ic_choose_on = 2131624189;
    public static final int notice_ic_send_type_sms = 2131624190;
    public static final int notice_ic_send_type_wechat = 2131624191;
    public static final int select_false = 2131624197;
    public static final int setting_ic_add_important_user = 2131624198;
    public static final int setting_ic_delete = 2131624199;
    public static final int setting_ic_protocol = 2131624200;
    public static final int splash_img_logo = 2131624201;
    public static final int store_ic_list_empty = 2131624202;
    public static final int store_ic_nav_right_dark = 2131624203;
    public static final int store_ic_question = 2131624204;
    public static final int store_ic_title_right = 2131624205;
    public static final int tou = 2131624206;
    public static final int url_icon_action_left = 2131624208;
    /**
     * From user_bg_balance 2131624209 here through wechat 2131624276, the values rise by exactly 1
     * per field. That makes 68 fields with no gap, the longest such run in this class.
     */
    public static final int user_bg_balance = 2131624209;
    public static final int user_bg_header = 2131624210;
    public static final int user_forgot_pwd_lock = 2131624211;
    public static final int user_forgot_pwd_phone = 2131624212;
    public static final int user_forgot_pwd_safety_code = 2131624213;
    public static final int user_grid_recharge_bg_head = 2131624214;
    public static final int user_ic_addr = 2131624215;
    public static final int user_ic_agreed = 2131624216;
    public static final int user_ic_auditing = 2131624217;
    public static final int user_ic_bust_placeholder = 2131624218;
    public static final int user_ic_circle_agreed = 2131624219;
    public static final int user_ic_circle_unagreed = 2131624220;
    public static final int user_ic_company = 2131624221;
    public static final int user_ic_empno = 2131624222;
    public static final int user_ic_face_ver_placeholder = 2131624223;
    public static final int user_ic_icon = 2131624224;
    public static final int user_ic_id_card_front = 2131624225;
    public static final int user_ic_id_card_reverse = 2131624226;
    public static final int user_ic_idcard = 2131624227;
    public static final int user_ic_modify_pwd = 2131624228;
    public static final int user_ic_modify_user_info = 2131624229;
    public static final int user_ic_nav_right_yellow = 2131624230;
    public static final int user_ic_phone = 2131624231;
    public static final int user_ic_pwd_decrypt = 2131624232;
    public static final int user_ic_pwd_encrypt = 2131624233;
    public static final int user_ic_register = 2131624234;
    public static final int user_ic_register_graph_ver_code_placehold = 2131624235;
    public static final int user_ic_register_phone = 2131624236;
    public static final int user_ic_register_pwd = 2131624237;
    public static final int user_ic_register_verification_code = 2131624238;
    public static final int user_ic_site = 2131624239;
    public static final int user_ic_unagreed = 2131624240;
    public static final int user_ic_ver_failure = 2131624241;
    public static final int user_ic_ver_salesman_add = 2131624242;
    public static final int user_ic_ver_salesman_placeholder = 2131624243;
    public static final int user_ic_ver_success = 2131624244;
    public static final int user_img_enterprise = 2131624245;
    public static final int user_login_bg_img = 2131624246;
    public static final int user_login_ic_account = 2131624247;
    public static final int user_login_ic_eye_close = 2131624248;
    public static final int user_login_ic_eye_open = 2131624249;
    public static final int user_login_ic_pwd = 2131624250;
    public static final int user_login_img_logo = 2131624251;
    public static final int wb_ic_close_see_more = 2131624252;
    public static final int wb_ic_inbound_op_first = 2131624253;
    public static final int wb_ic_inbound_op_record = 2131624254;
    public static final int wb_ic_inbound_status_end = 2131624255;
    public static final int wb_ic_inbound_status_problem = 2131624256;
    public static final int wb_ic_inbound_status_proxy_sign = 2131624257;
    public static final int wb_ic_inbound_status_retrat = 2131624258;
    public static final int wb_ic_kdcs = 2131624259;
    public static final int wb_ic_locker = 2131624260;
    public static final int wb_ic_locker_pop_close = 2131624261;
    public static final int wb_ic_locker_pop_open = 2131624262;
    public static final int wb_ic_locker_pop_tag = 2131624263;
    public static final int wb_ic_op_call = 2131624264;
    public static final int wb_ic_op_copy = 2131624265;
    public static final int wb_ic_op_edit_phone = 2131624266;
    public static final int wb_ic_op_record = 2131624267;
    public static final int wb_ic_record = 2131624268;
    public static final int wb_ic_search = 2131624269;
    public static final int wb_ic_see_more = 2131624270;
    public static final int wb_ic_status_end = 2131624271;
    public static final int wb_ic_status_refuse = 2131624272;
    public static final int wb_ic_status_status_cancel = 2131624273;
    public static final int wb_ic_status_status_stranded = 2131624274;
    public static final int wb_ic_status_waiting = 2131624275;
    public static final int wechat = 2131624276;
    /**
     * The xcodingcommons_ values 2131624281 to 2131624283 sit 5 above wechat, and zto at
     * 2131624290 is the highest value in the class, 7 above them.
     */
    public static final int xcodingcommons_menuwindow_bg = 2131624281;
    public static final int xcodingcommons_refreshable_rotate_arrow = 2131624282;
    public static final int xcodingcommons_toastwindow_bg = 2131624283;
    public static final int zto = 2131624290;

    static {
        // 2131624037 and 2131624038 fall between ic_mic at 2131624036 and ic_ocr_phone at
        // 2131624039, so assigning them here keeps the class-wide ascending order intact.
        ic_nav_normal = 2131624037;
        ic_nav_white = 2131624038;
    }
}
