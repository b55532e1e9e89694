/*
 * Int constants, all literals except view_actionsheet. That one is assigned in the static block,
 * so it is not a compile-time constant: readers load it at run time, while the other values are
 * inlined into their callers.
 */
package com.brivitro.explocker;

public final class LayoutIds3
{
    public static final int activity_main = 2131492907;
    public static final int notification_action = 2131493238;
    public static final int notification_action_tombstone = 2131493239;
    public static final int notification_media_action = 2131493240;
    public static final int notification_media_cancel_action = 2131493241;
    public static final int notification_template_big_media = 2131493242;
    public static final int notification_template_big_media_custom = 2131493243;
    public static final int notification_template_big_media_narrow = 2131493244;
    public static final int notification_template_big_media_narrow_custom = 2131493245;
    public static final int notification_template_custom_big = 2131493246;
    public static final int notification_template_icon_group = 2131493247;
    public static final int notification_template_lines_media = 2131493248;
    public static final int notification_template_media = 2131493249;
    public static final int notification_template_media_custom = 2131493250;
    public static final int notification_template_part_chronometer = 2131493251;
    public static final int notification_template_part_time = 2131493252;
    /**
     * Its value, 2131493345, sits between notification_template_part_time (2131493252) and
     * view_alertdialog (2131493346), one below the latter.
     */
    public static final int view_actionsheet;
    public static final int view_alertdialog = 2131493346;

    static {
        view_actionsheet = 2131493345;
    }
}
