/*
 * Base class for the listeners of AppActivityLifeCycleListener. Every method is empty, so a
 * subclass overrides only the events it needs and may throw from any of them.
 */
package com.brivitro.framework.original.core.app.life;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 页面与应用前后台变化的回调，按需覆写。抛出的异常由 AppActivityLifeCycleListener 记录，不影响其他监听
 */
public abstract class ActivityLifeCallbacks {

    /**
     * savedInstanceState is null on a fresh start and holds the saved state when the page is
     * recreated.
     */
    public void onCreate(@NonNull Activity activity, @Nullable Bundle savedInstanceState) throws Throwable {
    }

    public void onResume(@NonNull Activity activity) throws Throwable {
    }

    public void onPause(@NonNull Activity activity) throws Throwable {
    }

    public void onDestroy(@NonNull Activity activity) throws Throwable {
    }

    /** 第一个页面进入前台 */
    public void onAppForeground(@NonNull Activity activity) throws Throwable {
    }

    /** 最后一个页面离开前台 */
    public void onAppBackground(@NonNull Activity activity) throws Throwable {
    }
}
