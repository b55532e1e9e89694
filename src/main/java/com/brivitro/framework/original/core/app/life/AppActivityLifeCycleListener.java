/*
 * Single app-wide lifecycle hook that fans Android's activity events out to the registered
 * ActivityLifeCallbacks, each call in its own try. init ties it to one Application. Listeners may
 * be added or removed at any time. A count of started pages turns start and stop events into
 * foreground and background events, which are the only way starts and stops reach listeners.
 * Save-state events are not forwarded.
 */
package com.brivitro.framework.original.core.app.life;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brivitro.framework.original.util.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用内唯一的 Activity 生命周期监听，把事件分发给各个 ActivityLifeCallbacks。
 * 已开始（started）的页面数从 0 变 1 为进入前台，从 1 变 0 为进入后台。
 */
public class AppActivityLifeCycleListener implements Application.ActivityLifecycleCallbacks {

    private static final AppActivityLifeCycleListener INSTANCE = new AppActivityLifeCycleListener();

    /**
     * Copy-on-write, so a listener may add or remove listeners during an event; that dispatch goes
     * on over the list as it was when it began.
     */
    private final List<ActivityLifeCallbacks> listeners = new CopyOnWriteArrayList<>();
    private Application registeredOn;
    /**
     * Pages started minus pages stopped since init; reset to zero when another application is
     * registered.
     */
    private int startedCount;

    private AppActivityLifeCycleListener() {
    }

    public static AppActivityLifeCycleListener getInstance() {
        return INSTANCE;
    }

    /**
     * Registers with the application once; later calls with the same application do nothing. Another
     * application (a host may make one after another) starts with none of its pages started.
     */
    public synchronized void init(Application application) {
        // A null application or the one already registered is ignored.
        if (application == null || registeredOn == application) {
            return;
        }
        // The old application is unregistered first, so its events stop reaching this listener.
        if (registeredOn != null) {
            registeredOn.unregisterActivityLifecycleCallbacks(this);
        }
        registeredOn = application;
        startedCount = 0;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void addListener(ActivityLifeCallbacks callbacks) {
        if (callbacks != null) {
            listeners.add(callbacks);
        }
    }

    public void removeListener(ActivityLifeCallbacks callbacks) {
        // Removing a null or unknown listener changes nothing.
        listeners.remove(callbacks);
    }

    private interface Event {
        void send(ActivityLifeCallbacks callbacks) throws Throwable;
    }

    /**
     * name only labels the log line of a listener that threw.
     */
    private void dispatch(String name, Event event) {
        for (ActivityLifeCallbacks callbacks : listeners) {
            try {
                event.send(callbacks);
            } catch (Throwable e) {
                LogUtil.e(name + " listener failed: " + e);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatch("onCreate", c -> c.onCreate(activity, savedInstanceState));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: page A starting (0 to 1) sends onAppForeground with A; page B starting over it
        // (1 to 2) sends nothing.
        startedCount++;
        if (startedCount == 1) {
            dispatch("onAppForeground", c -> c.onAppForeground(activity));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatch("onResume", c -> c.onResume(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatch("onPause", c -> c.onPause(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop for a page started before init would otherwise push the count below zero; it is
        // ignored, and the next start then reports foreground.
        if (startedCount > 0) {
            startedCount--;
            // Example: B stopping (2 to 1) sends nothing; A stopping (1 to 0) sends
            // onAppBackground with A.
            if (startedCount == 0) {
                dispatch("onAppBackground", c -> c.onAppBackground(activity));
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatch("onDestroy", c -> c.onDestroy(activity));
    }
}
