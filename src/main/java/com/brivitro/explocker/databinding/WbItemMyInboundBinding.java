/*
 * Declares the view handles and bindable variables of an inbound waybill item: the bill code and
 * name texts, a status text, the company logo view and the root layout, plus a WbInfoBean and a
 * ViewClickWrapper. The constructor stores the views it receives. This class only declares the
 * bindable fields and never assigns them.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WbInfoBean;

public abstract class WbItemMyInboundBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  public WbInfoBean mWbInfo;

  @Bindable
  public ViewClickWrapper mHandler;

  public WbItemMyInboundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBillCode, ConstraintLayout rootLayout, SimpleDraweeView ivLogo, TextView tvName,
      TextView tvStatus, TextView tvStatus1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillCode = tvBillCode;
    this.rootLayout = rootLayout;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }
}
