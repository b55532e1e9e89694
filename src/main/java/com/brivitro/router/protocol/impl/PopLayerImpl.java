/*
 * Styles pop-layer Activities and schedules pop-layer URLs on the main thread. theme reads the
 * _POP_LAYER intent extra. When it is true, theme clears the window background and tints the decor
 * view according to the _ALPHA extra; otherwise it applies the given default theme.
 */
package com.brivitro.router.protocol.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.brivitro.explocker.PopLayerUrlRunnable;

public class PopLayerImpl {

    public static final int DEFAULT_FLAG = 0;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 处理Activity透明度处理
     */
    private static void alpha(Activity activity) {
        if (activity == null) return;
        Intent intent = activity.getIntent();
        if (intent == null) return;
        float alpha = intent.getFloatExtra("_ALPHA", 0.5F);
        // The default alpha of 0.5 gives percent 50 and a black background with alpha
        // Math.round(127.5) = 128. A percent below 0, or 100 and above, uses the light system
        // background, and an alpha under 0.01 truncates to 0, which gives full transparency.
        int percent = (int) (100 * alpha);
        if (percent < 0 || percent >= 100) {
            activity.getWindow().getDecorView().setBackgroundColor(activity.getResources().getColor(android.R.color.background_light));
            return;
        }
        if (percent == 0) {
            activity.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().getDecorView().setBackgroundColor(Color.argb(Math.round(255 * alpha), 0, 0, 0));
        }
    }

    /**
     * 设置Activity的基础主题处理
     */
    public static void theme(Activity base, int defaultTheme) {
        if (base == null) return;
        Intent intent = base.getIntent();
        boolean isPopLayer = intent != null && intent.getBooleanExtra("_POP_LAYER", false);
        if (isPopLayer) {
            base.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alpha(base);
        } else {
            base.setTheme(defaultTheme);
        }
    }

    public static void url(String popLayerUrl) {
        // Runs the runnable on the main looper after 333 ms, so url may be called from any thread.
        mainHandler.postDelayed(new PopLayerUrlRunnable(popLayerUrl), 333);
    }
}
