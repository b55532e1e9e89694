/*
 * Draws a linear gradient as a plain View whose background is a GradientDrawable created along
 * with the view. The colors prop replaces the drawable's color list. The end prop only picks one
 * of three fixed orientations.
 */
package com.brivitro.framework.zrn.components.lineargradient;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * 渐变背景组件：colors为颜色数组，start/end为{x,y}（0~1），决定渐变方向
 */
public class RNLinearGradient extends SimpleViewManager<View> {

    @NonNull
    @Override
    public String getName() {
        return "RNLinearGradient";
    }

    @NonNull
    @Override
    protected View createViewInstance(@NonNull ThemedReactContext reactContext) {
        View view = new View(reactContext);
        view.setBackground(new GradientDrawable());
        return view;
    }

    /**
     * This cast holds only while the background is still the GradientDrawable set in
     * createViewInstance.
     */
    private static GradientDrawable drawable(View view) {
        return (GradientDrawable) view.getBackground();
    }

    @ReactProp(name = "colors")
    public void setColors(View view, ReadableArray colors) {
        if (colors == null || colors.size() == 0) {
            return;
        }
        // GradientDrawable needs at least two colors, so a single color is repeated: [red] becomes
        // [red, red], a solid fill. Longer arrays are copied as they are.
        int[] values = new int[Math.max(2, colors.size())];
        for (int i = 0; i < values.length; i++) {
            values[i] = colors.getInt(Math.min(i, colors.size() - 1));
        }
        drawable(view).setColors(values);
    }

    @ReactProp(name = "end")
    public void setEnd(View view, ReadableMap end) {
        if (end == null) {
            return;
        }
        double x = end.hasKey("x") ? end.getDouble("x") : 0;
        double y = end.hasKey("y") ? end.getDouble("y") : 1;
        GradientDrawable.Orientation orientation;
        // Only the signs of x and y matter. {x:1,y:1} gives top-left to bottom-right, {x:1,y:0}
        // gives left to right, and any x at or below 0 gives top to bottom. A missing y counts as
        // 1.
        if (x > 0 && y > 0) {
            orientation = GradientDrawable.Orientation.TL_BR;
        } else if (x > 0) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        } else {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        drawable(view).setOrientation(orientation);
    }
}
