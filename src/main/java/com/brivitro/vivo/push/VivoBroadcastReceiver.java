/*
 * Subclasses the vivo push SDK receiver so the SDK has a class to deliver callbacks to. Each
 * override has an empty body or only reads the message text, so no push data is passed on to the
 * rest of the app from here.
 */
package com.brivitro.vivo.push;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoBroadcastReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        unvarnishedMessage.getMessage();
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {

    }

    @Override
    public void onReceiveRegId(Context context, String regId) {

    }
}
