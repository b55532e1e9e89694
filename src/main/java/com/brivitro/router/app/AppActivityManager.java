/*
 * Tracks live activities through lifecycle callbacks registered by init, which must run before the
 * other methods see any data. onResume records the top activity. onCreate links that top, the page
 * that started the new one, to the new activity and appends it to an ordered list. onDestroy drops
 * the activity from the list and from every link, and creating a root page makes singleTask finish
 * the older activities.
 */
package com.brivitro.router.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.framework.original.core.app.life.ActivityLifeCallbacks;
import com.brivitro.framework.original.core.app.life.AppActivityLifeCycleListener;
import com.brivitro.router.protocol.impl.RootRouterImpl;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppActivityManager {
    /**
     * Lazily created in getInstance under a class lock, with the null check repeated inside the
     * lock.
     */
    private static AppActivityManager mInstance;
    /**
     * Weak so the last resumed activity is not kept alive by this manager.
     */
    private WeakReference<Activity> sCurrentActivityWeakRef;
    /**
     * Key is the activity that was on top when the value was created, so each entry maps a
     * launcher to the page it opened.
     */
    private final Map<Activity, Activity> routerCacheMap = new ConcurrentHashMap<>();
    private final List<Activity> mActivity = new CopyOnWriteArrayList<>();

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        if (mInstance == null) {
            synchronized (AppActivityManager.class) {
                if (mInstance == null) {
                    mInstance = new AppActivityManager();
                }
            }
        }
        return mInstance;
    }

    @Nullable
    public Activity getRouterActivity(Activity activity) {
        // Reverse lookup by identity: finds which activity launched the given one, returning the
        // first matching key, or null if none matches.
        if (activity != null && routerCacheMap.containsValue(activity)) {
            for (Activity router : routerCacheMap.keySet()) {
                if (routerCacheMap.get(router) == activity) {
                    return router;
                }
            }
        }
        return null;
    }

    @Nullable
    public Activity getTopActivity() {
        return sCurrentActivityWeakRef != null ? sCurrentActivityWeakRef.get() : null;
    }

    public void init(Application application) {
        AppActivityLifeCycleListener.getInstance().init(application);
        AppActivityLifeCycleListener.getInstance().addListener(new ActivityLifeCallbacks() {
            @Override
            public void onCreate(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                //记录发起跳转的页面与新页面的对应关系
                Activity topActivity = getTopActivity();
                if (topActivity != null) {
                    routerCacheMap.put(topActivity, activity);
                }
                mActivity.add(activity);

                //根页面启动后结束之前的所有Activity
                if (RootRouterImpl.isRoot(activity)) {
                    singleTask();
                }
            }

            @Override
            public void onDestroy(@NonNull Activity activity) {
                mActivity.remove(activity);
                // A destroyed top hands its launcher on, so a recreated instance links to it.
                if (getTopActivity() == activity) {
                    setTopActivity(getRouterActivity(activity));
                }

                //destory的时候把routercache也destory了
                Iterator<Activity> iterator = routerCacheMap.keySet().iterator();
                while (iterator.hasNext()) {
                    Activity key = iterator.next();
                    if (key == activity || routerCacheMap.get(key) == activity) {
                        routerCacheMap.remove(key);
                        iterator.remove();
                    }
                }
            }

            @Override
            public void onResume(@NonNull Activity activity) {
                setTopActivity(activity);
            }
        });
    }

    public void setTopActivity(Activity activity) {
        sCurrentActivityWeakRef = new WeakReference<>(activity);
    }

    public void singleTask() {
        // Finishes every tracked activity except the last added, which from onCreate is the new
        // root: with A, B, C tracked, A and B finish. An empty list makes subList(0, -1) throw.
        for (Activity activity : mActivity.subList(0, mActivity.size() - 1)) {
            try {
                activity.finish();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
