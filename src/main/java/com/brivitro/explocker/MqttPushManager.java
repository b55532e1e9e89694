/*
 * Receives push messages through the PushConnector singleton and turns them into notifications and
 * broadcasts. init stores the application context and the debug flag on the connector under its
 * lock. It then installs a listener that parses each JSON text into a NotificationMessage and
 * passes it to handleMessage. handleMessage drops ids it has already recorded, keeps new ones in a
 * list capped at 250, and acts on the lego type. showNotification builds and posts the
 * notification, using a channel id on Android O and later, and per-notification sound and
 * vibration before that.
 */
package com.brivitro.explocker;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.brivitro.framework.push.base.bean.NotifyChannel;
import com.brivitro.framework.push.base.bean.mqtt.NotificationMessage;
import com.brivitro.mqtt.push.MqttMessageReceiver;

import java.util.HashMap;
import java.util.Objects;

public class MqttPushManager extends ChannelPush {

    public MqttPushManager(Application app, boolean isDebug) {
        super(app, isDebug);
    }

    @Override
    public boolean init() {
        PushConnector connector = PushConnector.INSTANCE;
        Context app = mApplication;
        boolean isDebug = this.isDebug;
        synchronized (connector) {
            connector.context = app.getApplicationContext();
            connector.isPlainText = isDebug;
        }
        // Assigned after the synchronized block; it replaces any listener set by an earlier init
        // call.
        connector.listener = new MessageListener() {
            @Override
            public void onMessage(String text) {
                NotificationMessage message = JsonUtil2.fromJson(text, NotificationMessage.class);
                if (message != null) {
                    try {
                        MqttPushManager.handleMessage(MqttPushManager.this, message);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // Parse failures and exceptions from handleMessage log the same event. An
                        // exception may come after the id was recorded, so a later copy of that
                        // message is then treated as a repeat.
                        EventTracker.logEvent("zpush_mqtt_receive_msg_deserialize_error", EventTracker.params("mqtt", text));
                    }
                } else {
                    EventTracker.logEvent("zpush_mqtt_receive_msg_deserialize_error", EventTracker.params("mqtt", text));
                }
            }
        };
        return true;
    }

