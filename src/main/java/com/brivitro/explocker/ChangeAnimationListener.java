/*
 * Handles one item change animation for BaseItemAnimator. On start it reports the new holder as
 * starting. On end it detaches itself, restores the item view, reports the change finished, drops
 * the holder from changeAnimations and calls dispatchFinishedWhenDone.
 */
package com.brivitro.explocker;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.lib.basiclib.widget.listview.anim.BaseItemAnimator;

public class ChangeAnimationListener extends BaseItemAnimator.VpaListenerAdapter {
    public final BaseItemAnimator animator;
    public final BaseItemAnimator.ChangeInfo holder;
    public final ViewPropertyAnimatorCompat animatorCompat;
    public final View itemView;

    public ChangeAnimationListener(BaseItemAnimator itemAnimator, BaseItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimatorCompat viewPropertyAnimatorCompat, View view) {
        super(null);
        this.animator = itemAnimator;
        this.holder = changeInfo;
        this.animatorCompat = viewPropertyAnimatorCompat;
        this.itemView = view;
    }

    @Override
    public void onAnimationStart(View view) {
        this.animator.dispatchChangeStarting(this.holder.newHolder, false);
    }

    @Override
    public void onAnimationEnd(View view) {
        // Clearing the listener first stops these callbacks from firing again if the same
        // ViewPropertyAnimatorCompat is used for another animation.
        this.animatorCompat.setListener(null);
        // Alpha 1 and zero translation undo whatever the change animation left on the view, so the
        // view is shown normally afterwards.
        ViewCompat.setAlpha(this.itemView, 1.0F);
        ViewCompat.setTranslationX(this.itemView, 0.0F);
        ViewCompat.setTranslationY(this.itemView, 0.0F);
        this.animator.dispatchChangeFinished(this.holder.newHolder, false);
        // The holder leaves changeAnimations before dispatchFinishedWhenDone is called, so that
        // call no longer sees this change as running.
        this.animator.changeAnimations.remove(this.holder.newHolder);
        BaseItemAnimator.dispatchFinishedWhenDone(this.animator);
    }
}
