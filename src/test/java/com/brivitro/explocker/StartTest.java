/*
 * Starts the app against a local server opened with port 0 before each test and stopped after it,
 * and checks where the splash leads. With no sign-in, the screen reached must have Login, ZRN or
 * Generic in its class name. Signed in, it must be `HomePageActivity`, created only once, and its
 * banner carousel must show one page. A second start after the first home is finished must show
 * one page as well.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.framework.zrn.react.ZRNEmptyActivityLifecycleCallbacks;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        // The class name is also the failure message, so a failing run shows which screen the
        // splash opened.
        assertTrue(screen.getClass().getName(), screen.getClass().getName().matches(".*(Login|ZRN|Generic).*"));
    }

    /** Signed in, one start opens one home, whose carousel shows the stand-in's banner; so does the next start's home. */
    @Test
    public void loggedInTheSplashOpensHome() throws Exception {
        List<Activity> homes = new ArrayList<>();
        // Registered before the launch so that every `HomePageActivity` created during the start
        // is recorded; a size of 2 would mean the splash opened home twice.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ZRNEmptyActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof HomePageActivity) {
                    homes.add(activity);
                }
            }
        });
        Activity screen = StartApp.launch(server, "", true);
        assertEquals(HomePageActivity.class, screen.getClass());
        assertEquals(1, homes.size());
        assertEquals(1, carouselPages(screen));

        // The first home is finished before starting again, so the second launch builds a new home
        // and reads that home's carousel.
        screen.finish();
        assertEquals(1, carouselPages(StartApp.launch(server, "", true)));
    }

    /**
     * Reads the first child of the banner container as a `ViewPager`. A missing adapter counts as
     * 0 pages, so the test fails on the assertion instead of throwing.
     */
    static int carouselPages(Activity home) {
        androidx.viewpager.widget.PagerAdapter pages = ((androidx.viewpager.widget.ViewPager)
                ((android.view.ViewGroup) home.findViewById(R.id.banner_homepageCabinet)).getChildAt(0)).getAdapter();
        return pages == null ? 0 : pages.getCount();
    }
}
