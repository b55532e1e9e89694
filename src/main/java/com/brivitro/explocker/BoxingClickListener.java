package com.brivitro.explocker;

import android.view.View;

import com.bilibili.boxing_impl.ui.BoxingViewActivity;

public class BoxingClickListener implements View.OnClickListener {

    public final BoxingViewActivity activity;

    public BoxingClickListener(BoxingViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Every click passes false to setEnabled. This listener never passes true.
        activity.setEnabled(false);
    }
}
