/*
 * Reads the display width in pixels from the context's resources, and turns dp into pixels by
 * calling StringUtils.dp2px.
 */
package com.brivitro.explocker;

import android.content.Context;

/**
 * The screen's width and density-independent sizes in pixels.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return StringUtils.dp2px(context, dp);
    }
}
