/*
 * Static facade of the router: open, fragment, provider and callback calls are forwarded to the
 * ZRouterManager singleton, while interceptors, the global found listener, the log interface and
 * route lookup go to Warehouse. init guards itself with hasInit and copies ZRouterManager's logger
 * into the public logger field. The deprecated open overloads each pack their arguments into a
 * ZRouterClient through its Builder and end in open(url, client), so they share one routing path
 * with the current API.
 */
package com.brivitro.router;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.brivitro.router.callback.RouterBundle;
import com.brivitro.router.core.Warehouse;
import com.brivitro.router.facade.IProvider;
import com.brivitro.router.hook.RouterHookImpl;
import com.brivitro.router.log.IRouterLogger;
import com.brivitro.router.log.ZRouterLogInterface;
import com.brivitro.router.protocol.impl.PopLayerImpl;

import java.util.Map;

public class ZRouter {

    /**
     * Assigned from ZRouterManager.logger inside init, just before the first log line.
     */
    public static IRouterLogger logger;

    /**
     * volatile so a completed init is seen by other threads; it becomes true only when
     * ZRouterManager.init returns true.
     */
    private static volatile boolean hasInit;

    /**
     * 打开log
     */
    public static synchronized void openLog() {
        ZRouterManager.openLog();
    }

    /**
     * 打开debug模式
     */
    public static synchronized void openDebug() {
        ZRouterManager.openDebug();
    }

    /**
     * init
     * @param application
     */
    public static void init(Application application) {
        if (!hasInit) {
            // The logger must be stored before the next line, which logs through this field.
            logger = ZRouterManager.logger;
            logger.info("init start.");
            // hasInit takes the manager's result, so an init that returns false lets a later call
            // run init again.
            hasInit = ZRouterManager.init(application);
            ZRouterManager.logger.info("init over.");
        }
    }

    public static boolean debuggable() {
        return ZRouterManager.debuggable();
    }

    public static void setLogger(IRouterLogger newLogger) {
        ZRouterManager.setLogger(newLogger);
    }

    /**
     * @deprecated use {@link ZRouter#asFragment(String, Bundle)} to instead
     */
    @Deprecated
    public static <T> T findFragment(String url, Bundle params) {
        return ZRouterManager.getInstance().findFragment(url, params);
    }

    /**
     * Same as asFragment(url, null): no arguments Bundle is passed.
     */
    public static <T> T asFragment(String url) {
        return ZRouter.asFragment(url, null);
    }


    /**
     * params may be null, as asFragment(url) shows.
     */
    public static <T> T asFragment(String url, Bundle params) {
        return ZRouterManager.getInstance().findFragment(url, params);
    }

    public static boolean open(String url, ZRouterClient client) {
        return ZRouterManager.getInstance().open(url, client);
    }

    /**
     * Passes a null client, so this call supplies no callbacks, params or animations of its own.
     */
    public static boolean open(String url) {
        return ZRouterManager.getInstance().open(url, null);
    }

    @Deprecated
    public static boolean openUrl(String url) {
        return ZRouterManager.getInstance().open(url, null);
    }

    @Deprecated
    public static boolean openUrl(String url, ZRouterClient client) {
        return ZRouterManager.getInstance().open(url, client);
    }


    /**
     * @param activity 页面activity
     */
    @Deprecated
    public static void encoreAnim(Activity activity) {
        RouterHookImpl.encoreAnim(activity);
    }

    /**
     * Only checks whether Warehouse has a route for the url; nothing is opened.
     */
    public static boolean isExist(String url) {
        return Warehouse.hasRouter(url);
    }


    /**
     * @param url               url 跳转的url
     * @param activityCallbacks 页面可接收的回调方法名
     * @return boolean
     * @deprecated use {@link ZRouter} {@link #open(String, ZRouterClient)} to instead
     */
    @Deprecated
    public static boolean open(String url, String... activityCallbacks) {
        // Like the other deprecated overloads, this builds a client whose global interceptor and
        // found-listener flags keep the builder default of true.
        ZRouterClient client = new ZRouterClient.Builder()
                .activityCallBack(activityCallbacks)
                .build();
        return open(url, client);
    }

    @Deprecated
    public static boolean openHandlerMap(String url, Map<String, Object> params) {
        ZRouterClient client = new ZRouterClient.Builder()
                .params(params)
                .build();
        return open(url, client);
    }

    @Deprecated
    public static boolean openHandlerMap(String url, Map<String, Object> params, RouterCallback callback) {
        ZRouterClient client = new ZRouterClient.Builder()
                .routerCallback(callback)
                .params(params)
                .build();
        return open(url, client);
    }

    @Deprecated
    public static boolean open(String url, Bundle params, String... activityCallbackMethods) {
        ZRouterClient client = new ZRouterClient.Builder()
                .dataBundle(params)
                .activityCallBack(activityCallbackMethods)
                .build();
        return open(url, client);
    }


    @Deprecated
    public static boolean open(String url, RouterCallback callback, String... activityCallbackMethods) {
        ZRouterClient client = new ZRouterClient.Builder()
                .routerCallback(callback)
                .activityCallBack(activityCallbackMethods)
                .build();
        return open(url, client);
    }

