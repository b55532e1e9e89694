/*
 * Static helpers reading device facts from Build, system settings, resources and window insets.
 * Sizes come back in pixels, and px2dp converts them using the display density.
 */
package com.brivitro.framework.zmas.window.api.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * ZMDevice.info 所需的设备信息（尺寸为 px，px2dp 换算）
 */
public class DeviceUtils {

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** width and height of the screen in px */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height come from the current display metrics, so they follow the current
        // configuration.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getStatusHeight(Context context) {
        // An id of 0 means the platform dimension was not found, and 0 is returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int px2dp(Context context, int px) {
        // Float division then rounding: 300 px at density 2.0 gives 150 dp, and 301 px gives
        // 150.5, rounded to 151.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /** whether the screen has a notch (display cutout) */
    public static boolean hasNotchInScreen(Activity activity) {
        // Display cutouts exist only from API 28, so older versions always report no notch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Insets are null until the decor view is attached; that case, or a cutout with no
        // bounding rectangles, yields false.
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }
}
