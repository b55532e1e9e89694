/*
 * Native module that shows a short toast with text sent from a script page. A null or empty
 * message is dropped without any toast, and the toast is built through runOnUiThread using the
 * module's context.
 */
package com.brivitro.framework.zrn.modules;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

/**
 * ZRNToast：页面弹出短提示
 */
public class RNToast extends LegoRNJavaModule {

    public RNToast(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNToast";
    }

    @ReactMethod
    public void show(final String message) {
        if (message == null || message.isEmpty()) {
            return;
        }
        runOnUiThread(() -> Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show());
    }
}
