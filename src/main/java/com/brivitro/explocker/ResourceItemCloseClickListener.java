/*
 * Closes the item list screen: a click on any view it is set on finishes the held
 * ZMASResourceItemActivity, the clicked view itself being ignored.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zmas.router.resource.ZMASResourceItemActivity;

/**
 * The resource list screen's close button: finishes the screen.
 */
public final class ResourceItemCloseClickListener implements View.OnClickListener {
    public final ZMASResourceItemActivity activity;

    public ResourceItemCloseClickListener(ZMASResourceItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
