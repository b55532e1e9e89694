package com.brivitro.framework.push;

import android.content.Context;

import com.brivitro.explocker.PushListener;

/**
 * The push listener that PushHelper gives the channels: every message a channel delivers is
 * broadcast in the app (LegoPushReceiver) under the action that names its kind.
 */
public class PushHelperListener implements PushListener {
    public final PushHelper pushHelper;

    public PushHelperListener(PushHelper pushHelper) {
        this.pushHelper = pushHelper;
    }

    public PushHelper getPushHelper() {
        return pushHelper;
    }

    @Override
    public void onNotifyMessageArrived(Context context, PushNotificationMessage message) {
        pushHelper.sendBroadcast(message, "onNotifyMessageArrived");
    }

    @Override
    public void onMessage(Context context, PushNotificationMessage message) {
        pushHelper.sendBroadcast(message, "onMessage");
    }

    /**
     * An MQTT message, with the action its receiver got.
     */
    public void receiveMqttMessage(PushNotificationMessage message, String actionType) {
        pushHelper.sendBroadcast(message, actionType);
    }

    /**
     * A vendor data message in the platform's notification format: it arrives as a notification.
     */
    public void handleLegoMessage(Context context, PushNotificationMessage message) {
        onNotifyMessageArrived(context, message);
    }

    /**
     * Any other vendor data message is passed through.
     */
    public void handleMessage(Context context, PushNotificationMessage message) {
        onMessage(context, message);
    }
}
