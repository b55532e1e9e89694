/*
 * Handles the bridge's callPhone action: it reads phoneNumber from the page's parameters, fails on
 * an empty one, and otherwise opens the dialler and reports success.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

/**
 * callPhone: opens the dialler on the page's number.
 */
public class CallPhoneHandler extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "callPhone";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        String phone = text((Map<String, Object>) params, "phoneNumber");
        // A missing or empty number answers with code 1004, and the dialler never opens.
        if (TextUtils.isEmpty(phone)) {
            callback.respond(response.onFail("1004", "参数解析异常"));
            return;
        }
        // ACTION_DIAL only fills in the number, so the user still has to press call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        callback.respond(response.onSuccess());
    }
}
