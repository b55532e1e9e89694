/*
 * Answers the page's copyText call: reads the text entry from the call's parameter map, sets it as
 * the system clipboard's plain-text clip and reports success.
 */
package com.brivitro.explocker;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Map;

/**
 * copyText: puts the page's text on the clipboard.
 */
public class CopyTextHandler extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "copyText";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        String text = text((Map<String, Object>) params, "text");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Missing text still replaces the clipboard, with an empty clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        callback.respond(response.onSuccess());
    }
}
