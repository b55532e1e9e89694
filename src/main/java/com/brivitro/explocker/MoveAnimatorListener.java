/*
 * Follows one RecyclerView item's move animation for BaseItemAnimator, reporting the move's start
 * and finish to the animator and undoing the translation offsets when the animation is cancelled.
 */
package com.brivitro.explocker;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.basiclib.widget.listview.anim.BaseItemAnimator;

public class MoveAnimatorListener extends BaseItemAnimator.f {
  public final BaseItemAnimator animator;
  public final RecyclerView.ViewHolder holder;
  public final int deltaX;
  public final int deltaY;
  public final ViewPropertyAnimatorCompat animation;

  public MoveAnimatorListener(BaseItemAnimator animator, RecyclerView.ViewHolder holder, int deltaX,
      int deltaY, ViewPropertyAnimatorCompat animation) {
    super(null);
    this.animator = animator;
    this.holder = holder;
    this.deltaX = deltaX;
    this.deltaY = deltaY;
    this.animation = animation;
  }

  /**
   * Only axes with a nonzero delta were translated, so only those are reset to 0; with deltaX 12
   * and deltaY 0, only X is cleared.
   */
  @Override public void onAnimationCancel(View view) {
    if (deltaX != 0) {
      ViewCompat.setTranslationX(view, 0);
    }
    if (deltaY != 0) {
      ViewCompat.setTranslationY(view, 0);
    }
  }

  /**
   * The listener is cleared from the animation first, then the move is reported finished and the
   * holder is removed from the animator's d before BaseItemAnimator.锟斤拷 runs on it.
   */
  @Override public void onAnimationEnd(View view) {
    animation.setListener(null);
    animator.dispatchMoveFinished(holder);
    animator.d.remove(holder);
    BaseItemAnimator.锟斤拷(animator);
  }

  @Override public void onAnimationStart(View view) {
    animator.dispatchMoveStarting(holder);
  }
}
