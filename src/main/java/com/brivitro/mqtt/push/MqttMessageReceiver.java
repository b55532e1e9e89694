/*
 * Receives internal broadcasts about push messages and hands them to the listener registered with
 * PushManager. Each broadcast carries a NotificationMessage under the "notifyMsg" extra; onReceive
 * picks a path by the intent action, converts the message with convertMessage and passes it on
 * with the action name as its label. Only the opened path also sends a receipt and logs a tracking
 * event.
 */
package com.brivitro.mqtt.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivitro.explocker.EventTracker;
import com.brivitro.explocker.DeviceIdentity2;
import com.brivitro.framework.push.PushHelperListener;
import com.brivitro.explocker.PushManager;
import com.brivitro.framework.push.PushNotificationMessage;
import com.brivitro.framework.push.base.bean.mqtt.NotificationMessage;

/**
 * @description: 内部消息接收，转发给推送监听。
 */
public class MqttMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            if (action == null) return;
            // The extra is read before the listener check; if it is absent, the null is
            // dereferenced in the branch below and the resulting exception is caught and printed,
            // so nothing is forwarded.
            NotificationMessage notificationMessage = intent.getParcelableExtra("notifyMsg");

            PushManager pushManager = PushManager.INSTANCE;
            PushHelperListener listener = pushManager.getPushListener();
            // With no listener registered the broadcast is dropped, including the receipt for
            // opened messages.
            if(listener == null) {
                return;
            }

            switch (action) {
                case "onNotifyMessageOpened":
                    // 发送回执
                    pushManager.sendReceipt(notificationMessage.getMsgId(), notificationMessage.getBrandTraceId(),
                            2, "mqtt");
                    // The receipt is sent before the listener runs, so if the listener throws, the
                    // receipt stays sent but the event log below is skipped.
                    PushNotificationMessage openedMessage = convertMessage(notificationMessage);
                    listener.receiveMqttMessage(openedMessage, "onNotifyMessageOpened");

                    EventTracker.logEvent("zpush_open_msg",
                            EventTracker.params("mqtt", DeviceIdentity2.toJson(notificationMessage)));
                    break;
                case "onNotifyMessageArrived":
                    PushNotificationMessage arrivedMessage = convertMessage(notificationMessage);
                    listener.receiveMqttMessage(arrivedMessage, "onNotifyMessageArrived");
                    break;

                case "onMessage":
                    PushNotificationMessage passThroughMessage = convertMessage(notificationMessage);
                    listener.receiveMqttMessage(passThroughMessage, "onMessage");
                    break;
                // Actions other than the three above are ignored.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the id, both text fields and the data extras into a new message. It expects message to
     * be non-null.
     */
    public final PushNotificationMessage convertMessage(NotificationMessage message) {
        PushNotificationMessage newMessage = new PushNotificationMessage();
        newMessage.msgId = message.getMsgId();
        newMessage.notificationContent = message.getNotificationContent();
        newMessage.notificationTitle = message.getNotificationTitle();
        newMessage.notificationExtras = message.getData();
        return newMessage;
    }
}
