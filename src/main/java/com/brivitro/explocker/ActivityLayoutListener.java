package com.brivitro.explocker;

import android.app.Activity;
import android.view.ViewTreeObserver;

import com.brivitro.framework.zmas.manager.task.PageRenderingTime;

/**
 * PageRenderingTime's layout listener for one page: each layout of the page's window moves the
 * page's last drawing time to now, except a height change of more than 200 px (the soft keyboard
 * opening or closing), which is no drawing of the page.
 */
public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final int KEY_BOARD_HEIGHT = 200;

    private final PageRenderingTime owner;
    private final Activity activity;

    public ActivityLayoutListener(PageRenderingTime owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        PageRenderingTime.ActivityInfo info = owner.activityInfoMap.get(activity);
        if (info == null) {
            return;
        }
        int height = activity.getWindow().getDecorView().getHeight();
        boolean keyboard = info.decorViewHeight > 0 && Math.abs(height - info.decorViewHeight) > KEY_BOARD_HEIGHT;
        info.decorViewHeight = height;
        if (!keyboard) {
            info.updateTime = System.currentTimeMillis();
        }
    }
}
