/*
 * Declares the binding type for a layout with a search field, a sliding tab layout, a top line
 * view and a view pager. The constructor receives all four but keeps only the top line view in a
 * field.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeTodoFragBinding extends ViewDataBinding {
  @NonNull
  public final View viewLineTop;

  public NoticeTodoFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brivitro.componentlib.widget.ClearableEditText searchKeyword,
      com.flyco.tablayout.SlidingTabLayout tabLayoutsStatus, View viewLineTop,
      androidx.viewpager.widget.ViewPager viewPageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLineTop = viewLineTop;
  }
}
