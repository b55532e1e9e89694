/*
 * Holds the bill detail screen's two row layouts and its label and value texts as final fields,
 * plus the bindable bill bean. The bean is set through setDetailBean, which the generated subclass
 * implements. setBillingBean is a second name that only forwards to it, so both names reach the
 * same setter.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean;

/**
 * 账单详情
 *
 * The screen relabels the rows per consume type: bottomLayout is the store number row and
 * topLayout the time row.
 */
public abstract class BalanceBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView gmtCreatedText;

  @NonNull
  public final TextView billCodeText;

  @NonNull
  public final TextView waybillNoLabel;

  @NonNull
  public final TextView collectionTimeLabel;

  @NonNull
  public final TextView storeNameLabel;

  @NonNull
  public final TextView terminalNameText;

  @NonNull
  public final TextView storeNoLabel;

  @NonNull
  public final TextView terminalCodeText;

  /**
   * Set through variable id 6 (detailBean).
   */
  @Bindable
  protected BillingDetailBean mDetailBean;

  /**
   * Arguments are matched by position, so the subclass must pass the layouts and texts in this
   * order; each kept view goes to the field with its own name.
   */
  public BalanceBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout linMoney, LinearLayout bottomLayout,
      TextView gmtCreatedText, TextView billCodeText, TextView waybillNoLabel,
      TextView collectionTimeLabel, TextView storeNameLabel, TextView terminalNameText,
      TextView storeNoLabel, TextView terminalCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.gmtCreatedText = gmtCreatedText;
    this.billCodeText = billCodeText;
    this.waybillNoLabel = waybillNoLabel;
    this.collectionTimeLabel = collectionTimeLabel;
    this.storeNameLabel = storeNameLabel;
    this.terminalNameText = terminalNameText;
    this.storeNoLabel = storeNoLabel;
    this.terminalCodeText = terminalCodeText;
  }

  public abstract void setDetailBean(@Nullable BillingDetailBean detailBean);

  /**
   * The name the screen binds the bill under.
   */
  public void setBillingBean(@Nullable BillingDetailBean billingBean) {
    // The value passes straight through, null included, so this behaves exactly like calling
    // setDetailBean with the same argument.
    setDetailBean(billingBean);
  }
}
