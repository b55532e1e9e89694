/*
 * Reads and writes plain clipboard text for JS through the system ClipboardManager, doing each
 * access on the main thread.
 */
package com.brivitro.framework.zrn.modules;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

/**
 * ZRNClipboard：读写剪贴板文本
 */
public class RNClipboard extends LegoRNJavaModule {

    public RNClipboard(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNClipboard";
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @ReactMethod
    public void setString(final String text) {
        // The clip label is null; only the text is stored.
        runOnUiThread(() -> clipboard().setPrimaryClip(ClipData.newPlainText(null, text)));
    }

    @ReactMethod
    public void getString(final Promise promise) {
        runOnUiThread(() -> {
            ClipData clip = clipboard().getPrimaryClip();
            // An empty clipboard, a clip with no items, or an item without text all resolve to an
            // empty string, never null.
            CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
            promise.resolve(text == null ? "" : text.toString());
        });
    }
}
