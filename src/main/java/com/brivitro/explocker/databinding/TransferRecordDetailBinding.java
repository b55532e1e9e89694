/*
 * Holds the texts of the transfer record detail screen, which show the other courier's mobile and
 * name, the transfer type name, the time and the charge paid, together with the
 * BalanceTransferRecordBean behind them. The views are stored once by the constructor in final
 * fields. The bean sits in the protected mRecordBean, whose only setter here is the abstract
 * setRecordBean that a concrete binding supplies.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean;

/**
 * 转账记录详情
 */
public abstract class TransferRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView refCourierMobileView;

  @NonNull
  public final TextView transferBillInfoTypeNameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView refCourierNameView;

  @NonNull
  public final TextView payChargeView;

  /**
   * Set through variable id 18 (recordBean).
   */
  @Bindable
  protected BalanceTransferRecordBean mRecordBean;

  public TransferRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, ImageView ivHead, TextView refCourierMobileView,
      TextView transferBillInfoTypeNameView, TextView timeView, TextView refCourierNameView,
      TextView payChargeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refCourierMobileView = refCourierMobileView;
    this.transferBillInfoTypeNameView = transferBillInfoTypeNameView;
    this.timeView = timeView;
    this.refCourierNameView = refCourierNameView;
    this.payChargeView = payChargeView;
  }

  public abstract void setRecordBean(@Nullable BalanceTransferRecordBean recordBean);
}
