/*
 * Added rows fade in at 1.5 times their size; BaseItemAnimator restores the scale when the add
 * ends.
 */
package com.lib.basiclib.widget.listview.anim;

import android.view.View;

/**
 * 新增项从放大状态落下（淡入）
 */
public class LandingAnimator extends BaseItemAnimator {

    @Override
    protected void preAnimateAdd(View view) {
        view.setScaleX(1.5f);
        view.setScaleY(1.5f);
    }
}
