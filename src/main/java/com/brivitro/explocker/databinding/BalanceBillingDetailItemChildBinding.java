/*
 * Declares the views and bindable variables of one billing detail row. The constructor stores the
 * root and three text views that the subclass has mapped. The detail bean and the click wrapper
 * are left for the subclass to fill through its variable handling.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class BalanceBillingDetailItemChildBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView moneyText;

  /**
   * The subclass reads this bean both to fill the texts and to pass it along when the row is
   * clicked.
   */
  @Bindable
  public com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean mDetailBean;

  @Bindable
  public com.brivitro.explocker.ViewClickWrapper mPresenter;

  public BalanceBillingDetailItemChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.TextView nameText,
      android.widget.TextView dateText,
      android.widget.TextView moneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.moneyText = moneyText;
  }
}
