package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welretro.netswitch.db.bean.DomainUrlBean;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The settings rules that SettingScreensTest doesn't reach: a line that does not answer, and the
 * restart at the launcher after logout.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScannerRequestTest {
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    // The line switch: every line is measured, one that does not answer fails, the live one is kept.
    public void lineSwitchMeasuresEachLineAndKeepsTheLiveOne() throws Exception {
        DomainUrlManager manager = new DomainUrlManager();
        manager.config.enabled = true;
        DomainUrlBean live = new DomainUrlBean(server.gatewayUrl(), "线路一", null, DomainUrlBean.Companion.getLINE_NORMAL(), 0, 0, -2);
        DomainUrlBean dead = new DomainUrlBean("http://127.0.0.1:1/", "线路二", null, DomainUrlBean.Companion.getLINE_NORMAL(), 0, 0, -2);
        manager.allUrls = Arrays.asList(live, dead);
        manager.checkNetSpeed(false);
        for (int i = 0; i < 500 && manager.checking; i++) {
            Thread.sleep(10);
        }
        assertTrue(live.getGateRtt() >= 0);
        assertEquals(-1, dead.getGateRtt());
        assertSame(live, manager.currentDomain);
    }

    @Test
    // Logout from the settings: the app starts again at its launcher.
    public void logoutRestartsAtTheLauncher() {
        PreferenceStore.putString("userBean", server.db.find("couriers", "mobile", "13800000001").toString());
        // The app keeps its context once at start (ZMAS's module init); each test has a new application.
        StringUtils.init(RuntimeEnvironment.getApplication());
        AppRoleConfig.INSTANCE.logout(null);
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.brivitro.explocker.module.splash.ui.SplashActivity", restart.getComponent().getClassName());
    }
}
