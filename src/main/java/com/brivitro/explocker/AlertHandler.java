/*
 * Bridge handler for the page's alert action; it builds a ZTPDialog from the params map with a
 * title, content and a single confirm button.
 */
package com.brivitro.explocker;

import com.brivitro.framework.dialog.ZTPDialog;

import java.util.Map;

/**
 * alert: shows the page's message with one button; the page hears back once it is pressed.
 */
public class AlertHandler extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "alert";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        Map<String, Object> info = (Map<String, Object>) params;
        ZTPDialog.Builder builder = new ZTPDialog.Builder(activity);
        builder.params.title = text(info, "title");
        builder.params.content = text(info, "content");
        // Made not cancelable, which leaves the button as the way to close it.
        builder.params.cancelable = false;
        String confirm = text(info, "confirmText");
        // Without confirmText the button reads 确定; pressing it answers the page with
        // response.onSuccess().
        builder.setPositiveButton(confirm == null ? "确定" : confirm, dialog -> callback.respond(response.onSuccess()));
        builder.create();
    }
}
