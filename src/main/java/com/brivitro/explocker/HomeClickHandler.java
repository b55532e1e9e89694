package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.webapp.WebActivity;

/**
 * Home on the web container's bar: back to the first page of the screen's history.
 */
public final class HomeClickHandler implements View.OnClickListener {
    public final WebActivity activity;

    public HomeClickHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.webFragment != null) {
            activity.webFragment.goBack();
        }
    }
}
