package com.brivitro.explocker.module.jpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.brivitro.explocker.BusEvent;
import com.brivitro.explocker.JsonUtils;
import com.brivitro.explocker.PushEventBus;
import com.brivitro.explocker.module.cabinet.ui.CabinetMainActivity;
import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.explocker.module.notice.ui.TodoActivity;
import com.brivitro.framework.push.LegoPushReceiver;
import com.brivitro.framework.push.PushNotificationMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class ZPushMessageReceiver extends LegoPushReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onMessage(Context context, PushNotificationMessage pushNotificationMessage) {

    }

    @Override
    public void onNotifyMessageOpened(Context context, PushNotificationMessage pushNotificationMessage) {
        if (pushNotificationMessage == null) {
            return;
        }

        try {
            Log.e("PushMessageReceiver", "[onNotifyMessageOpened] " + JsonUtils.toJsonOrNull(pushNotificationMessage));
            String notificationExtras = pushNotificationMessage.notificationExtras;
            // getString throws JSONException when a key is missing, so a payload without
            // contentJson or type goes to the catch below and launches nothing.
            String contentJson = new JSONObject(notificationExtras).getString("contentJson");
            String type = new JSONObject(contentJson).getString("type");
            if ("smsFailNotice".equals(type)) {
                Intent homeIntent = new Intent(context, HomePageActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent todoIntent = new Intent(context, TodoActivity.class);
                context.startActivities(new Intent[]{homeIntent, todoIntent});
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
        if (pushNotificationMessage == null) {
            return;
        }
        try {
            Log.e("PushMessageReceiver", "[onNotifyMessageArrived] " + JsonUtils.toJsonOrNull(pushNotificationMessage));
            String notificationExtras = pushNotificationMessage.notificationExtras;
            String contentJson = new JSONObject(notificationExtras).getString("contentJson");
            String type = new JSONObject(contentJson).getString("type");
            if ("loginMessagePushForApp".equals(type)) {
                Intent intent = new Intent(context, CabinetMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // Subscribers get the whole notificationExtras string, not the parsed contentJson,
                // under event code 4099.
                PushEventBus.getDefault().post(new BusEvent(4099, notificationExtras));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
