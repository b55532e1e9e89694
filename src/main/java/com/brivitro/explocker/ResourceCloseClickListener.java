/*
 * Finishes the held ZMASResourceActivity on any click, whichever view fired it; the listener keeps
 * the activity referenced for as long as it lives.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zmas.router.resource.ZMASResourceActivity;

/**
 * The resource screen's close button: finishes the screen.
 */
public final class ResourceCloseClickListener implements View.OnClickListener {
    public final ZMASResourceActivity activity;

    public ResourceCloseClickListener(ZMASResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
