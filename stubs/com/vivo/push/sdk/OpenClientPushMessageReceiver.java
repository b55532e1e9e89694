// Stand-in for vivo push's com.vivo.push.sdk.OpenClientPushMessageReceiver: the receiver of vivo
// push's pass-through messages, notification taps and registration ids. vivo's push service is not
// on this device; broadcasts with "message", "title"/"content" or "regId" extras reach it.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public abstract void onTransmissionMessage(Context context, UnvarnishedMessage message);

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage message);

    public abstract void onReceiveRegId(Context context, String regId);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("regId")) {
            onReceiveRegId(context, intent.getStringExtra("regId"));
        } else if (intent.hasExtra("message")) {
            onTransmissionMessage(context, new UnvarnishedMessage(intent.getStringExtra("message")));
        } else if (intent.hasExtra("content")) {
            onNotificationMessageClicked(context, new UPSNotificationMessage(intent.getStringExtra("title"), intent.getStringExtra("content")));
        }
    }
}
