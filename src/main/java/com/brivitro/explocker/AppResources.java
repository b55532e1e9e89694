package com.brivitro.explocker;

/**
 * Aliases of drawables. Each field holds the value of the R field of the same name.
 */
public final class AppResources {

    public static final int icon_point_c = R.drawable.icon_point_c;
    public static final int icon_point_n = R.drawable.icon_point_n;
    public static final int jc_pause_pressed = R.drawable.jc_pause_pressed;
    public static final int jc_play_pressed = R.drawable.jc_play_pressed;

}
