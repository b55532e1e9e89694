/*
 * Click listener that forwards a view click to the given Boxing view activity's back handling, so
 * the clicked view acts like pressing back.
 */
package com.brivitro.explocker;

import android.view.View;

import com.bilibili.boxing_impl.ui.BoxingViewActivity;

public class BoxingBackClickListener implements View.OnClickListener {
    public final BoxingViewActivity activity;

    public BoxingBackClickListener(BoxingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
