/*
 * Holds the views of one entry in the sub cabinet list: three title texts, a mini title label, a
 * device number text, a linear layout and a plain view, kept in final fields set once by the
 * constructor. The row's click wrapper and SubDevice live in the protected fields binding and
 * waybillDetail. No setter or getter is declared here, so only subclass and package code can reach
 * them.
 */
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
      TextView itemView, LinearLayout llLayout, TextView bigTitleText, TextView deviceNoText,
      TextView middleTitleText, TextView miniTitleLabel, TextView smallTitleText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.llLayout = llLayout;
    this.bigTitleText = bigTitleText;
    this.deviceNoText = deviceNoText;
    this.middleTitleText = middleTitleText;
    this.miniTitleLabel = miniTitleLabel;
    this.smallTitleText = smallTitleText;
    this.view = view;
  }
}
