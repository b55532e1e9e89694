/*
 * Holds the views of one rental-order row (a status button text and six detail texts) plus
 * bindable slots for the RentNowResultAdapter row bean and a click wrapper.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.rent.model.result.RentNowResultAdapter;

/**
 * 我的租用 -- 订单的Item
 */
public abstract class ItemMyRentBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusButton;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvNumber;

  /**
   * Set through variable id 2 (bean).
   */
  @Bindable
  protected RentNowResultAdapter mRentBean;

  /**
   * Set through variable id 8 (event).
   */
  @Bindable
  protected ViewClickWrapper mRentHandler;

  /**
   * bottomView is taken but not kept, and the seven TextViews are stored in argument order. A
   * swapped pair would compile and leave a field pointing at the wrong view.
   */
  public ItemMyRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, TextView statusButton, TextView tvAddress, TextView tvCapacity,
      TextView tvStatus, TextView tvName, TextView tvTimer, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusButton = statusButton;
    this.tvAddress = tvAddress;
    this.tvCapacity = tvCapacity;
    this.tvStatus = tvStatus;
    this.tvName = tvName;
    this.tvTimer = tvTimer;
    this.tvNumber = tvNumber;
  }
}
