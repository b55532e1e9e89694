/*
 * Holds the views of the Me page: the grid and SMS balance layouts, six SettingActionTab rows
 * named first to sixth, and texts for the QQ number, service phone, account and name. It also
 * holds the page's ClickPresenter, UserBean and BalanceBean. Each of the three data fields is
 * protected and @Bindable, written through an abstract setter that a subclass supplies and read
 * through a plain getter here. The getters return whatever the field holds at that moment, which
 * is null until something has stored a value.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.componentlib.widget.SettingActionTab;
import com.brivitro.explocker.ClickPresenter;
import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean;
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean;

/**
 * 我的
 */
public abstract class UserFrgMeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout gridBalanceLayout;

  @NonNull
  public final RelativeLayout smsBalanceLayout;

  @NonNull
  public final SettingActionTab firstActionTab;

  @NonNull
  public final SettingActionTab fourthActionTab;

  @NonNull
  public final SettingActionTab fifthActionTab;

  @NonNull
  public final SettingActionTab thirdActionTab;

  @NonNull
  public final SettingActionTab sixthActionTab;

  @NonNull
  public final SettingActionTab secondActionTab;

  @NonNull
  public final TextView txtQqNum;

  @NonNull
  public final TextView txtServicePhone;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView nameText;

  /**
   * Set through variable id 9.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Set through variable id 3.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Set through variable id 2.
   */
  @Bindable
  protected BalanceBean mBalance;

  public UserFrgMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, AppCompatImageView imgIcon, AppCompatImageView imgTopBg,
      RelativeLayout gridBalanceLayout, RelativeLayout smsBalanceLayout,
      SettingActionTab firstActionTab, SettingActionTab fourthActionTab,
      SettingActionTab fifthActionTab, SettingActionTab thirdActionTab,
      SettingActionTab sixthActionTab, SettingActionTab secondActionTab, View spBottom,
      View statusBar, ScrollView sv, TextView tvLabelGridBalance, TextView tvLabelSmsBalance,
      AppCompatTextView txtAuthenticateSign, TextView txtQqNum, AppCompatTextView txtSalesmanSign,
      TextView txtServicePhone, TextView accountText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridBalanceLayout = gridBalanceLayout;
    this.smsBalanceLayout = smsBalanceLayout;
    this.firstActionTab = firstActionTab;
    this.fourthActionTab = fourthActionTab;
    this.fifthActionTab = fifthActionTab;
    this.thirdActionTab = thirdActionTab;
    this.sixthActionTab = sixthActionTab;
    this.secondActionTab = secondActionTab;
    this.txtQqNum = txtQqNum;
    this.txtServicePhone = txtServicePhone;
    this.accountText = accountText;
    this.nameText = nameText;
  }

  /**
   * These three setters are the write side of mPresenter, mUser and mBalance; each accepts null,
   * so a caller may clear any of them.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  public abstract void setUser(@Nullable UserBean user);

  public abstract void setBalance(@Nullable BalanceBean balance);

  /**
   * Returns mPresenter as stored, without copying it or triggering any rebinding; the result is
   * null until a presenter has been set.
   */
  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Reads mUser directly, so a page that has not yet received its user gets null here and must
   * check before use.
   */
  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * Reads mBalance directly, so a caller sees a new balance as soon as the field is written, even
   * if the views have not yet been redrawn.
   */
  @Nullable
  public BalanceBean getBalance() {
    return mBalance;
  }
}
