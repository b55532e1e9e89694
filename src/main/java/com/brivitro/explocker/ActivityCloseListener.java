/*
 * Click listener that finishes the stored WebActivity whenever any view it is attached to is
 * clicked.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.webapp.WebActivity;

public final class ActivityCloseListener implements View.OnClickListener {
    public final WebActivity activity;

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so one listener can close the activity from several
        // controls.
        this.activity.finish();
    }

    public ActivityCloseListener(WebActivity activity) {
        this.activity = activity;
    }
}
