/*
 * Declares the fields and handler accessor shared by this layout's binding, whose concrete
 * subclass fills them. The included list binding is exposed under two field names that refer to
 * the same object.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

public abstract class MyRentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeBaseRlvBinding includedBinding;

  /**
   * The name the screen reads the included list under.
   */
  @NonNull
  public final IncludeBaseRlvBinding inclRlv;

  public MyRentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBaseRlvBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.inclRlv = this.includedBinding;
  }

  public abstract void setHandler(@Nullable ViewClickWrapper handler);

  /**
   * The handler the screen last set.
   */
  @Nullable
  protected ViewClickWrapper mHandler;

  /**
   * Returns mHandler as stored by the subclass's setHandler, or null before the first call.
   */
  @Nullable
  public ViewClickWrapper getHandler() {
    return mHandler;
  }
}
