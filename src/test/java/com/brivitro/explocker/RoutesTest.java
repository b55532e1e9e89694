/*
 * Loads every ARouter group table, found as class files under the routes package, into one sorted
 * map. Each path is then navigated through Router2 from an app already started at home. Activity
 * routes must return null and start an intent for the named class that resolves in the manifest.
 * Unless a route is listed in OPENED_WITH_A_RECORD, its activity must also build through setup.
 * Fragment routes must return an instance of the named class. Failures are gathered, not thrown,
 * so one run reports every broken path.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.StandInServer;

/** Every path of the route tables, opened from the started app, starts (or gives) the class it names. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    /** Detail screens that their lists open only with the record they show (withObject); the lists' tests open them. */
    static final List<String> OPENED_WITH_A_RECORD = Arrays.asList(
            "/balance/billing_info", "/balance/sqtk/txjl/detail", "/setting/balance_transfer_detail_info",
            "/balance/waybilling_info", "/rent/myrent/payorder", "/rent/myrent/rentdetail", "/rent/rent/renpage");
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void everyPathOfTheTablesStartsItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = StartApp.launch(server, "", true);
        // With checkActivities on, starting an activity that the manifest does not declare throws
        // instead of passing silently.
        shadowOf(app).checkActivities(true);
        Map<String, RouteMeta> table = new TreeMap<>();
        // The routes package is listed as a directory on the test class path.
        File dir = new File(RoutesTest.class.getClassLoader().getResource("com/alibaba/android/arouter/routes").toURI());
        for (String name : dir.list()) {
            if (name.startsWith("ARouter$$Group$$") && name.endsWith(".class")) {
                // Each table is built by reflection with its no-argument constructor.
                Object loader = Class.forName("com.alibaba.android.arouter.routes." + name.replace(".class", "")).newInstance();
                if (loader instanceof RouteLoader) { // the router library's own tables lie beside the app's
                    ((RouteLoader) loader).loadInto(table);
                }
            }
        }
        // A floor that catches a scan that found few or no tables.
        assertTrue(table.size() > 50);
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, RouteMeta> route : table.entrySet()) {
            Class<?> target = route.getValue().destination;
            try {
                // Per the checks below, navigation starts an activity and returns null, or returns
                // a new fragment.
                Object given = Router2.getInstance().build(route.getKey()).navigation();
                if (route.getValue().type == RouteType.ACTIVITY) {
                    assertNull(given);
                    Intent started = shadowOf(app).getNextStartedActivity();
                    assertNotNull(route.getKey() + " started nothing", started);
                    assertEquals(target.getName(), started.getComponent().getClassName());
                    assertNotNull(target + " is not in the manifest", app.getPackageManager().resolveActivity(started, 0));
                    // Screens listed above need their record to build, so they are only resolved,
                    // not set up.
                    if (!OPENED_WITH_A_RECORD.contains(route.getKey())) {
                        Robolectric.buildActivity(target.asSubclass(Activity.class), started).setup();
                    }
                } else if (route.getValue().type == RouteType.FRAGMENT) {
                    assertEquals(target, given.getClass());
                    assertTrue(given instanceof Fragment);
                }
            } catch (Throwable e) {
                // Throwable is caught so that assertion errors and crashes while building a screen
                // are all recorded with their path.
                failed.add(route.getKey() + " -> " + target.getSimpleName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        assertNotNull(home);
    }
}
