/*
 * Opens route links in a fixed order: the client's callback may cancel, global intercepts may take
 * over, then the url is looked up in the route map and either a fresh handler gets the request or
 * the target activity is started with the request in its extras. A failure is reported to the
 * client callback and to the global found listener, and open then returns false. findFragment and
 * findProvider use the same lookup to build a fragment with arguments or a provider kept per name.
 * callBack invokes a named method by reflection, by default on the page that opened the top page.
 * init stores the application that open falls back to as its context, so it should run first.
 */
package com.brivitro.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivitro.router.annotation.RouterMeat;
import com.brivitro.router.annotation.RouterType;
import com.brivitro.router.app.AppActivityManager;
import com.brivitro.router.callback.RouterBundle;
import com.brivitro.router.core.LogisticsCenter;
import com.brivitro.router.core.Warehouse;
import com.brivitro.router.error.RouterErrorType;
import com.brivitro.router.facade.IProvider;
import com.brivitro.router.hook.RouterHookImpl;
import com.brivitro.router.log.IRouterLogger;
import com.brivitro.router.log.ZRouterLogger;
import com.brivitro.router.protocol.impl.PopLayerImpl;
import com.brivitro.router.protocol.impl.RootRouterImpl;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The router's engine behind {@link ZRouter}: loads the route tables, opens a link (global intercepts,
 * table lookup, then an activity or a handler) and calls a page's callback methods on the page that
 * opened it.
 */
public class ZRouterManager {

    /**
     * Shared by every caller; setLogger replaces it but ignores null.
     */
    public static IRouterLogger logger = new ZRouterLogger();

    /**
     * Volatile so a flag set by openDebug on one thread is seen by readers on other threads.
     */
    private static volatile boolean debuggable;
    private static volatile ZRouterManager instance;
    private static Application application;

    /**
     * Double-checked locking: the volatile field plus the second null check inside the lock make
     * racing first callers share one manager.
     */
    public static ZRouterManager getInstance() {
        if (instance == null) {
            synchronized (ZRouterManager.class) {
                if (instance == null) {
                    instance = new ZRouterManager();
                }
            }
        }
        return instance;
    }

    public static synchronized void openLog() {
        logger.showLog(true);
    }

    public static synchronized void openDebug() {
        debuggable = true;
    }

    public static boolean debuggable() {
        return debuggable;
    }

    public static void setLogger(IRouterLogger newLogger) {
        if (newLogger != null) {
            logger = newLogger;
        }
    }

    /**
     * @return whether the route tables were loaded
     */
    public static boolean init(Application app) {
        // The application is stored before the tables load, so context() has a fallback even when
        // loading fails.
        application = app;
        AppActivityManager.getInstance().init(app);
        // Only a RuntimeException from loading the tables is caught; it is logged and init returns
        // false instead of throwing.
        try {
            LogisticsCenter.init(app);
            return true;
        } catch (RuntimeException e) {
            logger.error(logger.getDefaultTag(), "init failed", e);
            return false;
        }
    }

