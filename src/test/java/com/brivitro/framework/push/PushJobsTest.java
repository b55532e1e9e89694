package com.brivitro.framework.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.brivitro.explocker.BuildConfig;
import com.brivitro.explocker.PushManager;
import com.brivitro.explocker.StringCallback2;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push as the app starts it (PushManager.init from the Application) and as a sign-in registers the
 * courier (PushManager.register with the account): with no stand-in server pointed at, the push service
 * (*.example) is not reachable, so the caller hears the failure and the helper tries again a minute
 * later. (Registering with the stand-in and its MQTT broker: PushScreensTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aSignedInCourierIsRegisteredAndAFailedRegistrationIsRetriedAMinuteLater() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a device's own id (a phone always has one; Robolectric's settings start without it)
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0e1b7d4a36");
        PushManager push = PushManager.getInstance();
        push.init(app, BuildConfig.DEBUG, true, true, false);
        List<String> answers = new CopyOnWriteArrayList<>();
        push.register(Collections.singletonList("13800000001"), new StringCallback2() {
            public String getToken() { return "13800000001"; }
            public void onSuccess(String registerId) { answers.add("ok " + registerId); }
            public void onError(String message) { answers.add("error"); }
        });
        idleUntil(() -> answers.size() == 1);
        assertEquals("[error]", answers.toString());
        assertFalse(push.getUserId().equals("13800000001"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        idleUntil(() -> answers.size() == 2);
        assertEquals("[error, error]", answers.toString());
    }
}
