/*
 * Startup task that, when the crash switch in ZMASConfigManager is on, installs a default
 * uncaught-exception handler wrapping the one already set. On a crash it first stores a record of
 * thread name, environment, package, brand and stack trace. It then calls the earlier handler, so
 * the normal crash handling still runs. A failure while recording is logged and does not stop the
 * earlier handler from being called.
 */
package com.brivitro.framework.zmas.manager.task;

import android.app.Application;
import android.util.Log;

import com.brivitro.framework.zmas.cat.db.TrackDatabase;
import com.brivitro.framework.zmas.cat.task.CrashTask;
import com.brivitro.framework.zmas.config.ZMASConfigManager;
import com.brivitro.framework.zmas.crash.utils.DeviceUtils;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.task.ZMASTake;

import java.util.HashMap;
import java.util.Map;

/**
 * 崩溃捕获：未捕获的异常先记为一条 crash 打点（当场写入本地存储，下次启动或回到前台时上传），
 * 再交给原来的处理者
 */
public class Crash implements ZMASTake {

    private final Application application;
    private final int environment;

    public Crash(Application application, int environment) {
        this.application = application;
        this.environment = environment;
    }

    @Override
    public void onRun() throws Throwable {
        if (!ZMASConfigManager.getInstance().crash()) {
            return;
        }
        // Captured before the handler is replaced so it can be chained. If none was set, nothing
        // else handles the crash after recording.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                record(thread, throwable);
            } catch (Throwable e) {
                ZMASManager.logger.error("[ZMAS_Crash]", "崩溃记录失败", e);
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    /**
     * Written on the crashing thread itself: the process may end right after, before any queue
     * runs.
     */
    void record(Thread thread, Throwable throwable) {
        // Checked at crash time, not at install time, so turning cat off after startup also stops
        // crash records.
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("thread", thread.getName());
        data.put("environment", environment);
        data.put("package", application.getPackageName());
        data.put("brand", DeviceUtils.getBrand());
        data.put("stack", Log.getStackTraceString(throwable));
        // call() runs on the crashing thread, and its result is inserted at once; the exception's
        // class name, such as java.lang.NullPointerException, is the second argument.
        TrackDatabase.getInstance().insert(new CrashTask(null, throwable.getClass().getName(), data).call());
    }
}
