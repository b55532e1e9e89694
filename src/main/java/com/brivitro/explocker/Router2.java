/*
 * Process-wide router created lazily with double-checked locking on a volatile field. Paths are
 * checked in build, resolved against the route tables by LogisticsCenter.completion inside
 * navigation, then dispatched by route type; the six service methods all end in
 * LogisticsCenter.service. Activity starts are moved to the main thread when needed.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.exception.NoRouteFoundException;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens by path: build(path) gives a Postcard, whose navigation looks the path up in the
 * route tables (LogisticsCenter) and starts the activity, or creates the fragment or service, that
 * answers it. inject(target) fills the target's extras through its $$ARouter$$Autowired class.
 */
public final class Router2 {
    static final String TAG = "Router2";
    private static volatile Router2 instance;
    /**
     * Injector instances by generated class name, each created by reflection on first use and
     * reused after.
     */
    private final Map<String, Injector> injectors = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Router2() {
    }

    public static Router2 getInstance() {
        if (instance == null) {
            synchronized (Router2.class) {
                if (instance == null) {
                    instance = new Router2();
                }
            }
        }
        return instance;
    }

    public static void init(Application application) {
        LogisticsCenter.init(application);
    }

    /** A path is "/group/..."; its first segment names its group. */
    public Postcard build(String path) {
        // Rejects null or empty paths, paths not starting with '/', and paths with no second '/':
        // "/user/login" passes, "/user" throws.
        if (TextUtils.isEmpty(path) || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            throw new IllegalArgumentException("Route path must be /group/name: " + path);
        }
        // The group is the text between the first two slashes: "/user/login" gives "user", and
        // "//x" passes with an empty group.
        return new Postcard(path, path.substring(1, path.indexOf('/', 1)));
    }

    public Postcard navigate(String path) {
        // Same as build; it only returns the postcard, and nothing is opened here.
        return build(path);
    }

    public void inject(Object target) {
        // For a target of class Foo this loads Foo$$ARouter$$Autowired.
        String name = target.getClass().getName() + "$$ARouter$$Autowired";
        try {
            Injector injector = injectors.get(name);
            if (injector == null) {
                // Needs an accessible no-argument constructor; failing that, the error is logged
                // below rather than thrown.
                injector = (Injector) Class.forName(name).newInstance();
                injectors.put(name, injector);
            }
            injector.inject(target);
        } catch (ClassNotFoundException e) {
            // a screen without extras to fill
        } catch (IllegalAccessException | InstantiationException e) {
            Log.e(TAG, "Autowired inject failed for " + name, e);
        }
    }

    public <T> T navigation(Class<? extends T> service) {
        // Every alias below delegates here, so all six return the same lookup.
        return LogisticsCenter.service(service);
    }

    public <T> T getService(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T findService(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T get(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T service(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T provide(Class<? extends T> service) {
        return navigation(service);
    }

    /**
     * Starts the activity of postcard's path (for a result when requestCode >= 0 and context is
     * an Activity), or returns the fragment or service it names. An unknown path is logged and
     * gives null.
     */
    public Object navigation(Context context, final Postcard postcard, final int requestCode, Object callback) {
        try {
            // Resolves the postcard against the route tables before its type and destination are
            // read; an unknown path is only logged.
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            Log.w(TAG, e.getMessage());
            return null;
        }
        // A null context falls back to LogisticsCenter.context.
        final Context ctx = context != null ? context : LogisticsCenter.context;
        switch (postcard.type) {
            case ACTIVITY:
                final Intent intent = new Intent(ctx, postcard.destination);
                intent.putExtras(postcard.bundle);
                if (!(ctx instanceof Activity)) {
                    // A non-Activity context needs NEW_TASK to start an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                Runnable start = new Runnable() {
                    @Override
                    public void run() {
                        // A result is asked for only when requestCode is 0 or more and the context
                        // is an Activity; -1 gives a plain start.
                        if (requestCode >= 0 && ctx instanceof Activity) {
                            ((Activity) ctx).startActivityForResult(intent, requestCode);
                        } else {
                            ctx.startActivity(intent);
                        }
                    }
                };
                // Off the main thread the start is posted, so it may happen after this method
                // returns.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    start.run();
                } else {
                    mainHandler.post(start);
                }
                // Activity routes answer null whether started now or posted.
                return null;
            case PROVIDER:
                return postcard.provider;
            case FRAGMENT:
                try {
                    // A new fragment per call; creation errors are logged and give null.
                    Object fragment = postcard.destination.newInstance();
                    // A destination that is not an androidx Fragment is returned without the
                    // bundle.
                    if (fragment instanceof Fragment) {
                        ((Fragment) fragment).setArguments(postcard.bundle);
                    }
                    return fragment;
                } catch (Exception e) {
                    Log.e(TAG, "Cannot create fragment for " + postcard.path, e);
                    return null;
                }
            default:
                // Any other route type gives null.
                return null;
        }
    }
}
