package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.brivitro.explocker.module.cabinet.ui.CabinetMainActivity;
import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.explocker.module.notice.ui.TodoActivity;
import com.brivitro.framework.push.base.LegoPushMessageActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInServer;

/**
 * Push messages reaching the started app (splash, then home) the way the vendor channels deliver them: a message
 * arriving through Xiaomi's receiver, a tapped notification opening the push screen; the app's receiver
 * (ZPushMessageReceiver, through PushHelper's broadcast) opens the screen the message's type names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private Activity home;

    @Before
    public void startTheApp() throws Exception {
        server = StandInServer.start(0);
        home = HomeScreens.home(server);
        assertEquals(HomePageActivity.class, home.getClass());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The extras a push of that type carries: its id, the lego marker of a notification, and the type in contentJson. */
    private static String extras(String id, String type) {
        return "{\"ZPUSH_MSG_ID\":\"" + id + "\",\"legoType\":\"1\",\"legoChannel\":\"2\","
                + "\"contentJson\":\"{\\\"type\\\":\\\"" + type + "\\\"}\"}";
    }

    @Test
    public void aLoginMessageArrivingOpensTheCabinetDeliveryScreen() throws Exception {
        // the device plays the cabinet screen's beep
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE_ARRIVED).setPackage(app.getPackageName())
                .putExtra("message", new MiPushMessage("m1", "登录提醒", "有快递员登录了柜机", extras("m1", "loginMessagePushForApp"))));

        assertEquals(CabinetMainActivity.class, StartApp.follow(home).getClass());
    }

    @Test
    public void aTappedFailedSmsNoticeOpensTheTodoListOverHome() throws Exception {
        StartApp.open(new Intent(app, LegoPushMessageActivity.class).putExtra("notificationExtras", extras("m2", "smsFailNotice")));
        shadowOf(Looper.getMainLooper()).idle();

        // one task: home, and the to-do list on top of it
        Intent top = shadowOf(app).getNextStartedActivity(), under = shadowOf(app).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), under.getComponent().getClassName());
        assertEquals(TodoActivity.class.getName(), top.getComponent().getClassName());
        StartApp.open(under);
        assertEquals(TodoActivity.class, StartApp.follow(StartApp.open(top)).getClass());
    }
}
