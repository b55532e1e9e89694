/*
 * Counts started activities through a lifecycle-callbacks object and tells one Listener when the
 * count rises from zero to one (onForeground) or falls back to zero (onBackground). The counter
 * and the registration flag are static and shared, while the callbacks and the listener live on
 * the INSTANCE object.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

/**
 * 前后台状态追踪方案
 */
public class ForegroundTracker {

    public volatile static boolean isInForeground = false;

    /**
     * Starts at -1, so the very first start does not see zero: it is clamped to 0 and raised to 1
     * with no onForeground call.
     */
    public static int startedCount = -1;
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    /** Set once the lifecycle callbacks are registered with the application. */
    public static boolean registered;
    public Listener listener;

    /**
     * 设置状态变化的回调监听器
     */
    public interface Listener {
        void onForeground();

        void onBackground();
    }

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(final Activity activity) {
            // 从后台切到前台
            if (startedCount == 0 && listener != null) {
                listener.onForeground();
            }
            startedCount = startedCount < 0 ? 0 : startedCount;
            ++startedCount;
        }

        @Override
        public void onActivityResumed(final Activity activity) {
        }


        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // 所有Activity都已停止, 处于后台
            if (--startedCount == 0 && listener != null) {
                listener.onBackground();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

}
