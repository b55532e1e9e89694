/*
 * Lets subclasses put each added row in a starting pose through preAnimateAdd before
 * DefaultItemAnimator fades it in, then resets scale and translation when the add finishes.
 */
package com.lib.basiclib.widget.listview.anim;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项动画基类：新增项在淡入前先置于 preAnimateAdd 给出的初始状态，结束时复原
 */
public abstract class BaseItemAnimator extends DefaultItemAnimator {

    protected abstract void preAnimateAdd(View view);

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        preAnimateAdd(holder.itemView);
        return super.animateAdd(holder);
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // The reset is needed because holders are recycled; a reused row would otherwise keep its
        // starting pose.
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
