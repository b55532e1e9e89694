/*
 * Click listener that finishes the given ZMASResourceItemInfoActivity on each click, whichever
 * view was clicked.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zmas.router.resource.ZMASResourceItemInfoActivity;

public final class FinishOnClickListener implements View.OnClickListener {
    public final ZMASResourceItemInfoActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishOnClickListener(ZMASResourceItemInfoActivity activity) {
        this.activity = activity;
    }
}
