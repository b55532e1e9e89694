/*
 * Holds the views of one waybill row in the waybill search results, among them the expressIcon
 * image, the stock and bill code texts and signView, with the row's SearchWbInfo (bean) and click
 * wrapper (handler). The constructor passes the binding component, root view and local field count
 * to ViewDataBinding and keeps the listed views in final fields that never change afterwards.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.SearchWbInfo;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 运单查询 -- 运单的Item
 */
public abstract class ItemSearchWbInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final SimpleDraweeView expressIcon;

  @NonNull
  public final TextView stockTypeText;

  @NonNull
  public final TextView dateTitleText;

  @NonNull
  public final TextView billCodeText;

  @NonNull
  public final TextView stockStatusText;

  @NonNull
  public final View signView;

  /**
   * bean and handler have no setter in this class, so callers assign them directly, and that write
   * alone does not refresh the views.
   */
  @Bindable
  public SearchWbInfo bean;

  @Bindable
  public ViewClickWrapper handler;

  public ItemSearchWbInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, SimpleDraweeView expressIcon, TextView stockTypeText,
      TextView dateTitleText, TextView tv3, TextView billCodeText, TextView view6,
      TextView tvReceive, TextView stockStatusText, TextView view5, View signView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.expressIcon = expressIcon;
    this.stockTypeText = stockTypeText;
    this.dateTitleText = dateTitleText;
    this.billCodeText = billCodeText;
    this.stockStatusText = stockStatusText;
    this.signView = signView;
  }
}
