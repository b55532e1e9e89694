/*
 * Measures the screen, the status bar and the navigation bar in pixels, using display metrics,
 * system dimension resources and a brand-specific global setting. getNavigationBarHeightIfRoom
 * chains the steps: it returns 0 when gesture navigation is on, then checks that the bar's
 * background view is visible, and only then reads the system navigation_bar_height dimension. The
 * "real" variants include system decorations that the plain metrics may leave out.
 */
package com.brivitro.framework.zrn.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.RequiresApi

object ZRNScreenUtils {

    fun getScreenWidth(activity: Activity): Int {
        val dm = DisplayMetrics()
        // getMetrics reports the area available to the app, which can exclude the navigation bar.
        // getRealMetrics reports the whole display.
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    fun getScreenHeight(activity: Activity): Int {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun getRealScreenWidth(activity: Activity): Int {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(dm)
        return dm.widthPixels
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun getRealScreenHeight(activity: Activity): Int {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(dm)
        return dm.heightPixels
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun getVirtualBarHeightIfDisplay(activity: Activity): Int {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(dm)
        val realHeight = dm.heightPixels
        // The same DisplayMetrics object is reused, so the real height must be saved before this
        // call overwrites it: 2400 real minus 2256 usable gives 144.
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return realHeight - dm.heightPixels
    }

    /**
     * Maps the device brand to the name of a Settings.Global key whose nonzero value means gesture
     * navigation. An empty or unknown brand falls back to the same key as HUAWEI.
     */
    private fun getDeviceInfo(): String {
        val brand: String = Build.BRAND
        if (TextUtils.isEmpty(brand)) {
            return "navigationbar_is_min"
        }
        return if (brand.equals("HUAWEI", ignoreCase = true)) {
            "navigationbar_is_min"
        } else if (brand.equals("XIAOMI", ignoreCase = true)) {
            "force_fsg_nav_bar"
        } else if (brand.equals("VIVO", ignoreCase = true)) {
            "navigation_gesture_on"
        } else if (brand.equals("OPPO", ignoreCase = true)) {
            "navigation_gesture_on"
        } else "navigationbar_is_min"
    }

    /**
     * 判断手势导航是否开启
     *
     * @return true 开启手势导航
     */
    fun navigationGestureEnabled(context: Context): Boolean {
        val `val` =
            Settings.Global.getInt(context.contentResolver, getDeviceInfo(), 0)
        return `val` != 0
    }

    /**
     * 是否显示虚拟按键
     */
    fun isNavigationBarShown(activity: Activity): Boolean {
        //虚拟键的view,为空或者不可见时是隐藏状态
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On versions below Lollipop, the bar is always assumed to be shown. If the background
            // view is not found, the bar is reported as hidden.
            val view: View? = activity.findViewById(android.R.id.navigationBarBackground)
            if (view != null) {
                val visible: Int = view.visibility
                !(visible == View.GONE || visible == View.INVISIBLE)
            } else false
        } else {
            true
        }
    }

    fun getNavigationBarHeightIfRoom(activity: Activity): Int {
        // With gestures on, the result is 0 even if a bar view exists.
        return if (navigationGestureEnabled(activity)) {
            0
        } else getCurrentNavigationBarHeight(activity)
    }

    fun getCurrentNavigationBarHeight(activity: Activity): Int {
        return if (isNavigationBarShown(
                activity
            )
        ) {
            getVirtualBarHeight(activity)
        } else {
            0
        }
    }

    fun getVirtualBarHeight(context: Context): Int {
        // The dimension is looked up by name in the "android" package, and an identifier of 0
        // means it was not found, so the height is 0.
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // The height is the pixel size of the system status_bar_height dimension, looked up by
        // name.
        return context.resources.getDimensionPixelSize(resourceId)
    }
}
