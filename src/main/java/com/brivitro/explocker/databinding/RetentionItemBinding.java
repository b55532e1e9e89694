/*
 * Holds the views of one retained parcel row: a checkbox, the item layout, the image in
 * mboundView1 and texts for inbound date, device name, delay and waybill code. The views are fixed
 * once the constructor has run. The click handler and RetentionBean sit in protected fields with
 * no setters declared here, so only subclass or package code assigns them.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.cabinet.mvvm.bean.RetentionBean;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 滞留件 -- 滞留件列表的Item
 */
public abstract class RetentionItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final SimpleDraweeView mboundView1;

  @NonNull
  public final TextView tvInboundDate;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvWbDelay;

  @NonNull
  public final TextView tvWbCode;

  /**
   * Set through variable id 8 (event).
   */
  @Bindable
  protected ViewClickWrapper mClickHandler;

  /**
   * Set through variable id 2 (bean).
   */
  @Bindable
  protected RetentionBean mItem;

  public RetentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout itemLayout, SimpleDraweeView mboundView1,
      TextView tvInboundDate, TextView tvDeviceName, TextView tv1, TextView tv2,
      TextView tvLabelRecipient, TextView tvWbDelay, TextView tvWbCode) {
    // Java requires the superclass call to come first, so the view fields are assigned only after
    // ViewDataBinding has taken the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.mboundView1 = mboundView1;
    this.tvInboundDate = tvInboundDate;
    this.tvDeviceName = tvDeviceName;
    this.tvWbDelay = tvWbDelay;
    this.tvWbCode = tvWbCode;
  }
}
