/*
 * Holds the views of one in-cabinet waybill row: a checkbox, an action layout, the root layout, a
 * company logo image and texts for receiver mobile, device name, inbound date and reject. The
 * row's WbInfoBean and click wrapper sit in the protected mBean and mHandler. No setters or
 * getters exist for them here, so only subclasses and code in this package can read or write them.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WbInfoBean;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 在柜运单 -- 运单的Item
 */
public abstract class WbItemEnterLockerBinding extends ViewDataBinding {
  /**
   * cbChecked is kept as passed in; its checked state lives in the CheckBox itself, not in any
   * field of this binding.
   */
  @NonNull
  public final CheckBox cbChecked;

  @NonNull
  public final LinearLayout linAction;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivCompanyLogo;

  @NonNull
  public final TextView tvReceiverMobile;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvInboundDate;

  @NonNull
  public final TextView tvReject;

  /**
   * Set through variable id 2 (bean).
   */
  @Bindable
  protected WbInfoBean mBean;

  /**
   * Set through variable id 8 (event).
   */
  @Bindable
  protected ViewClickWrapper mHandler;

  public WbItemEnterLockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbChecked, LinearLayout linAction, ConstraintLayout clRoot,
      SimpleDraweeView ivCompanyLogo, TextView tvReceiverMobile, TextView tvDeviceName,
      TextView tvInboundDate, TextView tv1, TextView tv2, TextView tvLabelRecipient,
      TextView tvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChecked = cbChecked;
    this.linAction = linAction;
    this.clRoot = clRoot;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvReceiverMobile = tvReceiverMobile;
    this.tvDeviceName = tvDeviceName;
    this.tvInboundDate = tvInboundDate;
    this.tvReject = tvReject;
  }
}
