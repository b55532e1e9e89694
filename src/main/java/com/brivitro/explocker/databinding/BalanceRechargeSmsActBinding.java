/*
 * Holds the SMS recharge screen's button, count input, list, icon and texts as final fields, plus
 * one bindable click handler in mPresenter. setPresenter is implemented by the generated subclass.
 * setItemsAdapter and getItemsAdapter are extra names that forward to that setter and read its
 * field, and they deal in a click handler, not a list adapter.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.ViewClickWrapper;

/**
 * 短信充值
 *
 * The billing detail text and the tips icon click through the presenter, which the screen
 * sets as its items adapter.
 */
public abstract class BalanceRechargeSmsActBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final EditText editCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView tipsView;

  @NonNull
  public final TextView tvSurplusMoney;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView tvBalanceLabel;

  /**
   * Set through variable id 8 (event).
   */
  @Bindable
  protected ViewClickWrapper mPresenter;

  /**
   * Arguments are matched by position, so the subclass's call must keep this order; the icon
   * argument fills both actionIcon and tipsView.
   */
  public BalanceRechargeSmsActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecharge, CheckBox checkBox, EditText editCount, TextView jinribuchangTv,
      LinearLayout labelLl, RecyclerView recyclerView, RelativeLayout relQuantity,
      RelativeLayout relSum, ImageView actionIcon, TextView todayRebackTv, TextView todaySendTv,
      TextView todaySuccessTv, ImageView topView, TextView tvSurplusMoney, TextView actionText,
      TextView tvBalanceLabel, TextView tvLabelInputSum, TextView tvLabelSum,
      TextView tvLabelSumOfMoney, TextView tvLabelSumOfMoneyHint, TextView tvSumMoney,
      TextView tvUnitTiao, TextView tvUnitYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.editCount = editCount;
    this.recyclerView = recyclerView;
    this.actionIcon = actionIcon;
    // tipsView is the same ImageView as actionIcon; both names point at one view.
    this.tipsView = actionIcon;
    this.tvSurplusMoney = tvSurplusMoney;
    this.actionText = actionText;
    this.tvBalanceLabel = tvBalanceLabel;
  }

  public abstract void setPresenter(@Nullable ViewClickWrapper presenter);

  @Nullable
  public ViewClickWrapper getItemsAdapter() {
    return mPresenter;
  }

  public void setItemsAdapter(@Nullable ViewClickWrapper itemsAdapter) {
    // No conversion happens here: the value goes to setPresenter exactly as passed, null included.
    setPresenter(itemsAdapter);
  }
}
