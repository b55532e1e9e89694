/*
 * Activity that handles an opened Huawei notification. It takes the "notificationExtras" string
 * from its launch intent and broadcasts it as "onNotifyMessageOpened" through the listener's
 * PushHelper. onResume adds FLAG_ACTIVITY_NEW_TASK to the intent it holds and logs that intent as
 * a URI.
 */
package com.brivitro.huawei.push;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.stetho.common.LogUtil;
import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.explocker.PushListener;
import com.brivitro.explocker.PushManager;
import com.brivitro.framework.push.PushHelperListener;
import com.brivitro.framework.push.PushNotificationMessage;

public class HuaweiLoadActivity extends AppCompatActivity {
    private static final String TAG = "HuaweiLoadActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushNotificationMessage pushNotificationMessage = new PushNotificationMessage();

        Intent intent = getIntent();
        // If the extra is missing this is null, and null is passed on as the message's extras.
        String notificationExtras = intent.getStringExtra("notificationExtras");
        LogUtil.d("HuaweiLoadActivity--", ExplockerUtils.concatStrings("onCreate---", notificationExtras));
        pushNotificationMessage.notificationExtras = notificationExtras;

        PushListener pushListener = PushManager.INSTANCE.getPushListener();
        if (null != pushListener) {
            // This cast requires the registered listener to be a PushHelperListener.
            PushHelperListener listener = (PushHelperListener) pushListener;
            listener.pushHelper.sendBroadcast(pushNotificationMessage, "onNotifyMessageOpened");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = this.getIntent();
        // The flag only changes the Intent object this activity holds, so it appears in the URI
        // logged next; it has no effect on how this activity was launched.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LogUtil.d("HuaweiLoadActivity--", intent.toUri(Intent.URI_INTENT_SCHEME));
    }
}
