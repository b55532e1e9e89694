/*
 * Holds the views of one store row: an action button, an icon, the root layout and texts for depot
 * code and name, company name, fee, settlement, return type, address and status, plus the row's
 * StoreInfoBean and click wrapper. The constructor hands the binding component, root view and
 * local field count to ViewDataBinding and fixes the views in final fields. The two data fields
 * are paired with abstract setters that a concrete subclass must supply.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.store.model.result.StoreInfoBean;

/**
 * 门店信息的Item
 */
public abstract class ItemStoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView depotCodeView;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final TextView feeView;

  @NonNull
  public final TextView settlementView;

  @NonNull
  public final TextView returnTypeView;

  @NonNull
  public final TextView depotNameView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView statusView;

  /**
   * presenter and storeInfo are public, so they can also be written directly, but only a setter
   * call runs subclass code; a bare field write runs none.
   */
  @Bindable
  public ViewClickWrapper presenter;

  @Bindable
  public StoreInfoBean storeInfo;

  public ItemStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconView, ConstraintLayout rootLayout, TextView depotCodeView,
      View splitView, TextView companyNameView, TextView feeView, TextView settlementView,
      TextView returnTypeView, TextView depotNameView, TextView addressView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.depotCodeView = depotCodeView;
    this.companyNameView = companyNameView;
    this.feeView = feeView;
    this.settlementView = settlementView;
    this.returnTypeView = returnTypeView;
    this.depotNameView = depotNameView;
    this.addressView = addressView;
    this.statusView = statusView;
  }

  public abstract void setPresenter(@Nullable ViewClickWrapper presenter);

  public abstract void setStoreInfo(@Nullable StoreInfoBean storeInfo);
}
