/*
 * Handles the sendSms bridge action by opening an SMS compose screen on a smsto: URI built from
 * the page's phoneNumber, with its content as sms_body.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;

/**
 * sendSms: opens the messaging app on the page's number and text.
 */
public class SendSmsHandler extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "sendSms";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        Map<String, Object> info = (Map<String, Object>) params;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + text(info, "phoneNumber")));
        intent.putExtra("sms_body", text(info, "content"));
        activity.startActivity(intent);
        // Success is reported as soon as the intent starts; whether the user then sends the
        // message is not checked here.
        callback.respond(response.onSuccess());
    }
}
