/*
 * Shows a progress dialog over the current Activity that the user cannot cancel, and hides it
 * again. The module keeps at most one dialog in its field, and that dialog is created and
 * dismissed only on the main thread.
 */
package com.brivitro.framework.zrn.modules;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

/**
 * ZRNLoading：在当前页面上显示/隐藏加载框
 */
public class RNLoading extends LegoRNJavaModule {

    private ProgressDialog dialog;

    public RNLoading(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNLoading";
    }

    @ReactMethod
    public void show(final String message) {
        final Activity activity = getCurrentActivity();
        // Checked before posting, so no dialog is built for a page that is missing or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            // A second show replaces the first dialog instead of stacking another on top.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
            // A null or empty message falls back to the built-in loading text.
            dialog.setMessage(message == null || message.isEmpty() ? "加载中..." : message);
            dialog.show();
        });
    }

    @ReactMethod
    public void hide() {
        runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        });
    }
}
