/*
 * Holds the recharge screen's amount input, option list, balance and action texts as final fields,
 * and one bindable click handler. The handler lives in mPresenter and is reached through two
 * names. setPresenter is implemented by the generated subclass. setEventHandler and
 * getEventHandler only forward to that setter and read that field.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.ViewClickWrapper;

/**
 * 充值中心
 *
 * The three action texts (recharge history, billing detail, refund) click through the
 * presenter, which the screen sets as its event handler.
 */
public abstract class BalanceRechargeActBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText editCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView thirdActionText;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView secondActionText;

  @NonNull
  public final TextView tvBillingDetail;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView firstActionText;

  @NonNull
  public final TextView tvRechargeHistory;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  /**
   * Set through variable id 8 (event).
   */
  @Bindable
  protected ViewClickWrapper mPresenter;

  /**
   * Arguments are matched by position, so the subclass's call must list the views in this order.
   */
  public BalanceRechargeActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ConstraintLayout container, EditText editCount, RecyclerView recyclerView,
      RelativeLayout relQuantity, RelativeLayout relativeLayout, TextView thirdActionText,
      TextView tvBalance, TextView secondActionText, TextView tvBalanceLabel,
      TextView tvLabelInputSum, TextView tvAmountLabel, TextView tvLabelSum,
      TextView tvLabelSumOfMoney, TextView firstActionText, TextView tvTip, TextView tvSumMoney,
      TextView tvUnit, TextView tvUnitYuan, TextView txtGoCollectionPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editCount = editCount;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.thirdActionText = thirdActionText;
    this.tvBalance = tvBalance;
    this.secondActionText = secondActionText;
    // tvBillingDetail is the same view object as secondActionText, so a change made through either
    // name shows on that one view.
    this.tvBillingDetail = secondActionText;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvAmountLabel = tvAmountLabel;
    this.firstActionText = firstActionText;
    // Likewise, tvRechargeHistory and firstActionText are one view under two names.
    this.tvRechargeHistory = firstActionText;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
  }

  public abstract void setPresenter(@Nullable ViewClickWrapper presenter);

  /**
   * Returns the field behind setPresenter, under whichever name the handler was set.
   */
  @Nullable
  public ViewClickWrapper getEventHandler() {
    return mPresenter;
  }

  /**
   * The value, null included, goes to setPresenter unchanged.
   */
  public void setEventHandler(@Nullable ViewClickWrapper eventHandler) {
    setPresenter(eventHandler);
  }
}
