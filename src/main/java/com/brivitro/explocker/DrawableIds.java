/*
 * Int constants for drawable resources, grouped by name prefix. Most fields are integer literals,
 * which the compiler inlines into any class that reads them, so changing a value needs those
 * readers recompiled. Four fields instead copy their values from R.drawable.
 */
package com.brivitro.explocker;

public final class DrawableIds {
    /**
     * Action-sheet drawables cover top, middle, bottom and single positions, each with normal,
     * pressed and selector variants.
     */
    public static final int actionsheet_bottom_normal = 2131230805;
    public static final int actionsheet_bottom_pressed = 2131230806;
    public static final int actionsheet_bottom_selector = 2131230807;
    public static final int actionsheet_middle_normal = 2131230808;
    public static final int actionsheet_middle_pressed = 2131230809;
    public static final int actionsheet_middle_selector = 2131230810;
    public static final int actionsheet_single_normal = 2131230811;
    public static final int actionsheet_single_pressed = 2131230812;
    public static final int actionsheet_single_selector = 2131230813;
    public static final int actionsheet_top_normal = 2131230814;
    public static final int actionsheet_top_pressed = 2131230815;
    public static final int actionsheet_top_selector = 2131230816;
    /**
     * Alert dialog background and button drawables, with pressed states for the left, right and
     * single buttons plus matching selectors.
     */
    public static final int alert_bg = 2131230817;
    public static final int alert_btn_left_pressed = 2131230818;
    public static final int alert_btn_right_pressed = 2131230819;
    public static final int alert_btn_single_pressed = 2131230820;
    public static final int alertdialog_left_selector = 2131230821;
    public static final int alertdialog_right_selector = 2131230822;
    public static final int alertdialog_single_selector = 2131230823;
    /**
     * These four take their values from the generated R class, so they follow it rather than a
     * literal written here.
     */
    public static final int bg_web_title_shape_drak = R.drawable.bg_web_title_shape_drak;
    public static final int bg_web_title_shape_light = R.drawable.bg_web_title_shape_light;
    public static final int iamaccount_login_input_eye_closed = R.drawable.iamaccount_login_input_eye_closed;
    public static final int iamaccount_login_input_eye_opened = R.drawable.iamaccount_login_input_eye_opened;
    /**
     * Notification backgrounds, including low and normal variants with their pressed states, plus
     * icon, template and tile backgrounds.
     */
    public static final int notification_action_background = 2131231216;
    public static final int notification_bg = 2131231217;
    public static final int notification_bg_low = 2131231218;
    public static final int notification_bg_low_normal = 2131231219;
    public static final int notification_bg_low_pressed = 2131231220;
    public static final int notification_bg_normal = 2131231221;
    public static final int notification_bg_normal_pressed = 2131231222;
    public static final int notification_icon_background = 2131231223;
    public static final int notification_template_icon_bg = 2131231224;
    public static final int notification_template_icon_low_bg = 2131231225;
    public static final int notification_tile_bg = 2131231226;
    public static final int notify_panel_notification_icon_bg = 2131231227;
    public static final int trans_bg = 2131231286;
}
