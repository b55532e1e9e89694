/*
 * Holds the views of one nearby-locker row (an apply text, a hint text, a more icon and six detail
 * texts) plus bindable slots for the locker bean and a click wrapper.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean;

/**
 * 附近快递柜 -- 柜子的Item
 */
public abstract class ItemLockerNearbyLockerBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Set through variable id 12 (lockerBean).
   */
  @Bindable
  protected ItemLockerBean mItemBean;

  /**
   * Set through variable id 8 (event).
   */
  @Bindable
  protected ViewClickWrapper mHandler;

  /**
   * bottomView and rll are accepted but not stored, and the other nine views are kept in argument
   * order. Eight of those nine are TextViews passed side by side, so a swapped argument would
   * compile and put the wrong view behind a field.
   */
  public ItemLockerNearbyLockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, TextView applyButton, TextView hintText, ImageView moreIcon,
      RelativeLayout rll, TextView tvAddress, TextView tvNumber, TextView tvQuantity,
      TextView tvDistance, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.hintText = hintText;
    this.moreIcon = moreIcon;
    this.tvAddress = tvAddress;
    this.tvNumber = tvNumber;
    this.tvQuantity = tvQuantity;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }
}
