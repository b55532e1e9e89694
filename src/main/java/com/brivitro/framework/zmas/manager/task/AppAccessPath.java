/*
 * Registers an activity lifecycle listener that passes each create, resume, pause and destroy
 * event to PagePathManager. On resume it also stores the activity as the top activity and appends
 * the page to two trails: the class's simple name for LogPagePathManager, and the name resolved by
 * PageNameManager for PagePathManager.
 */
package com.brivitro.framework.zmas.manager.task;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.framework.original.core.app.life.ActivityLifeCallbacks;
import com.brivitro.framework.original.core.app.life.AppActivityLifeCycleListener;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.cat.page.PageNameManager;
import com.brivitro.framework.zmas.cat.page.PagePathManager;
import com.brivitro.framework.zmas.log.LogPagePathManager;
import com.brivitro.framework.zmas.task.ZMASTake;

/**
 * 用户轨迹
 */

public class AppAccessPath implements ZMASTake {

    @Override
    public void onRun() throws Throwable {
        AppActivityLifeCycleListener.getInstance().addListener(new ActivityLifeCallbacks() {
            @Override
            public void onCreate(@NonNull Activity activity, @Nullable Bundle savedInstanceState) throws Throwable {
                PagePathManager.getInstance().onActivityCreated(activity);
            }

            @Override
            public void onDestroy(@NonNull Activity activity) throws Throwable {
                PagePathManager.getInstance().onActivityDestroyed(activity);
            }

            @Override
            public void onPause(@NonNull Activity activity) throws Throwable {
                PagePathManager.getInstance().onActivityPaused(activity);
            }

            @Override
            public void onResume(@NonNull Activity activity) throws Throwable {
                // Both trails receive the page before onActivityResumed is called, so the resumed
                // page is already on the path when that handler runs.
                ApplicationManager.getInstance().setTopActivity(activity);
                LogPagePathManager.getInstance().addPath(activity.getClass().getSimpleName());
                PagePathManager.getInstance().addPath(PageNameManager.getInstance().getPageName(activity));
                PagePathManager.getInstance().onActivityResumed(activity);
            }
        });
    }
}
