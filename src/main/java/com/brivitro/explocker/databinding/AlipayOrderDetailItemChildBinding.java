/*
 * Holds the views of one charge-record row as final fields copied from the constructor. It also
 * holds two bindable slots, a record bean and a click handler, which are protected and have no
 * accessors declared here, so only this package and subclasses can reach them.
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
import com.brivitro.explocker.module.setting.mvvm.bean.result.RecordBean;

/**
 * 免密支付订单 -- 扣款记录的Item
 */
public abstract class AlipayOrderDetailItemChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView billCodeText;

  @NonNull
  public final TextView inboundTimeText;

  @NonNull
  public final TextView chargeNameText;

  @NonNull
  public final TextView chargeTimeText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Set through variable id 2.
   */
  @Bindable
  protected RecordBean mWaybillDetail;

  /**
   * Set through variable id 8 and read when the row is clicked.
   */
  @Bindable
  protected ViewClickWrapper mEventHandler;

  /**
   * Each argument goes to the field of the same name, so the subclass's call must pass the views
   * in this order.
   */
  public AlipayOrderDetailItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView moneyText, TextView billCodeText,
      TextView inboundTimeText, TextView chargeNameText, TextView chargeTimeText,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.moneyText = moneyText;
    this.billCodeText = billCodeText;
    this.inboundTimeText = inboundTimeText;
    this.chargeNameText = chargeNameText;
    this.chargeTimeText = chargeTimeText;
    this.iconImage = iconImage;
  }
}
