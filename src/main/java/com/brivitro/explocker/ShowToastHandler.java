/*
 * Shows a short toast for the page's showToast call and answers success.
 */
package com.brivitro.explocker;

import android.widget.Toast;

import java.util.Map;

/**
 * showToast: shows the page's text briefly.
 */
public class ShowToastHandler extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "showToast";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        Map<String, Object> info = (Map<String, Object>) params;
        // The title key wins. The content key is used only when title is absent or null.
        String title = info.get("title") != null ? String.valueOf(info.get("title")) : String.valueOf(info.get("content"));
        Toast.makeText(activity, title, Toast.LENGTH_SHORT).show();
        callback.respond(response.onSuccess());
    }
}
