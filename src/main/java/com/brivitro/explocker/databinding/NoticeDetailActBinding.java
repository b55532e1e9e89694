/*
 * Holds the views of the notice detail screen, among them the send area, the call and copy images,
 * the detail layout and texts for channel, device name, SMS content, receiver mobile and bill
 * code, plus the screen's click wrapper and WaybillDetailBean. The two @Bindable fields are
 * protected and written through the abstract setHandler and setBillDetail, which a subclass
 * provides. setBean is a second entry point that forwards to setBillDetail, so both names end in
 * the same setter.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean;

/**
 * 通知详情
 */
public abstract class NoticeDetailActBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sendView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final LinearLayout detailView;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView smsContentText;

  @NonNull
  public final TextView receiverMobileText;

  @NonNull
  public final TextView billCodeText;

  /**
   * Set through variable id 8 (event).
   */
  @Bindable
  protected ViewClickWrapper mHandler;

  /**
   * Set through variable id 2 (bean).
   */
  @Bindable
  protected WaybillDetailBean mBillDetail;

  public NoticeDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout sendView, ImageView imgCall, ImageView copyButton, LinearLayout detailView,
      LinearLayout llCharge, TextView tvChannel, TextView deviceNameText, TextView smsContentText,
      TextView receiverMobileText, TextView billCodeText, TextView view11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendView = sendView;
    this.imgCall = imgCall;
    this.copyButton = copyButton;
    this.detailView = detailView;
    this.tvChannel = tvChannel;
    this.deviceNameText = deviceNameText;
    this.smsContentText = smsContentText;
    this.receiverMobileText = receiverMobileText;
    this.billCodeText = billCodeText;
  }

  /**
   * Neither setter is implemented in this class; a concrete binding must supply both, and each
   * accepts null.
   */
  public abstract void setHandler(@Nullable ViewClickWrapper handler);

  public abstract void setBillDetail(@Nullable WaybillDetailBean billDetail);

  /**
   * The name the screen binds the waybill under.
   */
  public void setBean(@Nullable WaybillDetailBean bean) {
    // Forwarding instead of writing mBillDetail keeps a single path, so whatever setBillDetail
    // does also happens for setBean.
    setBillDetail(bean);
  }
}
