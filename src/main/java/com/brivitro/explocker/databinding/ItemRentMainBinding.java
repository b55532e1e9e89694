/*
 * Holds the views of one cabinet row in the rental list, handed in once by the constructor and
 * kept in final fields, together with the row's RentItemBean (item) and click wrapper (handler).
 * The views never change after construction, while item and handler stay public and can be
 * reassigned at any time.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.rent.model.result.RentItemBean;

/**
 * 柜子租用 -- 柜子的Item
 */
public abstract class ItemRentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView deviceCodeText;

  @NonNull
  public final TextView inventoryText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView terminalNameText;

  /**
   * A plain write to item or handler runs no code, so the row's views keep showing the old values
   * until the binding is evaluated again.
   */
  @Bindable
  public RentItemBean item;

  @Bindable
  public ViewClickWrapper handler;

  public ItemRentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, TextView actionText, ImageView actionImage, TextView addressText,
      TextView deviceCodeText, TextView inventoryText, TextView distanceText,
      TextView terminalNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.actionImage = actionImage;
    this.addressText = addressText;
    this.deviceCodeText = deviceCodeText;
    this.inventoryText = inventoryText;
    this.distanceText = distanceText;
    this.terminalNameText = terminalNameText;
  }
}
