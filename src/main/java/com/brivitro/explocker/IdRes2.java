/*
 * Holds fifty-six int aliases, kept in ASCII order of their names. In that order uppercase comes
 * before underscore, which comes before lowercase, so ivActionIcon precedes iv_toast_icon and
 * tvActionText precedes tv_toast_msg.
 */
package com.brivitro.explocker;

/**
 * Aliases of view ids. Each field holds the value of the R field of the same name.
 */
public final class IdRes2 {

    /**
     * Each initializer reads its R field when the class initializes. Callers get the value
     * inlined, and can use it as a switch case label, only when the R field is itself a
     * compile-time constant.
     */
    public static final int addr = R.id.addr;
    public static final int backLayout = R.id.backLayout;
    public static final int backView = R.id.backView;
    public static final int bill_code = R.id.bill_code;
    /**
     * button and button2 are two separate ids with separate R values. The digit belongs to the
     * name.
     */
    public static final int button = R.id.button;
    public static final int button2 = R.id.button2;
    public static final int call_button_layout = R.id.call_button_layout;
    public static final int calledPerson = R.id.calledPerson;
    public static final int calling_status = R.id.calling_status;
    public static final int close = R.id.close;
    public static final int closeView = R.id.closeView;
    public static final int end_call = R.id.end_call;
    public static final int errorClose = R.id.errorClose;
    public static final int errorReload = R.id.errorReload;
    public static final int errorText = R.id.errorText;
    public static final int finderView = R.id.finderView;
    public static final int fl_custom_scan = R.id.fl_custom_scan;
    public static final int fl_scan = R.id.fl_scan;
    public static final int fl_video = R.id.fl_video;
    public static final int fl_web_scan = R.id.fl_web_scan;
    public static final int fl_webview = R.id.fl_webview;
    public static final int h5_title = R.id.h5_title;
    public static final int img_flash_light = R.id.img_flash_light;
    public static final int img_scan_close = R.id.img_scan_close;
    public static final int ivActionIcon = R.id.ivActionIcon;
    public static final int iv_toast_icon = R.id.iv_toast_icon;
    public static final int loading = R.id.loading;
    public static final int menuLayout = R.id.menuLayout;
    /**
     * The nine mini_ fields are each a distinct id, so mini_left and mini_left_back are not
     * related values.
     */
    public static final int mini_left = R.id.mini_left;
    public static final int mini_left_back = R.id.mini_left_back;
    public static final int mini_left_home = R.id.mini_left_home;
    public static final int mini_left_space = R.id.mini_left_space;
    public static final int mini_right = R.id.mini_right;
    public static final int mini_right_close = R.id.mini_right_close;
    public static final int mini_right_more = R.id.mini_right_more;
    public static final int mini_right_space = R.id.mini_right_space;
    public static final int mini_title = R.id.mini_title;
    public static final int moreView = R.id.moreView;
    public static final int phone_call_avater = R.id.phone_call_avater;
    public static final int phone_number = R.id.phone_number;
    public static final int test_webview = R.id.test_webview;
    public static final int textView_camera = R.id.textView_camera;
    public static final int textView_cancel = R.id.textView_cancel;
    public static final int textView_open_album = R.id.textView_open_album;
    public static final int title = R.id.title;
    public static final int tvActionText = R.id.tvActionText;
    public static final int tv_toast_msg = R.id.tv_toast_msg;
    public static final int txt_image_cancel = R.id.txt_image_cancel;
    public static final int txt_image_preview = R.id.txt_image_preview;
    public static final int txt_image_preview_qr = R.id.txt_image_preview_qr;
    public static final int txt_image_save = R.id.txt_image_save;
    public static final int txt_image_share = R.id.txt_image_share;
    public static final int use_audio = R.id.use_audio;
    public static final int v_line_3 = R.id.v_line_3;
    public static final int webError = R.id.webError;
    /**
     * A new alias goes in its sorted place and must name an id that R declares, or this class will
     * not compile. Likewise, removing an id from the resources breaks the matching alias here.
     */
    public static final int webViewContainer = R.id.webViewContainer;

}
