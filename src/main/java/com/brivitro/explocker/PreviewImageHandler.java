/*
 * Bridge action "previewImage" reads the page's parameter map, picks one URI and launches an image
 * viewer for it, then answers the page with success or failure 1004.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

/**
 * previewImage: shows the page's current image (or the first of its list) full size.
 */
public class PreviewImageHandler extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "previewImage";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        Map<String, Object> info = (Map<String, Object>) params;
        String current = text(info, "current");
        // "urls" is used only when "current" is empty and "urls" is a non-empty list. For example,
        // {urls:["a.png","b.png"]} shows a.png, and String.valueOf turns a non-string entry into
        // text.
        if (TextUtils.isEmpty(current) && info.get("urls") instanceof List && !((List<?>) info.get("urls")).isEmpty()) {
            current = String.valueOf(((List<?>) info.get("urls")).get(0));
        }
        // Neither key gave a URI, so the page gets the parse error and no intent is sent.
        if (TextUtils.isEmpty(current)) {
            callback.respond(response.onFail("1004", "参数解析异常"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(current), "image/*");
        activity.startActivity(intent);
        // Success is reported as soon as the viewer is launched, not when it closes.
        callback.respond(response.onSuccess());
    }
}