    public boolean open(String url, ZRouterClient client) {
        // A null or empty url returns false before any callback or listener is told.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // A null client is replaced by a default one, so the rest of open can read its flags
        // without null checks.
        if (client == null) {
            client = new ZRouterClient.Builder().build();
        }
        RouterCallback callback = client.getRouterCallback();
        // beforeOpen returning true cancels the open; open returns false, and notFound, error and
        // afterOpen are not called.
        if (callback != null && callback.beforeOpen(url)) {
            return false;
        }
        // Intercepts run before the lookup, so they can also take urls that have no route. The
        // first one that answers true ends the open with true, and afterOpen is not called.
        if (client.isGlobalIntercept()) {
            for (GlobalRouterIntercept intercept : Warehouse.getGlobalPageIntercepts()) {
                if (intercept.onIntercept(url, client)) {
                    logger.info("intercepted: " + url);
                    return true;
                }
            }
        }
        RouterMeat meat = Warehouse.routerMeat(url);
        // A missing entry and an entry without a target class are both treated as not found. The
        // client callback hears first, and the global listener hears only if the client allows it.
        if (meat == null || meat.getDestination() == null) {
            logger.info("not found: " + url);
            if (callback != null) {
                callback.notFound(url);
            }
            GlobalRouterFoundListener listener = Warehouse.getGlobalRouterFoundListener();
            if (client.isGlobalFoundListener() && listener != null) {
                listener.notFound(url, client);
            }
            return false;
        }
        Context context = context(client);
        RouterRequest request = request(url, client);
        RouterErrorType failure = null;
        // A handler route builds a new instance through the no-arg constructor on every open. A
        // class that does not implement ZTPRouterProtocol throws ClassCastException, which is
        // caught and reported as HANDLER_FAILED.
        if (meat.getType() == RouterType.HANDLER) {
            try {
                ((ZTPRouterProtocol) meat.getDestination().newInstance()).onHandler(context, request);
            } catch (Exception e) {
                logger.error(logger.getDefaultTag(), "handler failed: " + url, e);
                failure = RouterErrorType.HANDLER_FAILED;
            }
        } else {
            try {
                startActivity(context, meat, url, request, client);
            } catch (Exception e) {
                logger.error(logger.getDefaultTag(), "start failed: " + url, e);
                failure = RouterErrorType.START_ACTIVITY_FAILED;
            }
        }
        // On failure the same two receivers as for not found get error(failure). afterOpen is
        // reached only when the handler or the activity start returned normally.
        if (failure != null) {
            if (callback != null) {
                callback.error(failure);
            }
            GlobalRouterFoundListener listener = Warehouse.getGlobalRouterFoundListener();
            if (client.isGlobalFoundListener() && listener != null) {
                listener.error(failure);
            }
            return false;
        }
        if (callback != null) {
            callback.afterOpen(url);
        }
        return true;
    }

    /**
     * Picks the start context: the client's context if it has one, else the top activity if it is
     * not finishing, else the application. For example, with no activity open the application is
     * used, and startActivity then adds FLAG_ACTIVITY_NEW_TASK.
     */
    private static Context context(ZRouterClient client) {
        if (client.getContext() != null) {
            return client.getContext();
        }
        Activity top = AppActivityManager.getInstance().getTopActivity();
        return top != null && !top.isFinishing() ? top : application;
    }

    private static RouterRequest request(String url, ZRouterClient client) {
        RouterRequest request = new RouterRequest();
        request.path = url;
        Uri uri = Uri.parse(url);
        request.host = uri.getHost();
        request.params = new HashMap<>();
        // Opaque uris such as "mailto:x" make getQueryParameterNames throw, so they get an empty
        // params map instead.
        if (uri.isHierarchical()) {
            for (String key : uri.getQueryParameterNames()) {
                request.params.put(key, uri.getQueryParameter(key));
            }
        }
        request.nativeParams = client.getParams();
        request.callBackMethods = client.getActivityCallBackMethods();
        return request;
    }

