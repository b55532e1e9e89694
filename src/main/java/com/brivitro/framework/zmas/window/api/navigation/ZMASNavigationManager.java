/*
 * Records every activity in creation order and, beside that, any activity registered under a
 * string id, so a page can close a run of pages by count, back to a named page, or down to the
 * first. The order comes from lifecycle callbacks that init registers. Activities created before
 * init are never recorded. The closing methods only call finish(). The stack shrinks later, when
 * onActivityDestroyed arrives, so indexes read before a loop stay valid while it runs.
 */
package com.brivitro.framework.zmas.window.api.navigation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 页面栈管理：记录打开的页面（最早的在前）与按 id 注册的页面，供 ZMNavigator 关闭多个页面、
 * 返回到指定页面或根页面
 */
public class ZMASNavigationManager implements Application.ActivityLifecycleCallbacks {

    private static ZMASNavigationManager mInstance;
    /**
     * Index 0 is the earliest live activity and the last index is the newest.
     */
    private final List<Activity> stack = new ArrayList<>();
    /**
     * Registering a second activity under an existing id replaces the first.
     */
    private final Map<String, Activity> pages = new HashMap<>();
    private Application application;

    private ZMASNavigationManager() {
    }

    public static synchronized ZMASNavigationManager getInstance() {
        if (mInstance == null) {
            mInstance = new ZMASNavigationManager();
        }
        return mInstance;
    }

    /**
     * Only the first call takes effect; later calls, even with another application, are ignored.
     */
    public void init(Application application) {
        if (this.application == null) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void registerPage(Activity activity, String id) {
        if (activity != null && id != null) {
            pages.put(id, activity);
        }
    }

    /**
     * Closes the numbers topmost pages.
     */
    public void finish(int numbers) {
        // Example: with 5 pages and numbers 2, indexes 4 and 3 finish. A count larger than the
        // stack stops at index 0, and 0 or less closes nothing.
        for (int i = stack.size() - 1; i >= 0 && numbers > 0; i--, numbers--) {
            stack.get(i).finish();
        }
    }

    /**
     * Closes the numbers pages right below the given page (the page itself stays).
     */
    public void finish(Activity activity, int numbers) {
        int index = stack.indexOf(activity);
        // An activity not in the stack gives index -1, so nothing closes. Example: at index 3 with
        // numbers 2, indexes 2 and 1 finish.
        for (int i = index - 1; i >= 0 && numbers > 0; i--, numbers--) {
            stack.get(i).finish();
        }
    }

    /**
     * Closes every page above the page registered under id, and that page too when contain is
     * true. An unknown id closes nothing.
     */
    public void popToPage(String id, boolean contain) {
        // An unknown id yields null, and indexOf(null) is -1 because the stack never holds null.
        int index = stack.indexOf(pages.get(id));
        if (index < 0) {
            return;
        }
        // Example: with 5 pages and the target at index 2, contain false finishes 4 and 3, and
        // contain true also finishes 2.
        for (int i = stack.size() - 1; i > index || (contain && i == index); i--) {
            stack.get(i).finish();
        }
    }

    /**
     * Closes every page but the first.
     */
    public void toMain() {
        // An empty or one-page stack closes nothing.
        for (int i = stack.size() - 1; i > 0; i--) {
            stack.get(i).finish();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        stack.add(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        stack.remove(activity);
        // Removes one map entry holding this activity.
        pages.values().remove(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
