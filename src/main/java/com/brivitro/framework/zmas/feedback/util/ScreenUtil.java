/*
 * Adds the system status bar height to the top padding of the activity's content root.
 */
package com.brivitro.framework.zmas.feedback.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 透明状态栏下的页面：内容整体下移一个状态栏的高度
 */
public class ScreenUtil {

    public static void setStatusBarHeight(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content == null ? null : content.getChildAt(0);
        if (root == null) {
            return;
        }
        // Looked up by name in the platform resources; when the lookup fails the height stays 0
        // and the padding is unchanged.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // Adds to the existing padding, so each call shifts again: 24 px padding with a 63 px bar
        // becomes 87, then 150.
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + height, root.getPaddingRight(), root.getPaddingBottom());
    }
}
