/*
 * Measures the time from creating this task to the first Activity onCreate, and reports it to
 * CatManager as the app start duration when cat is enabled and the value lies within the
 * configured maximum.
 */
package com.brivitro.framework.zmas.manager.task;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.framework.original.core.app.life.ActivityLifeCallbacks;
import com.brivitro.framework.original.core.app.life.AppActivityLifeCycleListener;
import com.brivitro.framework.zmas.cat.CatManager;
import com.brivitro.framework.zmas.config.ZMASConfigManager;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.task.ZMASTake;

/**
 * app第一个页面的渲染时长采集
 */

public class AppRenderingTime implements ZMASTake {

    private boolean isActivityRunning = false;
    /**
     * Captured when the task object is built in ZMASManager.init, not when onRun registers the
     * listener.
     */
    private final long appStartTime = System.currentTimeMillis();

    @Override
    public void onRun() throws Throwable {
        AppActivityLifeCycleListener.getInstance().addListener(new ActivityLifeCallbacks() {

            @Override
            public void onCreate(@NonNull Activity activity, @Nullable Bundle savedInstanceState) throws Throwable {
                if (isActivityRunning) {
                    return;
                }
                // Set before any check, so only the first created activity is measured, even if
                // that sample is then dropped.
                isActivityRunning = true;
                long duration = System.currentTimeMillis() - appStartTime;
                long catAppStartThreshold = ZMASConfigManager.getInstance().catMaxStartTime();
                // For example, a first onCreate 1500 ms after construction is reported only if
                // catMaxStartTime is at least 1500; zero or negative durations are dropped.
                if (duration > 0 && duration <= catAppStartThreshold) {
                    if (!ZMASManager.getInstance().isEnableCat()) {
                        return;
                    }
                    CatManager.getInstance().appStartDuration(duration);
                }
            }
        });
    }
}
