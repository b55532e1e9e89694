package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.webapp.WebActivity;

/**
 * Back on the web container's bar: the page goes back in its history, and the screen closes when it has none.
 */
public final class BackClickHandler implements View.OnClickListener {
    public final WebActivity activity;

    public BackClickHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.webFragment == null || activity.webFragment.handleBackPressed()) {
            activity.finish();
        }
    }
}
