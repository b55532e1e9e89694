package com.brivitro.explocker;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.brivitro.framework.push.base.bean.mqtt.NotificationMessage;
import com.brivitro.mqtt.push.MqttMessageReceiver;

/**
 * Helpers for the notifications that the MQTT channel shows (MqttPushManager).
 */
public final class AnnotationsKt {

    private AnnotationsKt() {
    }

    /**
     * A numeric message id is used as it is; any other id gives its hash.
     */
    public static int toNotificationId(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return 0;
        }
        try {
            return (int) Long.parseLong(msgId);
        } catch (NumberFormatException e) {
            return msgId.hashCode();
        }
    }

    /**
     * The raw resource (sound) of that name in the app, or 0.
     */
    public static int getRawResId(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }

    /**
     * The app's icon, for the notification's small icon.
     */
    public static int getSmallIconRes(Context context, String packageName) {
        int icon = context.getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.stat_notify_chat;
    }

    /**
     * A tap on the notification is sent to MqttMessageReceiver as "onNotifyMessageOpened".
     */
    public static PendingIntent buildContentIntent(Context context, int notificationId, NotificationMessage message) {
        Intent intent = new Intent(context, MqttMessageReceiver.class);
        intent.setAction("onNotifyMessageOpened");
        intent.putExtra("notifyMsg", message);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, notificationId, intent, flags);
    }
}