    public final void showNotification(NotificationMessage message) {
        Context app = mApplication;
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int notificationId;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // toNotificationId maps msgId to an int, and messages that map to the same int
                // replace each other's notification.
                notificationId = AnnotationsKt.toNotificationId(message.getMsgId());
                int rawResId = AnnotationsKt.getRawResId(app, message.getSound());
                String channelId = "zpush";
                HashMap<Integer, String> channelNames = PushManager.INSTANCE.channelNames;
                // Falls back to channel "zpush" unless channelNames maps the sound's raw resource
                // id to a non-empty name, which then serves as the channel id.
                if (channelNames != null && channelNames.containsKey(Integer.valueOf(rawResId)) && !TextUtils.isEmpty(channelNames.get(Integer.valueOf(rawResId)))) {
                    channelId = channelNames.get(Integer.valueOf(rawResId));
                }
                // No sound is set on this builder, because on these versions sound comes from the
                // channel; setDefaults(3) combines DEFAULT_SOUND (1) and DEFAULT_VIBRATE (2).
                NotificationCompat.Builder builder = new NotificationCompat.Builder(app, channelId)
                        .setContentTitle(message.getNotificationTitle())
                        .setContentText(message.getNotificationContent())
                        .setWhen(System.currentTimeMillis())
                        .setDefaults(3)
                        .setSmallIcon(AnnotationsKt.getSmallIconRes(app, app.getPackageName()))
                        .setAutoCancel(true)
                        .setContentIntent(AnnotationsKt.buildContentIntent(app, notificationId, message));

                notificationManager.notify(notificationId, builder.build());
                return;
            }
            NotificationCompat.Builder builder =  new NotificationCompat.Builder(app);
            builder.setSmallIcon(AnnotationsKt.getSmallIconRes(app, app.getPackageName()))
                    .setContentTitle(message.getNotificationTitle())
                    .setContentText(message.getNotificationContent())
                    .setAutoCancel(true);
            // An empty sound name, or the literal "default", uses the system defaults; any other
            // name becomes an android.resource URI built from the package name and its raw
            // resource id.
            if (!TextUtils.isEmpty(message.getSound()) && !message.getSound().equals("default")) {
                builder.setSound(Uri.parse("android.resource://" + app.getPackageName() + "/" + AnnotationsKt.getRawResId(app, message.getSound())));
                // Every channel whose rawId equals the sound's id sets the vibration pattern, so
                // with several matches the last one in notifyChannels wins.
                for (NotifyChannel notifyChannel : PushManager.INSTANCE.notifyChannels) {
                    if (AnnotationsKt.getRawResId(app, message.getSound()) == notifyChannel.rawId) {
                        builder.setVibrate(notifyChannel.vibrationPattern);
                    }
                }
            } else {
                builder.setDefaults(3);
            }
            notificationId = AnnotationsKt.toNotificationId(message.getMsgId());
            builder.setContentIntent(AnnotationsKt.buildContentIntent(app, notificationId, message));
            notificationManager.notify(notificationId, builder.build());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void handleMessage(MqttPushManager mqttPushManager, NotificationMessage notifyMsg) {
        Objects.requireNonNull(mqttPushManager);
        PushConnector connector = PushConnector.INSTANCE;
        String messageId = notifyMsg.getMsgId();
        StringListHolder stringListHolder = connector.stringList;
        boolean repeated;
        // The repeat check and the insert take the lock separately; the insert rechecks contains,
        // so an id is stored and handled at most once.
        synchronized (stringListHolder.items) {
            repeated = stringListHolder.items.contains(messageId);
        }
        if (repeated) {
            PushLog.log("MqttPush, notifyMessage called but is repeat message");
            return;
        }
        String msgId = notifyMsg.getMsgId();
        StringListHolder stringListHolder2 = connector.stringList;
        synchronized (stringListHolder2.items) {
            if (!stringListHolder2.items.contains(msgId)) {
                stringListHolder2.items.add(msgId);
                // keep only the most recent 250 message ids
                if (stringListHolder2.items.size() > 250) {
                    // New ids are appended at the end, so index 0 is the oldest: the 251st id
                    // makes the size 251, and removing index 0 brings it back to 250.
                    stringListHolder2.items.remove(0);
                }
            } else {
                PushLog.log("MqttPush, notifyMessage called but is repeat message");
                return;
            }
        }
        // getLegoType becomes a String to be compared with "1", "2" and "3"; 49, 50 and 51 are
        // those one-character strings' hash codes, and equals confirms each match.
        String legoType = String.valueOf(notifyMsg.getLegoType());
        Intent intent = new Intent(mqttPushManager.mApplication, MqttMessageReceiver.class);
        intent.putExtra("notifyMsg", notifyMsg);
        int legoCase = -1;
        switch (legoType.hashCode()) {
            case 49:
                if (legoType.equals("1")) {
                    legoCase = 0;
                    break;
                }
                break;
            case 50:
                if (legoType.equals("2")) {
                    legoCase = 1;
                    break;
                }
                break;
            case 51:
                if (legoType.equals("3")) {
                    legoCase = 2;
                    break;
                }
                break;
        }
        // Type 1 shows the notification, broadcasts onNotifyMessageArrived with the message under
        // "notifyMsg", logs a receive event and sends a receipt. Type 2 only broadcasts onMessage,
        // and type 3 only shows the notification. Any other type does nothing, yet its id stays
        // recorded as seen.
        if (legoCase == 0) {
            mqttPushManager.showNotification(notifyMsg);
            intent.setAction("onNotifyMessageArrived");
            mqttPushManager.mApplication.sendBroadcast(intent);
            EventTracker.logEvent("zpush_receive_msg", EventTracker.params("mqtt", DeviceIdentity2.toJson(notifyMsg)));
            PushManager.INSTANCE.sendReceipt(notifyMsg.getMsgId(), notifyMsg.getBrandTraceId(), 1, "mqtt");
        } else if (legoCase == 1) {
            intent.setAction("onMessage");
            mqttPushManager.mApplication.sendBroadcast(intent);
        } else if (legoCase == 2) {
            mqttPushManager.showNotification(notifyMsg);
        }
    }
}
