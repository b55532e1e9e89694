package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The app's start, as the README's start command runs it: the splash, then login or home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    StandInServer server;

    @Before
    public void serve() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loggedOutTheSplashOpensTheLogin() throws Exception {
        Activity screen = StartApp.launch(server, "", false);
        assertTrue(screen.getClass().getName(), screen.getClass().getName().matches(".*(Login|ZRN|Generic).*"));
    }

    @Test
    public void loggedInTheSplashOpensHome() throws Exception {
        Activity screen = StartApp.launch(server, "", true);
        assertEquals("com.brivitro.explocker.module.main.ui.HomePageActivity", screen.getClass().getName());
    }
}
