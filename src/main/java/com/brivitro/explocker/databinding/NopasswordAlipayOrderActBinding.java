/*
 * Holds the view fields and handler slot for this layout's binding. The concrete subclass maps the
 * views and stores the handler.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.brivitro.explocker.ViewClickWrapper;

public abstract class NopasswordAlipayOrderActBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Of the seven views passed in, slidingTabLayout and viewPageContainer are kept, the latter
   * under the name viewPager.
   */
  public NopasswordAlipayOrderActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conLayoutCard, Guideline guideline1,
      SlidingTabLayout slidingTabLayout, TextView tvLabelMoney, TextView tvPrepaidMoney,
      TextView tvStoreMoney, ViewPager viewPageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPageContainer;
  }

  public abstract void setHandler(@Nullable ViewClickWrapper handler);

  /**
   * The handler the screen last set.
   */
  @Nullable
  protected ViewClickWrapper mHandler;

  /**
   * Returns mHandler as stored through setHandler, or null before the first call.
   */
  @Nullable
  public ViewClickWrapper getHandler() {
    return mHandler;
  }
}
