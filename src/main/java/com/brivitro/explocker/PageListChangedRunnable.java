package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.webapp.WebActivity;

/**
 * Once the page history changes: with more than one page the bar offers close beside back.
 */
public final class PageListChangedRunnable implements Runnable {
    public final WebActivity activity;
    public final boolean singlePage;

    public PageListChangedRunnable(WebActivity activity, boolean singlePage) {
        this.activity = activity;
        this.singlePage = singlePage;
    }

    @Override
    public void run() {
        if (activity.navigationBar != null) {
            activity.navigationBar.setCloseVisibility(singlePage ? View.GONE : View.VISIBLE);
        }
    }
}
