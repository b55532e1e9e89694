/*
 * Reacts to the app moving between foreground and background. Going to the foreground refreshes
 * the sub-app list, marks the cat session as entered and started, and uploads logs; going to the
 * background marks the exit, uploads cat tasks and flushes logs. Sub-app refresh and cat upload
 * each keep their own last-run time and are throttled independently.
 */
package com.brivitro.framework.zmas.manager.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.brivitro.framework.original.core.app.life.ActivityLifeCallbacks;
import com.brivitro.framework.original.core.app.life.AppActivityLifeCycleListener;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.cat.CatManager;
import com.brivitro.framework.zmas.cat.task.CatTaskManager;
import com.brivitro.framework.zmas.logger.LoggerManager;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.task.ZMASTake;
import com.brivitro.framework.zmas.zpackage.PackageManager;

/**
 * 应用前后台切换事件通知
 */

public class ForegroundListener implements ZMASTake {

    /**
     * Both throttles start from time 0, so the first call passes; for example, a refresh at 100000
     * ms blocks another until 120000 ms.
     */
    private static final int TIME_THRESHOLD = 1000 * 20; //20秒内最多执行一次子应用刷新或cat上传
    private long refreshSubAppsTime;
    private long appBecameUpLoadTime;
    public static boolean appForeground;

    private void refreshSubApps() {
        // Sub-apps are queried only from the main process.
        if (!ApplicationManager.getInstance().isMainProcess()) {
            return;
        }
        if (System.currentTimeMillis() - refreshSubAppsTime < TIME_THRESHOLD) {
            return;
        }
        refreshSubAppsTime = System.currentTimeMillis();
        PackageManager.getInstance().querySubApps();
    }

    private void uploadCat() {
        if (System.currentTimeMillis() - appBecameUpLoadTime < TIME_THRESHOLD) {
            return;
        }
        appBecameUpLoadTime = System.currentTimeMillis();
        CatTaskManager.getInstance().uploadTask();
    }

    @Override
    public void onRun() throws Throwable {
        AppActivityLifeCycleListener.getInstance().addListener(new ActivityLifeCallbacks() {
            @Override
            public void onAppForeground(@NonNull Activity activity) throws Throwable {
                // Updated before the enable check, so the flag follows the real state even while
                // the SDK is disabled.
                appForeground = true;
                if (!ZMASManager.getInstance().isEnable()) {
                    return;
                }
                refreshSubApps();
                CatManager.getInstance().appEnter();
                CatManager.getInstance().start();
                LoggerManager.getInstance().upload();
            }

            @Override
            public void onAppBackground(@NonNull Activity activity) throws Throwable {
                appForeground = false;
                if (!ZMASManager.getInstance().isEnable()) {
                    return;
                }
                // appExit runs before the throttled upload and the log flush.
                CatManager.getInstance().appExit();
                uploadCat();
                LoggerManager.getInstance().flush();
            }
        });
    }
}
