package com.brivitro.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.brivitro.router.annotation.RouterMeat;
import com.brivitro.router.app.AppActivityManager;
import com.brivitro.router.annotation.RouterType;
import com.brivitro.router.core.Warehouse;
import com.brivitro.router.original.ZRouterOriginal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** ZRouter as the app starts it (ZRouterOriginal): links to pages, intercepts, callbacks to the opener. */
@RunWith(RobolectricTestRunner.class)
public class ZRouterTest {

    /**
     * ZRouter.callBack finds the public __onCallback by name on the opening activity, and results
     * keeps each argument in the order it arrived.
     */
    public static class OpenerActivity extends Activity {
        final List<Object> results = new ArrayList<>();

        public void __onCallback(Object result) {
            results.add(result);
        }
    }

    public static class PageActivity extends Activity {
    }

    private Application app;

    @Before
    public void setUp() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        new ZRouterOriginal().init(app, "TEST_APP_KEY_PLACEHOLDER", 2);
        // Puts the test link straight into the static route table. The key has no query, yet the
        // first test opens it with ?orderNo=A1 added.
        Warehouse.routers.put("twt://zrn/test/page", RouterMeat.build(RouterType.ACTIVITY, PageActivity.class, 0));
    }

    @After
    public void tearDown() {
        // Warehouse is static, so the route and any intercept added here would stay for later
        // tests unless they are removed.
        Warehouse.routers.remove("twt://zrn/test/page");
        Warehouse.globalPageIntercepts.clear();
    }

    @Test
    public void aLinkOpensItsPageWithTheLinksQueryAndTheCallersParams() {
        final List<String> opened = new ArrayList<>();
        boolean ok = ZRouter.open("twt://zrn/test/page?orderNo=A1", new ZRouterClient.Builder(app)
                .params(Collections.singletonMap("from", "home"))
                .routerCallback(new RouterCallback() {
                    // Returning false lets the open go ahead: ok is true and afterOpen is told.
                    public boolean beforeOpen(String uri) { return false; }
                    public void afterOpen(String uri) { opened.add(uri); }
                    public void notFound(String uri) { }
                }).build());

        assertTrue(ok);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), intent.getComponent().getClassName());
        // The request travels as a parcelable extra under ROUTER_REQUEST_KEY.
        RouterRequest request = intent.getParcelableExtra(ZRouter.ROUTER_REQUEST_KEY);
        assertEquals("A1", request.params.get("orderNo"));
        // The link's query lands in params, and the builder's map lands in nativeParams.
        assertEquals("home", request.nativeParams.get("from"));
        assertEquals(Collections.singletonList("twt://zrn/test/page?orderNo=A1"), opened);
    }

    @Test
    public void anUnknownLinkIsReportedAndAnInterceptorKeepsItsLinks() {
        final List<String> missing = new ArrayList<>();
        ZRouterClient client = new ZRouterClient.Builder().routerCallback(new RouterCallback() {
            public boolean beforeOpen(String uri) { return false; }
            public void afterOpen(String uri) { }
            public void notFound(String uri) { missing.add(uri); }
        }).build();
        assertFalse(ZRouter.open("twt://zrn/none", client));
        assertEquals(Collections.singletonList("twt://zrn/none"), missing);

        final List<String> taken = new ArrayList<>();
        // The intercept records the link and opens nothing, yet open still returns true.
        ZRouter.addGlobalPageIntercept((url, c) -> taken.add(url));
        assertTrue(ZRouter.open("twt://zrn/test/page"));
        assertEquals(1, taken.size());
        assertNull(shadowOf(app).getNextStartedActivity());
        // an open that turns the global intercepts off reaches the page
        assertTrue(ZRouter.open("twt://zrn/test/page", new ZRouterClient.Builder(app).enableGlobalIntercept(false).build()));
        assertEquals(PageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPageCallsBackTheMethodOfThePageThatOpenedIt() {
        // the router follows the activities of the application it was started with; each test has its own
        AppActivityManager.getInstance().init(app);
        // The opener is set up before the page, so it sits under the page and callBack reaches it.
        ActivityController<OpenerActivity> opener = Robolectric.buildActivity(OpenerActivity.class).setup();
        Robolectric.buildActivity(PageActivity.class).setup();

        Object result = "scanned";
        assertTrue(ZRouter.callBack("__onCallback", result));
        assertEquals(1, opener.get().results.size());
        assertSame(result, opener.get().results.get(0));
        // A method name that no activity has gives false.
        assertFalse(ZRouter.callBack("noSuchMethod", result));
    }

    @Test
    public void aPageRecreatedOnRotationStillCallsBackThePageThatOpenedIt() {
        AppActivityManager.getInstance().init(app);
        ActivityController<OpenerActivity> opener = Robolectric.buildActivity(OpenerActivity.class).setup();
        // recreate destroys and rebuilds the page, and the result still reaches the opener exactly
        // once.
        Robolectric.buildActivity(PageActivity.class).setup().recreate();

        assertTrue(ZRouter.callBack("__onCallback", "scanned"));
        assertEquals(Collections.singletonList("scanned"), opener.get().results);
    }
}
