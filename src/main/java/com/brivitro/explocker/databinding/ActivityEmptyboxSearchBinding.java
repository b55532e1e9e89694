/*
 * Holds the empty-box search screen's included list binding and its click handler. The subclass's
 * setClickHandler stores the handler and schedules a rebind that attaches it to the scan icon.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

/**
 * 空箱搜索
 *
 * The scan icon clicks through the click handler; the results show in the included list.
 */
public abstract class ActivityEmptyboxSearchBinding extends ViewDataBinding {
  @NonNull
  public final IncludeBaseRlvBinding includeBaseRlv;

  @Bindable
  protected ViewClickWrapper mClickHandler;

  public ActivityEmptyboxSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBaseRlvBinding includeBaseRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBaseRlv = includeBaseRlv;
  }

  /**
   * Implementations must store into mClickHandler, since getClickHandler only returns that field.
   */
  public abstract void setClickHandler(@Nullable ViewClickWrapper clickHandler);

  @Nullable
  public ViewClickWrapper getClickHandler() {
    return mClickHandler;
  }
}
