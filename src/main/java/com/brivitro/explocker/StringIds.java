/*
 * Constants holding string resource ids taken from R.string, one field per resource with the same
 * name, so code can name these strings through this class. Each is set from R when the class
 * initializes, so it holds whatever id R gives that resource.
 */
package com.brivitro.explocker;

/**
 * Aliases of strings. Each field holds the value of the R field of the same name.
 */
public final class StringIds {

    /**
     * The iamaccount_ strings, in name order: area picker, dialog, login, SMS code input, SMS
     * login and web view. Each line compiles only while the resource it names exists in R.
     */
    public static final int iamaccount_areaselect_hot = R.string.iamaccount_areaselect_hot;
    public static final int iamaccount_areaselect_title = R.string.iamaccount_areaselect_title;
    public static final int iamaccount_dialog_process_msg = R.string.iamaccount_dialog_process_msg;
    public static final int iamaccount_login_input_account_invalid = R.string.iamaccount_login_input_account_invalid;
    public static final int iamaccount_login_input_pwd_invalid = R.string.iamaccount_login_input_pwd_invalid;
    public static final int iamaccount_login_subtitle = R.string.iamaccount_login_subtitle;
    public static final int iamaccount_login_title = R.string.iamaccount_login_title;
    public static final int iamaccount_smsinput_action_sendsms = R.string.iamaccount_smsinput_action_sendsms;
    public static final int iamaccount_smsinput_input_sms_invalid = R.string.iamaccount_smsinput_input_sms_invalid;
    public static final int iamaccount_smsinput_title = R.string.iamaccount_smsinput_title;
    public static final int iamaccount_smslogin_input_mobile_invalid = R.string.iamaccount_smslogin_input_mobile_invalid;
    public static final int iamaccount_smslogin_subtitle = R.string.iamaccount_smslogin_subtitle;
    public static final int iamaccount_smslogin_title = R.string.iamaccount_smslogin_title;
    public static final int iamaccount_webview_title = R.string.iamaccount_webview_title;
    /**
     * tips_not_wifi and its _cancel and _confirm entries form the remaining group.
     */
    public static final int tips_not_wifi = R.string.tips_not_wifi;
    public static final int tips_not_wifi_cancel = R.string.tips_not_wifi_cancel;
    public static final int tips_not_wifi_confirm = R.string.tips_not_wifi_confirm;

}
