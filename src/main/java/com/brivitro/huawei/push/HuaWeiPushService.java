/*
 * Receives Huawei HMS push callbacks. Each incoming data message is wrapped in a
 * PushNotificationMessage and passed to the app's listener through the PushManager singleton, and
 * a receive event is logged. A new token is stored in PushManager's static fields, after which
 * brand registration is started through PushHelper. The shared state is PushManager.appKeyCache
 * and PushManager.brand, plus the last-extras string kept by LegoPushMessageActivity.
 */
package com.brivitro.huawei.push;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.push.SendException;
import com.brivitro.explocker.EventTracker;
import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.explocker.PushListener;
import com.brivitro.explocker.PushManager;
import com.brivitro.explocker.DeviceIdentity2;
import com.brivitro.framework.push.PushHelper;
import com.brivitro.framework.push.PushHelperListener;
import com.brivitro.framework.push.PushNotificationMessage;
import com.brivitro.framework.push.base.LegoPushMessageActivity;

import java.util.Objects;

public class HuaWeiPushService extends HmsMessageService {


    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (null != message) {
            ExplockerUtils
                    .newBuilder("get Data: ")
                    .append(message.getData())
                    .append("\n getFrom: ")
                    .append(message.getFrom())
                    .append("\n getTo: ")
                    .append(message.getTo())
                    .append("\n getMessageId: ")
                    .append(message.getMessageId())
                    .append("\n getSendTime: ")
                    .append(message.getSentTime())
                    .append("\n getDataMap: ")
                    .append(message.getDataOfMap())
                    .append("\n getMessageType: ")
                    .append(message.getMessageType())
                    .append("\n getTtl: ")
                    .append(message.getTtl())
                    .append("\n getToken: ")
                    .append(message.getToken())
                    .toString();
        }

        if (null == message) {
            return;
        }
        PushNotificationMessage pushNotificationMessage = new PushNotificationMessage();
        // The raw data string becomes the extras, and the application context comes from
        // PushManager.
        pushNotificationMessage.notificationExtras = message.getData();
        PushManager pushManager = PushManager.INSTANCE;
        pushNotificationMessage.context = pushManager.application;
        PushListener listener = pushManager.getPushListener();
        if (listener != null) {
            // A Lego-type message is skipped when the stored last extras string contains this
            // message's data. Once a message has been handled, the stored value is cleared so that
            // a later identical message is delivered again. A skipped message leaves the stored
            // value unchanged.
            if (DeviceIdentity2.isLegoType(message.getData())) {
                String lastExtras = LegoPushMessageActivity.lastNotificationExtras;
                if (lastExtras == null || !lastExtras.contains(message.getData())) {
                    Application application = pushManager.application;
                    // The listener must be a PushHelperListener; any other PushListener
                    // implementation causes a ClassCastException here and in the else branch.
                    PushHelperListener helperListener = (PushHelperListener) listener;
                    helperListener.handleLegoMessage(application, pushNotificationMessage);
                    LegoPushMessageActivity.lastNotificationExtras = null;
                }
            } else {
                Application application = pushManager.application;
                PushHelperListener helperListener = (PushHelperListener) listener;
                helperListener.handleMessage(application, pushNotificationMessage);
            }

        }
        // This event is logged for every non-null message, including ones that were skipped or had
        // no listener.
        EventTracker.logEvent("zpush_receive_msg", EventTracker.params(PushManager.brand, pushNotificationMessage.notificationExtras));

    }

    @Override
    public void onNewToken(String token) {
        // A null or empty token is ignored. A valid token takes the same path as a successful
        // fetch in HuaweiPush.fetchToken.
        if (!TextUtils.isEmpty(token)) {
            PushManager pushManager = PushManager.INSTANCE;
            Objects.requireNonNull(pushManager);
            PushManager.appKeyCache = token;
            PushManager.brand = "huawei";

            // Without a PushHelper, only the cached token and brand are updated.
            PushHelper pushHelper = pushManager.pushHelper;
            if (null != pushHelper) {
                pushHelper.registerAfterBrandRegSuccess();
            }
        }
    }

    @Override
    public void onMessageSent(String msgId) {

    }

    @Override
    public void onSendError(String msgId, Exception e) {
        // An error code is added only when the exception is a SendException; for any other
        // exception an empty string is appended instead.
        ExplockerUtils.newBuilderThree("HuaWeiPushService, onSendError called and msgId=", msgId, " errorCode=").append(e instanceof SendException ? ((SendException) e).getErrorCode() : "").append(" errorMsg=").append(e.getMessage()).toString();
    }
}
