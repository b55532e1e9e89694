package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.scanner.mvvm.bean.SubDevice;

/**
 * 副柜列表项
 */
public abstract class ItemSubCabinetBinding extends ViewDataBinding {
  /** The tappable text of a sub cabinet in use; the row's clicks go through it. */
  @NonNull
  public final TextView itemView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView bigTitleText;

  @NonNull
  public final TextView deviceNoText;

  @NonNull
  public final TextView middleTitleText;

  @NonNull
  public final TextView miniTitleLabel;

  @NonNull
  public final TextView smallTitleText;

  @NonNull
  public final View view;

  /** The click wrapper (variable 8) and the sub cabinet shown (variable 11). */
  @Nullable
  protected ViewClickWrapper binding;

  @Nullable
  protected SubDevice waybillDetail;

  public ItemSubCabinetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView view15, LinearLayout llLayout, TextView view4, TextView view1, TextView view7,
      TextView view13, TextView view10, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = view15;
    this.llLayout = llLayout;
    this.bigTitleText = view4;
    this.deviceNoText = view1;
    this.middleTitleText = view7;
    this.miniTitleLabel = view13;
    this.smallTitleText = view10;
    this.view = view;
  }
}
