/*
 * Measures how long each activity takes to finish laying out, through a lifecycle listener
 * registered when onRun is called. On creation an activity gets an ActivityInfo in activityInfoMap
 * holding its open time, a global-layout listener on its decor view, and a report runnable posted
 * to the main thread three seconds later. The runnable detaches the listener and reports
 * updateTime minus openTime to PageRenderingTimeManager. On destruction any unreported runnable is
 * cancelled and run at once, the entry is dropped, and a cleanup task follows 800 ms later.
 */
package com.brivitro.framework.zmas.manager.task;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.ActivityCleanupRunnable;
import com.brivitro.explocker.ActivityLayoutListener;
import com.brivitro.framework.original.core.app.life.ActivityLifeCallbacks;
import com.brivitro.framework.original.core.app.life.AppActivityLifeCycleListener;
import com.brivitro.framework.zmas.cat.page.PageRenderingTimeManager;
import com.brivitro.framework.zmas.manager.task.runnable.CrashRunnable;
import com.brivitro.framework.zmas.task.ZMASTake;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 页面首次绘制监听
 * <p>
 * 通过在onCreate中监听GlobalLayout事件，并且设置延迟任务，以最后一次globalLayout的时间作为页面绘制完成时间。
 * 而在Activity销毁时，清空相关资源。
 */
public class PageRenderingTime implements ZMASTake {

    /**
     * Per-activity timing state; the private constructor means only this class creates instances.
     */
    public static class ActivityInfo {

        public long openTime;

        public long updateTime;

        public CrashRunnable catRunnable;

        public int decorViewHeight;

        public ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

        private ActivityInfo() {
        }
    }

    private static final int KEY_BOARD_HEIGHT = 200;

    private static final long DELAY_MILLIS = 3 * 1000L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Keyed by activity instance; an entry is added in onCreate and removed in onDestroy.
     */
    public final Map<Activity, ActivityInfo> activityInfoMap = new HashMap<>();

    @Override
    public void onRun() throws Throwable {
        AppActivityLifeCycleListener.getInstance().addListener(new ActivityLifeCallbacks() {

            @Override
            public void onCreate(@NonNull final Activity activity, @Nullable Bundle savedInstanceState) throws Throwable {
                ActivityInfo activityInfo = new ActivityInfo();
                activityInfo.openTime = System.currentTimeMillis();
                activityInfo.catRunnable = new CrashRunnable() {
                    @Override
                    public void runnable() throws Throwable {
                        // The entry is looked up when the runnable fires rather than captured, so
                        // a runnable whose entry was already removed does nothing.
                        ActivityInfo info = activityInfoMap.get(activity);
                        if (info == null) {
                            return;
                        }
                        if (info.onGlobalLayoutListener != null) {
                            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(info.onGlobalLayoutListener);
                            info.onGlobalLayoutListener = null;
                        }

                        if (info.openTime <= 0) {
                            return;
                        }

                        // A layout time earlier than the open time, such as an updateTime still at
                        // its default 0, yields no report and leaves catRunnable set, so onDestroy
                        // will try again. Example: openTime 1000 and updateTime 1850 report 850
                        // ms.
                        if (info.updateTime < info.openTime) {
                            return;
                        }

                        PageRenderingTimeManager.getInstance().put(activity, info.updateTime - info.openTime);
                        // Clearing this marks the page as reported, so onDestroy skips a second
                        // report.
                        info.catRunnable = null;
                    }
                };


                activityInfo.onGlobalLayoutListener = new ActivityLayoutListener(PageRenderingTime.this, activity);

                mainHandler.postDelayed(activityInfo.catRunnable, DELAY_MILLIS);
                activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(activityInfo.onGlobalLayoutListener);
                activityInfoMap.put(activity, activityInfo);
            }

            @Override
            public void onDestroy(@NonNull final Activity activity) throws Throwable {
                ActivityInfo activityInfo = activityInfoMap.get(activity);

                if (activityInfo == null) {
                    activityInfoMap.remove(activity);
                    return;
                }

                // If the page is destroyed before the three-second delay elapses, the pending post
                // is cancelled and the report runs now with whatever layout time was recorded, so
                // short-lived pages still get a value.
                if (activityInfo.catRunnable != null) {
                    mainHandler.removeCallbacks(activityInfo.catRunnable);
                    activityInfo.catRunnable.runnable();
                }

                activityInfoMap.remove(activity);

                mainHandler.postDelayed(new ActivityCleanupRunnable(activity), 800);
            }
        });
    }
}
