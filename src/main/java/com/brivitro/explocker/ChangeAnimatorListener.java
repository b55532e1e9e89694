/*
 * Listens to one change animation of a list item driven by BaseItemAnimator. On start it reports
 * that the change began; on end it detaches itself, puts the view back at rest, reports that the
 * change finished, and takes the holder out of the animator's f collection before calling the
 * animator's static 锟斤拷 method.
 */
package com.brivitro.explocker;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.lib.basiclib.widget.listview.anim.BaseItemAnimator;

public class ChangeAnimatorListener extends BaseItemAnimator.f {

    public final BaseItemAnimator animator;
    public final BaseItemAnimator.d holder;
    public final ViewPropertyAnimatorCompat viewAnimator;

    public ChangeAnimatorListener(BaseItemAnimator animator, BaseItemAnimator.d holder, ViewPropertyAnimatorCompat viewPropertyAnimatorCompat) {
        super(null);
        this.animator = animator;
        this.holder = holder;
        this.viewAnimator = viewPropertyAnimatorCompat;
    }

    @Override
    public void onAnimationStart(View view) {
        this.animator.dispatchChangeStarting(this.holder.锟斤拷, true);
    }

    @Override
    public void onAnimationEnd(View view) {
        // Clearing the listener first stops a later animation on the same view's animator from
        // calling back into this finished one.
        this.viewAnimator.setListener(null);
        // Alpha 1 and zero translation give the view its resting look back, since a changed item
        // view may be shown again.
        ViewCompat.setAlpha(view, 1.0F);
        ViewCompat.setTranslationX(view, 0.0F);
        ViewCompat.setTranslationY(view, 0.0F);
        this.animator.dispatchChangeFinished(this.holder.锟斤拷, true);
        // The holder is removed from f only after dispatchChangeFinished, so f still holds it
        // while the finish callbacks run.
        this.animator.f.remove(this.holder.锟斤拷);
        BaseItemAnimator.锟斤拷(this.animator);
    }
}
