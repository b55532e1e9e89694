package com.brivitro.explocker;

import android.app.Activity;

import com.brivitro.framework.zmas.cat.page.PageRenderingTimeManager;

/**
 * Posted a little after a page is destroyed, once its page report has read the rendering time:
 * drops the page's rendering time.
 */
public final class ActivityCleanupRunnable implements Runnable {
    private final Activity activity;

    public ActivityCleanupRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PageRenderingTimeManager.getInstance().remove(activity);
    }
}
