/*
 * Holds the views of one billing-detail list row (a root ConstraintLayout, an icon and three text
 * views) together with two public bindable slots, one for the row's BillingDetailBean and one for
 * its ViewClickWrapper.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean;

/**
 * 运单账单明细 -- 列表的Item
 */
public abstract class BalanceWaybillingDetailItemChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @Bindable
  public BillingDetailBean billingDetail;

  @Bindable
  public ViewClickWrapper presenter;

  public BalanceWaybillingDetailItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView icon, TextView tvName, TextView tvAmount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.tvName = tvName;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
  }
}
