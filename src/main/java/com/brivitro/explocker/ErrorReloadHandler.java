package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.webapp.WebActivity;

/**
 * Reload on the web container's error page: hides the error and loads the page again.
 */
public final class ErrorReloadHandler implements View.OnClickListener {
    public final WebActivity activity;

    public ErrorReloadHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.errorLayout.setVisibility(View.GONE);
        if (activity.webFragment != null && activity.webFragment.webView != null && activity.webFragment.webView.webView != null) {
            activity.webFragment.webView.webView.reload();
        }
    }
}
