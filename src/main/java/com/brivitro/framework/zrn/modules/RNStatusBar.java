/*
 * Native module that lets script pages switch the status bar between dark and light icons and set
 * its background color. Each call first looks up the current activity and does nothing if there is
 * none. It then hands the window change to runOnUiThread, because Android expects window and view
 * changes on the main thread.
 */
package com.brivitro.framework.zrn.modules;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

/**
 * ZRNStatusBar：状态栏颜色与文字深浅
 */
public class RNStatusBar extends LegoRNJavaModule {

    public RNStatusBar(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNStatusBar";
    }

    @ReactMethod
    public void setDarkMode(final boolean dark) {
        final Activity activity = getCurrentActivity();
        if (activity == null) {
            return;
        }
        runOnUiThread(() -> {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // With dark set to true, the light-status-bar flag is added, and Android then draws
            // dark icons on a light bar. Only this one bit is masked, so the other visibility
            // flags already on the decor view are kept.
            flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        });
    }

    @ReactMethod
    public void setBackgroundColor(final int color) {
        final Activity activity = getCurrentActivity();
        if (activity != null) {
            runOnUiThread(() -> activity.getWindow().setStatusBarColor(color));
        }
    }
}
