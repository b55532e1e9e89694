/*
 * Uses reflection into platform internals. isTranslucentOrFloating reads the activity's Window
 * theme attributes and passes them to the hidden ActivityInfo check, and fixOrientation26 rewrites
 * the ActivityInfo stored inside the activity.
 */
package com.brivitro.framework.zrn.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Android 8.0 不允许透明（浮窗式）页面固定屏幕方向，否则启动时崩溃。
 * 在 onCreate 之前调用：透明页面在 8.0 上改为不指定方向。
 */
public class AndroidVersion26Workaround {

    public static void fixOrientation26(Activity activity) {
        // Returns at once on any other API level, and for an activity that is not translucent or
        // floating.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || !isTranslucentOrFloating(activity)) {
            return;
        }
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            // The change is made on the object the activity itself holds, so the platform's later
            // orientation checks see an unspecified orientation.
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception ignored) {
        }
    }

    private static boolean isTranslucentOrFloating(Activity activity) {
        try {
            int[] styleable = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray ta = activity.obtainStyledAttributes(styleable);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            boolean result = (boolean) m.invoke(null, ta);
            ta.recycle();
            return result;
        } catch (Exception e) {
            // Any reflection failure counts as not translucent, so the orientation is then left
            // alone.
            return false;
        }
    }
}