    private static void startActivity(Context context, RouterMeat meat, String url, RouterRequest request, ZRouterClient client) {
        // Extras from the client's bundle go in first and the router keys after them, so a router
        // key overwrites a bundle entry with the same name.
        Intent intent = new Intent(context, meat.getDestination());
        if (client.getDataBundle() != null) {
            intent.putExtras(client.getDataBundle());
        }
        intent.putExtra(ZRouter.ROUTER_REQUEST_KEY, request);
        intent.putExtra(ZRouter.ROUTER_CALL_BACK_METHODS_KEY, client.getActivityCallBackMethods());
        if (meat.getFlags() != 0) {
            intent.addFlags(meat.getFlags());
        }
        Map<String, String> query = request.params;
        // Reserved query keys are matched against the exact lowercase string "true". With
        // _poplayer=true and _alpha=0.5 the intent gets _POP_LAYER and _ALPHA 0.5f. An _alpha that
        // does not parse adds no alpha but leaves the pop-layer flag set, and _alpha without
        // _poplayer is ignored.
        if ("true".equals(query.get("_poplayer"))) {
            intent.putExtra("_POP_LAYER", true);
            String alpha = query.get("_alpha");
            if (alpha != null) {
                try {
                    intent.putExtra("_ALPHA", Float.parseFloat(alpha));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // RootRouterImpl.isRoot reads this extra on the started page.
        if ("true".equals(query.get("_root"))) {
            intent.putExtra(RootRouterImpl.ROOT_KEY, true);
        }
        if (client.getEncoreAnim() != null) {
            intent.putExtra(RouterHookImpl.ENCORE_ANIM_KEY, client.getEncoreAnim());
        }
        Bundle options = client.getOptions() != null ? client.getOptions().toBundle() : null;
        // From an activity, a request code switches to startActivityForResult. The transition is
        // overridden right after the start so it applies to this start; anim[0] is the enter
        // animation and anim[1] the exit animation.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (client.getRequestCode() != null) {
                activity.startActivityForResult(intent, client.getRequestCode(), options);
            } else {
                activity.startActivity(intent, options);
            }
            int[] anim = client.getTransitionAnim();
            if (anim != null) {
                activity.overridePendingTransition(anim[0], anim[1]);
            }
        } else {
            // A non-activity context needs FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
            // The request code and the transition animation are not used on this path.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent, options);
        }
        // The key only has to be present, with any value, for the url to go to PopLayerImpl after
        // the start.
        if (query.containsKey("_poplayerUrl")) {
            PopLayerImpl.url(url);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T findFragment(String url, Bundle params) {
        // A null url skips the lookup and is logged as not found.
        RouterMeat meat = url == null ? null : Warehouse.routerMeat(url);
        if (meat == null || meat.getDestination() == null) {
            logger.info("fragment not found: " + url);
            return null;
        }
        try {
            // Each call makes a new instance through the no-arg constructor. The caller's bundle
            // is copied into a new Bundle before the request is added, so the caller's bundle is
            // left unchanged. setArguments is found by reflection, and any failure returns null.
            Object fragment = meat.getDestination().newInstance();
            Bundle args = params != null ? new Bundle(params) : new Bundle();
            RouterFragmentRequest request = new RouterFragmentRequest();
            request.path = url;
            request.params = request(url, new ZRouterClient.Builder().build()).params;
            args.putParcelable(ZRouter.ROUTER_REQUEST_KEY, request);
            fragment.getClass().getMethod("setArguments", Bundle.class).invoke(fragment, args);
            return (T) fragment;
        } catch (Exception e) {
            logger.error(logger.getDefaultTag(), "fragment failed: " + url, e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends IProvider> T findProvider(String name) {
        // Providers are looked up by their name as a route key. The first call creates the
        // provider and stores it, and later calls with the same name return the stored instance.
        IProvider provider = Warehouse.getProviderInstance(name);
        if (provider == null) {
            RouterMeat meat = Warehouse.routerMeat(name);
            if (meat == null || meat.getDestination() == null) {
                return null;
            }
            try {
                provider = (IProvider) meat.getDestination().newInstance();
                Warehouse.addProviderInstance(name, provider);
            } catch (Exception e) {
                logger.error(logger.getDefaultTag(), "provider failed: " + name, e);
                return null;
            }
        }
        // The cast is unchecked, so a wrong T fails with ClassCastException in the caller.
        return (T) provider;
    }

    /** calls the method on the page that opened the top page */
    public boolean callBack(String method, Object... params) {
        // Returns false when no opener is found, because callBack rejects a null target.
        return callBack(opener(), method, params);
    }

    public boolean callBack(String method, RouterBundle bundle) {
        return callBackAssign(opener(), method, bundle);
    }

    /**
     * The bundle becomes the only argument, so the target method must take exactly one parameter.
     */
    public boolean callBackAssign(Object target, String method, RouterBundle bundle) {
        return callBack(target, method, new Object[]{bundle});
    }

    public boolean callBack(Object target, String method, Object... params) {
        if (target == null || TextUtils.isEmpty(method)) {
            return false;
        }
        // A null params array is treated as no arguments.
        int count = params == null ? 0 : params.length;
        // Walks from the class up its superclasses and matches methods by name and parameter count
        // only. With onResult(String) and onResult(int), only the first listed overload is tried.
        // An argument of the wrong type throws, is logged and returns false without trying the
        // other overload.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(method) && m.getParameterTypes().length == count) {
                    try {
                        // setAccessible lets private callback methods run.
                        m.setAccessible(true);
                        m.invoke(target, params);
                        return true;
                    } catch (Exception e) {
                        logger.error(logger.getDefaultTag(), "callback failed: " + method, e);
                        return false;
                    }
                }
            }
        }
        logger.info("no callback " + method + " on " + target);
        return false;
    }

    /**
     * Asks the activity manager for the activity it pairs with the current top activity. The
     * result may be null.
     */
    private static Activity opener() {
        AppActivityManager manager = AppActivityManager.getInstance();
        return manager.getRouterActivity(manager.getTopActivity());
    }
}
