/*
 * Process-wide singleton that holds the Application given to initApplication and a weak reference
 * to the latest Activity passed to setTopActivity. initApplication must run before getFileDir,
 * getPackageName or getString, which use the Application directly and throw if it is null;
 * isMainProcess answers false in that case instead. The top Activity is held weakly so that this
 * holder does not keep a finished screen alive.
 */
package com.brivitro.framework.zmas.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * ZMAS持有的应用信息：Application、当前最上层的Activity
 */
public class ApplicationManager {

    /**
     * volatile so the double-checked lock in getInstance never gives another thread a partly built
     * instance.
     */
    private static volatile ApplicationManager mInstance;

    private Application mApplication;
    private WeakReference<Activity> mTopActivity;

    private ApplicationManager() {
    }

    public static ApplicationManager getInstance() {
        if (mInstance == null) {
            synchronized (ApplicationManager.class) {
                if (mInstance == null) {
                    mInstance = new ApplicationManager();
                }
            }
        }
        return mInstance;
    }

    public void initApplication(Application application) {
        this.mApplication = application;
    }

    public Application getApplication() {
        return mApplication;
    }

    public File getFileDir() {
        return mApplication.getFilesDir();
    }

    public String getPackageName() {
        return mApplication.getPackageName();
    }

    public String getString(int resId, Object... formatArgs) {
        return mApplication.getString(resId, formatArgs);
    }

    /**
     * Null when no Activity has resumed yet or the last one was collected.
     */
    public Activity getTopActivity() {
        return mTopActivity == null ? null : mTopActivity.get();
    }

    public void setTopActivity(Activity activity) {
        // Each call replaces the reference, and passing null makes getTopActivity return null.
        mTopActivity = new WeakReference<>(activity);
    }

    /**
     * True when this process's name is the package name.
     */
    public boolean isMainProcess() {
        if (mApplication == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) mApplication.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // If the list of running processes is unavailable, the check assumes this is the main
        // process.
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return mApplication.getPackageName().equals(info.processName);
            }
        }
        // No entry matched this pid, so it falls back to treating this as the main process.
        return true;
    }
}
