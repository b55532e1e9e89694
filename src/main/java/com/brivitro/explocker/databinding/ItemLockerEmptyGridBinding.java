/*
 * Holds the text views of one locker row in the empty-compartment search, plus a bindable
 * LockerGridBean slot that starts null.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.module.locker.mvvm.bean.LockerGridBean;

/**
 * 空格口查询 -- 柜子的Item
 */
public abstract class ItemLockerEmptyGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvLabelDesc;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvCount;

  /**
   * Set through variable id 12 (lockerBean).
   */
  @Bindable
  protected LockerGridBean mBean;

  /**
   * Six text views come in but only five are kept; the one passed as tvLabelRemaining has no
   * field. Because all six share the TextView type, a swapped argument would compile without any
   * error.
   */
  public ItemLockerEmptyGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvRemaining, TextView tvLabelRemaining, TextView tvLabelDesc,
      TextView tvTotal, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvRemaining = tvRemaining;
    this.tvLabelDesc = tvLabelDesc;
    this.tvTotal = tvTotal;
    this.tvCount = tvCount;
  }
}