    @Deprecated
    public static boolean open(String url, RouterCallback callback, Bundle bundle, String... activityCallbackMethods) {
        ZRouterClient client = new ZRouterClient.Builder()
                .routerCallback(callback)
                .dataBundle(bundle)
                .activityCallBack(activityCallbackMethods)
                .build();
        return open(url, client);
    }


    @Deprecated
    public static boolean open(String url, Bundle params, final int[] animIds, String... activityCallbackMethods) {
        ZRouterClient.Builder builder = new ZRouterClient.Builder()
                .dataBundle(params)
                .activityCallBack(activityCallbackMethods);
        // Animation ids are used only as an exact pair {enter, out}; a null array or one of any
        // other length is ignored and no transition is set, e.g. {a} or {a, b, c} give none.
        if (animIds != null && animIds.length == 2) {
            builder.transitionAnim(animIds[0], animIds[1]);
        }
        return open(url, builder.build());
    }


    /**
     * @param url         url
     * @param callback    RouterCallback
     * @param bundle      存入 {@link ZRouterClient} 的 dataBundle
     * @param params      未使用
     * @param animIds     动画 in out
     * @param callBackMth 回调的方法名
     * @return boolean
     * @deprecated use {@link ZRouter} {@link #open(String, ZRouterClient)} to instead
     */
    @Deprecated
    public static boolean open(final String url, final RouterCallback callback, Bundle bundle, Bundle params, final int[] animIds, String... callBackMth) {
        ZRouterClient.Builder builder = new ZRouterClient.Builder()
                .routerCallback(callback)
                .activityCallBack(callBackMth)
                .dataBundle(bundle);
        if (animIds != null && animIds.length == 2) {
            builder.transitionAnim(animIds[0], animIds[1]);
        }
        return open(url, builder.build());
    }

    /**
     * 为Activity 配置主题
     *
     * @param activity activity
     * @param theme    theme id
     */
    public static void theme(Activity activity, int theme) {
        // Forwards the activity and theme resource id to PopLayerImpl.theme.
        PopLayerImpl.theme(activity, theme);
    }


    /**
     * @param provider {@link IProvider}
     * @return T {@link IProvider}
     */
    public static <T extends IProvider> T asProvider(final String provider) {
        // Lookup by name is done by the manager; the caller's assignment picks the returned type
        // T.
        return ZRouterManager.getInstance().findProvider(provider);
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean callBack(String url, RouterBundle bundle) {
        // Forwards url and bundle to the manager; the annotation limits callers to KITKAT and
        // newer.
        return ZRouterManager.getInstance().callBack(url, bundle);
    }

    /**
     * @param url          请求的path
     * @param methodParams call back method 需要的参数
     */
    public static boolean callBack(String url, Object... methodParams) {
        return ZRouterManager.getInstance().callBack(url, methodParams);
    }


    public static boolean callBackWithAssign(Object target, String url, Object... methodParams) {
        // Same as callBack(url, methodParams) but also hands the manager a target object; the
        // RouterBundle variant below goes through callBackAssign instead.
        return ZRouterManager.getInstance().callBack(target, url, methodParams);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean callBackWithAssign(Object target, String url, RouterBundle bundle) {
        return ZRouterManager.getInstance().callBackAssign(target, url, bundle);
    }


    @Deprecated
    public static void setGlobalPageIntercept(GlobalRouterIntercept intercept) {
        // Delegates to addGlobalPageIntercept with this single intercept, so it adds to Warehouse
        // rather than going through a separate setter.
        addGlobalPageIntercept(intercept);
    }

    /**
     * @param index intercept priority
     */
    public static void addGlobalPageIntercept(int index, GlobalRouterIntercept intercept) {
        // index is handed to Warehouse with the intercept; the varargs overload passes no index.
        Warehouse.addIntercept(index, intercept);
    }


    public static void addGlobalPageIntercept(GlobalRouterIntercept... intercepts) {
        Warehouse.addIntercept(intercepts);
    }


    public static void setGlobalRouterFoundListener(GlobalRouterFoundListener listener) {
        // One listener for the whole router, stored in Warehouse; each client carries a
        // globalFoundListener flag for it.
        Warehouse.setGlobalRouterFoundListener(listener);
    }

    @Deprecated
    public static void setRouterLogInterface(ZRouterLogInterface logInterface) {
        Warehouse.setRouterLogInterface(logInterface);
    }


    @Deprecated
    public static synchronized void enableLog(boolean open) {
        // Only true has an effect; enableLog(false) does nothing.
        if (open) {
            ZRouterManager.openLog();
        }
    }

    /**
     * finish activity and encore activity anim
     *
     * @param activity page activity
     */
    public static void finish(Activity activity) {
        // Delegates to encoreAnim, i.e. RouterHookImpl.encoreAnim with the same activity.
        encoreAnim(activity);
    }


    @Deprecated
    public final static String ROUTER_CALL_BACK_METHODS_KEY = "ROUTER_CALL_BACK_METHODS_KEY";

    /**
     * Activity 接收对象的key
     */
    public final static String ROUTER_REQUEST_KEY = "ROUTER_REQUEST_KEY";


    /**
     * @Deprecated use {@link ZRouter#asFragment(String, Bundle)} to instead
     */
    @Deprecated
    public static <T> T findFragment(String url) {
        // Delegates to asFragment with a null arguments Bundle.
        return asFragment(url, null);
    }


}
