package com.brivitro.explocker;

import android.content.Context;

import com.brivitro.framework.push.PushNotificationMessage;

/**
 * Receives the messages that the push channels deliver.
 */
public interface PushListener {
    void onNotifyMessageArrived(Context context, PushNotificationMessage message);

    void onMessage(Context context, PushNotificationMessage message);
}
