package com.brivitro.explocker.module.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.brivitro.explocker.BuildConfig;
import com.brivitro.explocker.PushManager;
import com.brivitro.explocker.module.cabinet.ui.CabinetMainActivity;
import com.brivitro.framework.push.base.bean.mqtt.NotificationMessage;
import com.brivitro.mqtt.push.MqttMessageReceiver;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message delivered the way the MQTT channel's receiver hands it on reaches the app's
 * receiver (PushHelper's broadcast), which opens the screen its type names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushScreensTest {

    @Test
    public void aLoginMessageArrivingOpensTheCabinetDeliveryScreen() {
        Application app = RuntimeEnvironment.getApplication();
        PushManager.getInstance().init(app, BuildConfig.DEBUG, true, true, false);
        // as the MQTT connection parses what the push service sends
        NotificationMessage message = new Gson().fromJson("{\"ZPUSH_MSG_ID\":\"m1\",\"title\":\"登录提醒\","
                + "\"data\":\"{\\\"contentJson\\\":\\\"{\\\\\\\"type\\\\\\\":\\\\\\\"loginMessagePushForApp\\\\\\\"}\\\"}\"}",
                NotificationMessage.class);
        new MqttMessageReceiver().onReceive(app, new Intent("onNotifyMessageArrived").putExtra("notifyMsg", message));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CabinetMainActivity.class.getName(), opened.getComponent().getClassName());
    }
}
