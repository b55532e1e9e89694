package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brivitro.explocker.module.cabinet.ui.CabinetMainActivity;
import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.explocker.module.notice.ui.TodoActivity;
import com.brivitro.framework.original.core.app.life.AppActivityLifeCycleListener;
import com.brivitro.framework.push.base.LegoPushMessageActivity;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.config.ZMASConfigManager;
import com.google.gson.JsonObject;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInServer;

/**
 * Push messages reaching the started app (splash, then home) the way the vendor channels deliver them: a message
 * arriving through Xiaomi's receiver or over MQTT (the app registers with the push stand-in at start and connects
 * to its broker), a tapped notification opening the push screen; push's events reach ZMAS's collector (and, at the
 * same home, the upgrade it offers downloads with its progress dialog closed at the end); the app's receiver
 * (ZPushMessageReceiver, through PushHelper's broadcast) opens the screen the message's type names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private Activity home;
    private final Shown shown = new Shown();

    @Before
    public void startTheApp() throws Exception {
        server = StandInServer.start(0);
        // ZMAS (started by the app) keeps the first application of the process; this test's is another
        ApplicationManager.getInstance().initApplication(app);
        AppActivityLifeCycleListener.getInstance().init(app);
        app.registerActivityLifecycleCallbacks(shown);
        // as sign-in leaves it: the courier's account, which the splash registers with push; no
        // registration kept from an earlier start (push keeps its ids for the process)
        PushPreferences.INSTANCE.prefs.edit().clear().commit();
        AppRoleConfig.INSTANCE.saveMobile(server.db.table("couriers").get(0).get("mobile").getAsString());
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
    public void theCourierRegisteredAtStartGetsAMessageOverMqttThatOpensItsScreen() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // the courier registered at start; the MQTT channel connects to the broker the push service names
        for (int i = 0; i < 1000 && !(PushConnector.INSTANCE.mqttManager.mqttClient != null && PushConnector.INSTANCE.mqttManager.mqttClient.isConnected()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String userId = AppRoleConfig.INSTANCE.getUserId();
        assertEquals(userId, server.db.table("pushDevices").get(0).get("userId").getAsString());
        assertEquals(server.db.table("pushDevices").get(0).get("registrationId").getAsString(), PushManager.INSTANCE.getRegisterId());

        JsonObject message = new JsonObject();
        message.addProperty("msgId", "m3");
        message.addProperty("legoType", 1);
        message.addProperty("notificationTitle", "登录提醒");
        message.addProperty("notificationContent", "有快递员登录了柜机");
        message.addProperty("data", extras("m3", "loginMessagePushForApp"));
        server.push.publish(userId, message.toString());
        assertEquals(CabinetMainActivity.class, StartApp.follow(home).getClass());
    }

    @Test
    public void aPushEventReachesTheCollectorWhenTheCourierLeavesTheApp() throws Exception {
        for (int i = 0; i < 500 && PushManager.INSTANCE.getRegisterId().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the SDK config names the collector (read again on each start; ZMAS's managers outlive a test here)
        ZMASConfigManager.getInstance().refreshSwitchConfig();
        for (int i = 0; i < 500 && !(server.origin() + "/cat/upload").equals(ZMASConfigManager.getInstance().catUploadHost()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the system stops the app's screens: ZMAS uploads its cat records, the registration's event among them
        for (Activity screen : new ArrayList<>(shown.started)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
        }
        for (int i = 0; i < 500 && !server.db.table("catTracks").toString().contains("zpush_register_push_success"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(server.db.table("catTracks").toString().contains("zpush_register_push_success"));
    }

    @Test
    public void theUpgradeOfferedAtHomeDownloadsWithItsProgressDialogClosedAtTheEnd() throws Exception {
        // the home checks for an upgrade once it knows the courier (kept by the first home after sign-in): the next start
        home.finish();
        home = HomeScreens.home(server);
        View update = null;
        for (int i = 0; i < 500 && update == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                update = update != null ? update : Screens.withText(dialog.getWindow().getDecorView(), "立即更新");
            }
        }
        update.performClick();
        Screens.awaitDownload(() -> ((HomePageActivity) home).mProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The screens started and not yet stopped. */
    static class Shown implements Application.ActivityLifecycleCallbacks {
        final List<Activity> started = new ArrayList<>();

        public void onActivityStarted(Activity activity) { started.add(activity); }
        public void onActivityStopped(Activity activity) { started.remove(activity); }
        public void onActivityCreated(Activity activity, Bundle state) {}
        public void onActivityResumed(Activity activity) {}
        public void onActivityPaused(Activity activity) {}
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        public void onActivityDestroyed(Activity activity) {}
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

    @Test
    public void aTappedNotificationWithEmptyExtrasClosesItsScreen() throws Exception {
        Activity screen = StartApp.open(new Intent(app, LegoPushMessageActivity.class).putExtra("notificationExtras", ""));
        assertTrue(screen.isFinishing());
    }
}
