package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.webapp.WebActivity;

/**
 * Close on the web container's error page: closes the screen.
 */
public final class ErrorCloseHandler implements View.OnClickListener {
    public final WebActivity activity;

    public ErrorCloseHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
