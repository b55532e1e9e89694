/*
 * Handles a tap on a push notification with an Activity that shows nothing: it builds a
 * PushNotificationMessage from the launching Intent, reports an opened receipt and finishes at
 * once. Sources are read in turn: the vendor extras bundle or data URI, then a
 * "notificationExtras" extra, then a serialized Xiaomi message. Each later source overwrites
 * notificationExtras set by an earlier one. The message is then broadcast as
 * "onNotifyMessageOpened" through the registered listener and a tracking event is logged.
 */
package com.brivitro.framework.push.base;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brivitro.explocker.EventTracker;
import com.brivitro.explocker.PushManager;
import com.brivitro.framework.push.PushHelperListener;
import com.brivitro.explocker.DeviceIdentity2;
import com.brivitro.framework.push.PushHelper;
import com.brivitro.framework.push.PushNotificationMessage;
import com.brivitro.framework.push.base.bean.MiPushMessage;
import com.brivitro.framework.push.base.bean.ReceiptNotification;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LegoPushMessageActivity extends Activity {

    /**
     * Static so it outlives this short-lived Activity; each open that carries a
     * "notificationExtras" extra overwrites it.
     */
    public static String lastNotificationExtras;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            PushNotificationMessage message = new PushNotificationMessage();
            fillExtrasFromIntent(message);
            String notificationExtras = getIntent().getStringExtra("notificationExtras");
            if (notificationExtras != null) {
                message.notificationExtras = notificationExtras;
                lastNotificationExtras = notificationExtras;
                ReceiptNotification receipt = null;
                try {
                    receipt = new Gson().fromJson(notificationExtras, ReceiptNotification.class);
                } catch (Throwable parseError) {
                    parseError.printStackTrace();
                }
                // The channel is reported as "" when ReceiptNotification cannot be parsed, and
                // getLegoChannel also gives "" for any code other than Huawei or Vivo. If
                // fillExtrasFromIntent already reported, this sends a second receipt.
                reportReceipt(notificationExtras, receipt != null ? receipt.getLegoChannel() : "");
            }
            //取出附加的小米推送消息
            Serializable serializable = getIntent().getSerializableExtra("key_message");
            if (serializable != null) {
                // The Serializable is written to JSON and parsed back, so fields are matched to
                // MiPushMessage by name rather than by class.
                MiPushMessage miPushMessage = new Gson().fromJson(new Gson().toJson(serializable), MiPushMessage.class);
                message.notificationExtras = miPushMessage.content;
                message.msgId = miPushMessage.messageId;
                PushManager.INSTANCE.sendReceipt(message.msgId, null, 2, "xiaomi");
            }

            PushHelperListener appListener = PushManager.INSTANCE.getPushListener();
            if (appListener != null) {
                // Skipped when no listener is registered, and then the app is not told about the
                // open.
                appListener.pushHelper.sendBroadcast(message, "onNotifyMessageOpened");
            }
            EventTracker.track("zpush_open_msg", EventTracker.params(PushManager.brand, DeviceIdentity2.toJson(message)));
            // finish runs on both the normal path and the catch path, so the Activity never stays
            // open, even when parsing or reporting throws.
            finish();
        } catch (Throwable e) {
            e.printStackTrace();
            e.getMessage();
            finish();
        }
    }

    /**
     * Returns true when it set message.notificationExtras. If the extras hold legoChannel "4"
     * (BRAND_OPPO), every extra is copied into a string map and serialized to JSON. Otherwise the
     * "notificationExtras" query parameter of the Intent's data URI is used. When the Intent has
     * no extras at all, the data URI is not checked. Both paths report an opened receipt under
     * "oppo".
     */
    public boolean fillExtrasFromIntent(PushNotificationMessage message) {
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            Set<String> keySet = bundle.keySet();
            if (keySet != null && keySet.contains("legoChannel") && "4".equals(bundle.getString("legoChannel"))) {
                //OPPO 消息：通过解析intent的extra来解析推送信息
                Map<String, String> map = new HashMap<>();
                for (String key : keySet) {
                    // getString yields null for extras whose value is not a String.
                    map.put(key, bundle.getString(key));
                }
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                String json = gson.toJson(map);
                message.notificationExtras = json;
                //oppo需要这里上报已读
                reportReceipt(json, "oppo");
                map.toString();
                return true;
            } else {
                //否则从intent的data中获取推送信息
                Uri uri = getIntent().getData();
                if (uri != null) {
                    String noticeExtras = uri.getQueryParameter("notificationExtras");
                    if (noticeExtras != null) {
                        message.notificationExtras = noticeExtras;
                        reportReceipt(noticeExtras, "oppo");
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 解析消息唯一标识并上报已打开
     * legoChannel: 5、vivo 3、小米 4、OPPO 2、华为
     */
    public final void reportReceipt(String notificationExtras, String legoChannel) {
        // Only the ZPUSH_MSG_ID key matters here. An empty or missing id sends nothing, and any
        // parse error is logged and swallowed, so callers never see it.
        try {
            ReceiptNotification receiptNotification = new Gson().fromJson(notificationExtras, ReceiptNotification.class);
            if (receiptNotification != null && !TextUtils.isEmpty(receiptNotification.getMsgId())) {
                PushManager.INSTANCE.sendReceipt(receiptNotification.getMsgId(), null, 2, legoChannel);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
