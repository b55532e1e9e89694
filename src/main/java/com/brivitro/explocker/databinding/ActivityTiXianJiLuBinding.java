/*
 * Holds the record screen's included list binding and a bindable handler. setHandler in the
 * subclass stores the handler and requests a rebind, and getHandler returns the stored value
 * without touching any view.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

/**
 * 提现记录
 *
 * The list rows click through the handler; the records show in the included list.
 */
public abstract class ActivityTiXianJiLuBinding extends ViewDataBinding {
  @NonNull
  public final IncludeBaseRlvBinding includeBaseRlv;

  @Bindable
  protected ViewClickWrapper mHandler;

  public ActivityTiXianJiLuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBaseRlvBinding includeBaseRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBaseRlv = includeBaseRlv;
  }

  /**
   * Implementations must write mHandler, the field getHandler reads.
   */
  public abstract void setHandler(@Nullable ViewClickWrapper handler);

  @Nullable
  public ViewClickWrapper getHandler() {
    return mHandler;
  }
}
