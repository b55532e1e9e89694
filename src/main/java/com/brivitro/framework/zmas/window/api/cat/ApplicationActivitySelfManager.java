/*
 * Measures how long each page stays in the foreground and reports it through ZMASCat.page. Callers
 * register a page's name, module id and arguments with putPageInfo. onActivityResumed records a
 * start time, and onActivityPaused reports the elapsed time with that info, then drops the start
 * time. onActivityDestroyed drops the info. A pause is reported only when both a start time and
 * page info exist for the same activity object.
 */
package com.brivitro.framework.zmas.window.api.cat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.AppLifecycleRegistrar;
import com.brivitro.framework.zmas.ZMASCat;
import com.brivitro.framework.zmas.base.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录Activity恢复时间，暂停时上报停留耗时
 */
public class ApplicationActivitySelfManager implements Application.ActivityLifecycleCallbacks {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /*存放每个Activity的恢复时间*/
    private final Map<Object, Long> mActivityMap = new HashMap<>();
    /*存放每个Activity的页面信息*/
    private final Map<Object, Map<String, Object>> mPageInfoMap = new HashMap<>();
    private static ApplicationActivitySelfManager mInstance = null;
    private static final String NAME = "_name";
    private static final String MODULE_ID = "_moduleId";
    private static final String ARGS = "_args";

    private ApplicationActivitySelfManager() {
    }

    /**
     * Creates the single shared instance on the first call; the second null check inside the lock
     * stops two racing callers from each creating one.
     */
    public static ApplicationActivitySelfManager getInstance() {
        if (mInstance == null) {
            synchronized (ApplicationActivitySelfManager.class) {
                if (mInstance == null) {
                    mInstance = new ApplicationActivitySelfManager();
                }
            }
        }
        return mInstance;
    }

    public void init(Application application) {
        // Posts an AppLifecycleRegistrar, built from this manager and the application, to the main
        // looper, so it runs later on the main thread rather than inside this call.
        mainHandler.post(new AppLifecycleRegistrar(this, application));
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mActivityMap.put(activity, System.currentTimeMillis());
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Map<String, Object> stringObjectMap = mPageInfoMap.get(activity);
        if (stringObjectMap != null) {
            String moduleId = (String) stringObjectMap.get(MODULE_ID);
            String pageId = moduleId == null ? "" : moduleId;
            Object pageArgsObject = stringObjectMap.get(ARGS);
            // Serializing the args with Gson and parsing them back yields a plain Map for the
            // report; null args stay null.
            Map pageArgs = pageArgsObject != null ? GsonUtil.parse(GsonUtil.toJson(pageArgsObject), Map.class) : null;
            Object object = mActivityMap.get(activity);
            if (object != null) {
                // The stored value is a Long, so this round trip gives back the resume time; for
                // example, resumed at 1000 and paused at 4500 reports 3500 ms.
                long startTimeStamp = Long.parseLong(object.toString());
                long currentTimeStamp = System.currentTimeMillis();
                long intervalTimeStamp = currentTimeStamp - startTimeStamp;
                String pageNameObject = (String) stringObjectMap.get(NAME);
                String pageName = pageNameObject == null ? "" : pageNameObject;
                // pageId is taken from the _moduleId entry and pageName from the _name entry.
                ZMASCat.page(activity, pageId, pageName, intervalTimeStamp, pageArgs);
            }
        }
        // Removed even when nothing was reported, so a second pause without a resume in between
        // reports nothing.
        mActivityMap.remove(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Page info outlives pauses, so every resume/pause cycle of the same activity reports with
        // the same info until it is destroyed.
        mPageInfoMap.remove(activity);
    }

    /**
     * Replaces any earlier info for the same key. The info is used only when the key is the same
     * activity object that the lifecycle callbacks receive.
     */
    public void putPageInfo(Object activity, String pageName, String moduleId, Map<String, Object> pageArgs) {
        Map<String, Object> map = new HashMap<>();
        map.put(NAME, pageName);
        map.put(MODULE_ID, moduleId);
        map.put(ARGS, pageArgs);
        mPageInfoMap.put(activity, map);
    }
}
