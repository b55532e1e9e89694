/*
 * Receives Xiaomi push SDK callbacks and passes them to the app's shared push layer. A successful
 * "register" result stores the first command argument in PushManager.appKeyCache, sets
 * PushManager.brand to "xiaomi" and asks the current PushHelper to continue registration.
 * Notifications that arrive are converted to PushNotificationMessage by convertMessage, broadcast
 * through the registered listener, logged and receipted, but only if their content passes
 * DeviceIdentity2.isLegoType. Pass-through messages are converted and broadcast without that check
 * and without logging or a receipt. All state is shared through static members and the singleton
 * of PushManager.
 */
package com.brivitro.xiaomi.push;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.brivitro.explocker.EventTracker;
import com.brivitro.framework.push.PushHelperListener;
import com.brivitro.explocker.PushManager;
import com.brivitro.explocker.DeviceIdentity2;
import com.brivitro.framework.push.PushHelper;
import com.brivitro.framework.push.PushNotificationMessage;

import java.util.List;

public class XiaomiBroadcastReceiver extends PushMessageReceiver {

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        message.toString();
        if (DeviceIdentity2.isLegoType(message.getContent())) {
            PushNotificationMessage notificationMessage = convertMessage(message);
            PushHelperListener helper = PushManager.INSTANCE.getPushListener();
            // With no push listener set, the broadcast is skipped, but the event is still logged
            // and the receipt still sent.
            if (helper != null) {
               helper.getPushHelper().sendBroadcast(notificationMessage, "onNotifyMessageArrived");
            }
            // The event carries PushManager.brand, which becomes "xiaomi" only after a
            // successful register result.
            EventTracker.logEvent("zpush_receive_msg",
                    EventTracker.params(PushManager.brand, DeviceIdentity2.toJson(notificationMessage)));
            // The receipt uses the literal "xiaomi", not PushManager.brand, so it is sent the same
            // way whether or not registration has finished.
            PushManager.INSTANCE.sendReceipt(notificationMessage.msgId, "", 1, "xiaomi");
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        message.toString();
        // Unlike the arrived callback, this path has no content check, so every pass-through
        // message is broadcast under "onMessage".
        PushNotificationMessage notificationMessage = convertMessage(message);
        PushHelperListener helper = PushManager.INSTANCE.getPushListener();
        if (helper != null) {
            helper.getPushHelper().sendBroadcast(notificationMessage, "onMessage");
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        message.toString();
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // An argument list that is null or empty gives null here, and a successful register then
        // stores null in appKeyCache.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // Only a result code of exactly 0 counts as success. Any other code, or any command
            // other than "register", leaves PushManager untouched.
            if (message.getResultCode() == 0L) {
                PushManager.appKeyCache = cmdArg1;
                PushManager.brand = "xiaomi";
                PushHelper pushHelper = PushManager.INSTANCE.pushHelper;
                // pushHelper may still be null if the register result arrives before it is set,
                // and then the follow-up registration is skipped.
                if (pushHelper != null) {
                    pushHelper.registerAfterBrandRegSuccess();
                }
            }
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    /**
     * Copies nine message fields one to one. The raw content string becomes notificationExtras,
     * the same text that the arrived callback checks with isLegoType.
     */
    private PushNotificationMessage convertMessage(MiPushMessage miPushMessage) {
        PushNotificationMessage notificationMessage = new PushNotificationMessage();
        notificationMessage.msgId = miPushMessage.getMessageId();
        notificationMessage.notificationTitle = miPushMessage.getTitle();
        notificationMessage.alias = miPushMessage.getAlias();
        notificationMessage.userAccount = miPushMessage.getUserAccount();
        notificationMessage.notificationCategory = miPushMessage.getCategory();
        notificationMessage.notificationId = miPushMessage.getNotifyId();
        notificationMessage.notificationType = miPushMessage.getNotifyType();
        notificationMessage.description = miPushMessage.getDescription();
        notificationMessage.notificationExtras = miPushMessage.getContent();
        return notificationMessage;
    }
}
