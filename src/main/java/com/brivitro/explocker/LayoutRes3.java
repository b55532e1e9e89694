/*
 * Holds fourteen layout ids for activities, dialogs, a fragment and web app title bars as static
 * int constants copied from R.layout; the class has no methods and no other state.
 */
package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class LayoutRes3 {

    public static final int activity_main_h5 = R.layout.activity_main_h5;
    public static final int activity_phone_call = R.layout.activity_phone_call;
    public static final int activity_web = R.layout.activity_web;
    public static final int activity_web_scan = R.layout.activity_web_scan;
    public static final int dialog_choose_picker_type = R.layout.dialog_choose_picker_type;
    public static final int dialog_image_handler = R.layout.dialog_image_handler;
    public static final int fragment_web = R.layout.fragment_web;
    public static final int layout_custom_toast = R.layout.layout_custom_toast;
    /**
     * This id and webapp_pop_error_layout are separate layouts, so editing one leaves the other
     * unchanged.
     */
    public static final int webapp_error_layout = R.layout.webapp_error_layout;
    public static final int webapp_h5_title_layout = R.layout.webapp_h5_title_layout;
    public static final int webapp_mini_title_layout = R.layout.webapp_mini_title_layout;
    public static final int webapp_pop_error_layout = R.layout.webapp_pop_error_layout;
    public static final int webapp_title_action_layout = R.layout.webapp_title_action_layout;
    /**
     * Distinct from activity_web_scan above despite the similar name; each reads its own R field.
     */
    public static final int zwa_activity_scan = R.layout.zwa_activity_scan;

}
