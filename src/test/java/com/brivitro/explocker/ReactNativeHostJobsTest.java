/*
 * Drives the app's React Native pages from StartApp.launch against a StandInServer that each test
 * starts before it runs and stops afterwards. No JS bundle runs, so each test reaches a page's
 * native modules itself. pageModule waits for the page's ZRNView host, then builds that host's
 * non-Turbo package modules with a fresh ReactApplicationContext resumed on the page's activity.
 * Promise and callback results go into the shared answer field. await idles the main looper and
 * polls until a value is non-null. find and shownText search the view tree depth-first, parent
 * before children.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.explocker.zrn.module.LoginModule;
import com.brivitro.explocker.zrn.ui.RNCommFragment;
import com.brivitro.framework.zrn.bean.LaunchOption;
import com.brivitro.framework.zrn.components.renderview.RenderView;
import com.brivitro.framework.zrn.components.renderview.ZRNRenderView;
import com.brivitro.framework.zrn.containers.ZRNActivity;
import com.brivitro.framework.zrn.containers.ZRNView;
import com.brivitro.framework.zrn.modules.RNCamera;
import com.brivitro.framework.zrn.modules.RNFileManager;
import com.brivitro.framework.zrn.modules.RNNavigator;
import com.brivitro.framework.zrn.modules.RNStore;
import com.brivitro.framework.zrn.modules.RNToast;
import com.brivitro.framework.zrn.modules.RNUser;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirato.trnlib.view.TxRnViewManager;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The React Native host from the app's start, against the stand-in server. The JS engine is a stand-in
 * (no bundle runs here), so a page stays on its container's loading view or shows its failure text; the
 * native modules are made from the packages of the page's own host and called as the page calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeHostJobsTest {
    /**
     * Each test gets its own server, which is created in serve and stopped in stop; its db tables
     * and origin() are read by the assertions.
     */
    StandInServer server;
    /**
     * Shared slot for results: every PromiseImpl here writes its first argument from either the
     * resolve or the reject side. Callers set it to null before a call so that await does not
     * return an earlier step's value.
     */
    Object answer;

    @Before
    public void serve() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loggedOutTheLoginPageSignsTheCourierInThroughItsModulesAndGoesHome() throws Exception {
        // Launched with false, the app opens on a ZRNActivity, as asserted next; the other tests
        // pass true and get home.
        Activity page = StartApp.launch(server, "", false);
        assertEquals(ZRNActivity.class, page.getClass());
        // The ZRNView is added after the activity starts, and its launch option is set later
        // still, so both are awaited rather than read once.
        ZRNView view = await(() -> find(page.getWindow().getDecorView(), ZRNView.class));
        assertEquals("LoginPage", await(view::getLaunchOption).getModuleName());

        // Credentials come from the first row of the server's couriers table; a wrong password
        // must be refused with status false and the message below before the right one yields a
        // token.
        JsonObject courier = server.db.table("couriers").get(0);
        String mobile = courier.get("mobile").getAsString();
        ReadableMap refused = post(view, page, "login", JavaOnlyMap.of("mobile", mobile, "password", "wrong"));
        assertFalse(refused.getBoolean("status"));
        assertEquals("账号或密码错误", refused.getString("message"));
        ReadableMap token = post(view, page, "login",
                JavaOnlyMap.of("mobile", mobile, "password", courier.get("password").getAsString()));
        assertTrue(token.getBoolean("status"));

        // saveToken takes the token's result map turned back into JSON text; getToken then returns
        // text from which accessToken is read.
        LoginModule login = pageModule(view, page, "LoginModule");
        login.saveToken(JavaOnlyMap.of("tokenJson", new Gson().toJson(token.getMap("result").toHashMap()), "mobile", mobile));
        // the page sends the saved token with its requests
        String accessToken = new Gson().fromJson(login.getToken(), JsonObject.class).get("accessToken").getAsString();
        // The token rides in the X-Token header through post's trailing varargs.
        ReadableMap user = post(view, page, "getUserInfo", JavaOnlyMap.of(), accessToken);
        login.saveUserInfo(JavaOnlyMap.of("userInfoJson", new Gson().toJson(user.getMap("result").toHashMap())));
        assertTrue(login.getUserInfo().contains(courier.get("name").getAsString()));
        login.saveAccount(JavaOnlyMap.of("account", mobile));
        assertEquals(mobile, login.getAccount());
        // goToHomePage must finish the login activity and start HomePageActivity, which
        // StartApp.follow returns.
        login.goToHomePage();
        assertTrue(page.isFinishing());
        Activity home = StartApp.follow(page);
        assertEquals(HomePageActivity.class, home.getClass());

        // a page opened now reads the signed-in courier
        RNCommFragment tab = storeTab(home);
        // Cleared so await waits for this call rather than returning the map left by the last
        // post.
        answer = null;
        ((RNUser) pageModule(tab.rnView, home, "ZRNUser")).getUserInfo(new PromiseImpl(a -> answer = a[0], a -> answer = a[0]));
        ReadableMap signedIn = (ReadableMap) await(() -> answer);
        // The mobile saved through saveAccount comes back as userCode from a module built on home,
        // so the sign-in outlives the login page.
        assertEquals(mobile, signedIn.getString("userCode"));
        assertEquals(courier.get("name").getAsString(), signedIn.getString("userName"));
    }

    @Test
    public void storeTabWaitsOnItsNewestBundleAndItsModulesStoreToastOpenAndClose() throws Exception {
        Activity home = StartApp.launch(server, "", true);
        RNCommFragment tab = storeTab(home);
        // The tab's launch option is filled only after the bundle is chosen, so it is awaited.
        LaunchOption store = await(tab.rnView::getLaunchOption);
        assertEquals("StoreIndexHomePage", store.getModuleName());
        // version 12 needs app 9.0.0; this app is 2.38.1
        assertEquals("11", store.getVersion());
        // startsWith lets the download URL carry extra text after the zip name.
        assertTrue(store.getDownloadUrl().startsWith(server.origin() + "/rn/kdcslocker888-11.zip"));
        // With no bundle running, the tab never leaves its loading state, so the bar stays
        // visible.
        assertEquals(View.VISIBLE, tab.loadingBar.getVisibility());

        RNStore kept = pageModule(tab.rnView, home, "ZRNStore");
        // setItem and getItem are followed by plain reads of answer without await, so the promise
        // must be settled before getItem returns.
        kept.setItem("storeId", "9");
        kept.getItem("storeId", new PromiseImpl(a -> answer = a[0], a -> answer = a[0]));
        assertEquals("9", answer);
        kept.removeItem("storeId");
        kept.getItem("storeId", new PromiseImpl(a -> answer = a[0], a -> answer = a[0]));
        // A removed key must settle to null.
        assertNull(answer);
        RNToast toast = pageModule(tab.rnView, home, "ZRNToast");
        toast.show("已保存");
        // Idling the main looper runs whatever show queued before ShadowToast is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("已保存"));

        RNNavigator navigator = pageModule(tab.rnView, home, "ZRNNavigator");
        // a page of the app's page table (tRouter.json), by its key; the link's other parameters go to the page
        navigator.push("tRouter://supermarket.com?t_router_unique_key=InboundPriceSettingPage&storeId=9", null);
        // Pushing the tRouter link from home starts a ZRNActivity, which follow returns.
        Activity opened = StartApp.follow(home);
        assertEquals(ZRNActivity.class, opened.getClass());
        ZRNView openedView = find(opened.getWindow().getDecorView(), ZRNView.class);
        LaunchOption priceSetting = await(openedView::getLaunchOption);
        assertEquals("InboundPriceSettingPage", priceSetting.getModuleName());
        // The storeId parameter of the link reaches the new page's launch bundle as the string
        // "9".
        assertEquals("9", priceSetting.getBundle().getString("storeId"));
        ((RNNavigator) pageModule(openedView, opened, "ZRNNavigator")).pop();
        // pop takes effect once the main looper runs, finishing the opened page.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened.isFinishing());

        // a page that no bundle answers
        navigator.push("https://rn.example/nosuchapp/index.html?moduleName=Missing", null);
        Activity missing = StartApp.follow(home);
        // The failure text appears only after the package service answers, so shownText is polled
        // for a visible TextView with that prefix.
        TextView failure = await(() -> shownText(missing.getWindow().getDecorView(), "页面加载失败"));
        // the package service's answer; a tap asks again
        assertTrue(failure.getText().toString(), failure.getText().toString().contains("应用不存在(101)"));
        // A click on the failure text must ask again, and the same message must be shown
        // afterwards.
        failure.performClick();
        failure = await(() -> shownText(missing.getWindow().getDecorView(), "页面加载失败"));
        assertTrue(failure.getText().toString(), failure.getText().toString().contains("应用不存在(101)"));
    }

    @Test
    public void aPageAskingForThePhotoIsAnsweredWhenTheCourierLeavesTheCamera() throws Exception {
        Activity home = StartApp.launch(server, "", true);
        // A fresh context resumed on home gives RNCamera a current activity to start the capture
        // from, and it routes the result back through onActivityResult.
        ReactApplicationContext context = new ReactApplicationContext(home.getApplicationContext());
        context.onHostResume(home);
        answer = null;
        // The callback only marks answer, so answer stays null unless the module calls back.
        new RNCamera(context).showCamera("photo", a -> answer = "answered");
        shadowOf(Looper.getMainLooper()).idle();
        // The capture was started for a result, and its request code is replayed below as a cancel
        // with no data.
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        context.onActivityResult(home, camera.requestCode, Activity.RESULT_CANCELED, null);
        // A cancel must still call the page back.
        assertEquals("answered", answer);
    }

    @Test
    public void aPagesPostWithoutParamsIsAnswered() throws Exception {
        Activity home = StartApp.launch(server, "", true);
        RNCommFragment tab = storeTab(home);
        LoginModule login = pageModule(tab.rnView, home, "LoginModule");
        // Launched signed in, so LoginModule already holds a token here.
        String accessToken = new Gson().fromJson(login.getToken(), JsonObject.class).get("accessToken").getAsString();
        // null params instead of an empty map must still be answered with status true.
        ReadableMap user = post(tab.rnView, home, "getUserInfo", null, accessToken);
        assertTrue(user.getBoolean("status"));
    }

    @Test
    public void aPagesTextIsWrittenToTheFileItNames() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "note.txt");
        new RNFileManager(new ReactApplicationContext(RuntimeEnvironment.getApplication()))
                .write("A-1001", file.getPath(), a -> answer = a[0]);
        assertEquals(true, answer);
        assertEquals("A-1001", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    public void droppingAnOlderNativeViewLeavesTheNewerOnesViewAndModule() {
        // Release counter held in an array so that the anonymous module can change it.
        int[] released = {0};
        // Registers one module under Note in the shared registry; each TxRnViewManager view given
        // _viewName Note gets its TextView from it.
        ModuleHost.getState().getRegistry().getViews().put("Note", new ViewModule() {
            @Override
            public View createView(ThemedReactContext c, int parentViewId, HashMap<String, Object> params) {
                return new TextView(c);
            }

            @Override
            public Map<String, Function0<Unit>> getActions(String id, HashMap<String, Object> params) {
                return null;
            }

            @Override
            public void release() {
                released[0]++;
            }
        });
        ThemedReactContext context = new ThemedReactContext(
                new ReactApplicationContext(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication());
        TxRnViewManager manager = new TxRnViewManager();
        // Two views share the name Note, so dropping one must touch only its own child and not the
        // shared module.
        FrameLayout older = manager.createView(context, null, null, null);
        manager.setParams(older, JavaOnlyMap.of("_viewName", "Note"));
        FrameLayout newer = manager.createView(context, null, null, null);
        manager.setParams(newer, JavaOnlyMap.of("_viewName", "Note"));
        // The count is taken after both views are set up, so only releases caused by the drop are
        // compared.
        int releasedBefore = released[0];
        // Dropping the older view must leave the newer view's child in place and must not call
        // release.
        manager.onDropViewInstance(older);
        assertEquals(1, newer.getChildCount());
        assertEquals(releasedBefore, released[0]);
    }

    @Test
    public void aRenderViewDroppedFromItsPageEndsItsEmbeddedPage() throws Exception {
        Activity home = StartApp.launch(server, "", true);
        // The store page's load URL is reused as the embedded page's url.
        String url = await(storeTab(home).rnView::getLaunchOption).getLoadUrl();
        ReactApplicationContext context = new ReactApplicationContext(home);
        context.onHostResume(home);
        RenderView render = new RenderView(new ThemedReactContext(context, home));
        ZRNRenderView manager = new ZRNRenderView();
        // setRenderParams with a url adds a ZRNView, with its own React host, as the render view's
        // first child.
        manager.setRenderParams(render, JavaOnlyMap.of("url", url));
        ZRNView embedded = (ZRNView) render.getChildAt(0);
        assertNotNull(embedded.getMReactNativeHost());
        // Dropping the render view must clear the embedded view's host.
        manager.onDropViewInstance(render);
        assertNull(embedded.getMReactNativeHost());
    }

    /** The store tab of home, once its React view is there. */
    static RNCommFragment storeTab(Activity home) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.nav)).setSelectedItemId(R.id.action_store);
        // Selecting the store item creates the fragment, but rnView is set later. The list of
        // fragments is polled for an RNCommFragment whose rnView is not null.
        return await(() -> (RNCommFragment) ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RNCommFragment && ((RNCommFragment) f).rnView != null).findFirst().orElse(null));
    }

    /** A request as a page sends it through ZRNNetwork: the gateway operation in X-Zop-Name, the form's params. */
    ReadableMap post(ZRNView view, Activity page, String operation, ReadableMap params, String... token) throws Exception {
        // X-Token is added only when a token is passed, and only token[0] is used; the array
        // alternates names and values for JavaOnlyMap.of.
        String[] headers = token.length == 0 ? new String[]{"X-Zop-Name", operation}
                : new String[]{"X-Zop-Name", operation, "X-Token", token[0]};
        // Cleared so that await returns this request's answer.
        answer = null;
        NativeModule network = pageModule(view, page, "ZRNNetwork");
        ((com.brivitro.explocker.zrn.module.KRNNetwork) network).request(JavaOnlyMap.of("url", "", "method", "POST",
                "params", params, "headers", JavaOnlyMap.of((Object[]) headers)),
                new PromiseImpl(a -> answer = a[0], a -> answer = a[0]));
        return (ReadableMap) await(() -> answer);
    }

    /** The module a page reaches by name, made as its React instance makes them: from its host's packages. */
    @SuppressWarnings("unchecked")
    static <T extends NativeModule> T pageModule(ZRNView view, Activity page, String name) {
        try {
            // The host is set on the ZRNView after the view appears, so it is awaited before its
            // packages are read.
            await(view::getMReactNativeHost);
        } catch (Exception e) {
            throw new AssertionError("the page has no React host");
        }
        // A new context is made on each call and resumed on the page, so every call builds fresh
        // module instances. State that must outlive a call has to be kept outside the module
        // object.
        ReactApplicationContext context = new ReactApplicationContext(page.getApplicationContext());
        context.onHostResume(page);
        for (ReactPackage reactPackage : view.getMReactNativeHost().getPackages()) {
            // React Native's own modules (made lazily, one by one, by the bridge)
            if (reactPackage instanceof TurboReactPackage) {
                continue;
            }
            // Packages are searched in order, and the first module whose getName matches is
            // returned; no match fails the test.
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                if (module.getName().equals(name)) {
                    return (T) module;
                }
            }
        }
        throw new AssertionError("no module " + name);
    }

    /** Runs the main looper until the value is there (answers arrive from the network). */
    static <T> T await(Callable<T> value) throws Exception {
        // 200 tries with 25 ms sleeps give about five seconds plus looper time. Each try first
        // idles the main looper so that posted callbacks run, then reads; null means not yet.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.call();
            if (v != null) {
                return v;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no answer");
    }

    /**
     * Depth-first, the root first and then the children in index order; it returns the first view
     * of the type, or null.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView shownText(View view, String prefix) {
        // Matches only a shown TextView whose text starts with prefix, so hidden views holding the
        // same text are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
