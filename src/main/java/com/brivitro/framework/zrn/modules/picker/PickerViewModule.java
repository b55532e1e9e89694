/*
 * Native module that shows a single-choice list dialog on the current activity and calls back with
 * the index and text of the tapped item.
 */
package com.brivitro.framework.zrn.modules.picker;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.brivitro.framework.zrn.modules.LegoRNJavaModule;

/**
 * ZRNPicker：单列选择，回调选中的序号与文字
 */
public class PickerViewModule extends LegoRNJavaModule {

    public PickerViewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNPicker";
    }

    @ReactMethod
    public void show(final String title, final ReadableArray items, final Callback callback) {
        final Activity activity = getCurrentActivity();
        // With no activity or no item array, nothing is shown and the callback never fires.
        if (activity == null || items == null) {
            return;
        }
        // The items are copied into a String array before the dialog is built, so the dialog rows
        // and the click handler read the same fixed array.
        final String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = items.getString(i);
        }
        runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(texts, (dialog, which) -> {
                    if (callback != null) {
                        // which is the tapped row's index into texts: tapping the second row sends
                        // 1 together with that row's text.
                        callback.invoke(which, texts[which]);
                    }
                })
                .show());
    }
}
