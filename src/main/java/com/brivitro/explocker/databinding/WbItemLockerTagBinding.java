/*
 * Declares the view handles and the two bindable variables of a locker tag item: the root layout
 * and the locker name text, plus the LockerInfoBean being shown and the ViewClickWrapper that
 * receives taps. A generated subclass assigns the variables through setVariable and rebinds the
 * views from them.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.LockerInfoBean;

public abstract class WbItemLockerTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvLockerName;

  @Bindable
  public LockerInfoBean mLockerInfo;

  @Bindable
  public ViewClickWrapper mHandler;

  public WbItemLockerTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvLockerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvLockerName = tvLockerName;
  }
}
