/*
 * Holds the SMS bill detail screen's tabs, pager, month text and four amount texts, plus two
 * bindable values: a click handler in mPresenter and an amount bean in mBillingDetail. Each value
 * has an abstract setter for the generated subclass. A second pair of names,
 * setClickListener/getClickListener and setAmountBean/getAmountBean, forward to those setters and
 * read those fields.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailAmounBean;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 短信账单明细
 *
 * The month text picks the month through the presenter; the amounts come from the amount bean.
 */
public abstract class BalanceSmsBillItemisedActBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvConsumptive;

  @NonNull
  public final TextView tvPrepaid;

  @NonNull
  public final TextView tvInAmount;

  @NonNull
  public final TextView tvOutAmount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through variable id 8 (event).
   */
  @Bindable
  protected ViewClickWrapper mPresenter;

  /**
   * Set through variable id 1 (amountBean).
   */
  @Bindable
  protected BillingDetailAmounBean mBillingDetail;

  /**
   * Arguments are matched by position, so the subclass's call must list the views in this order.
   */
  public BalanceSmsBillItemisedActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conLayoutCard, Guideline guidelineMiddle, SlidingTabLayout tabLayout,
      TextView actionText, TextView tvConsumptive, TextView tvPrepaid, TextView tvInAmount,
      TextView tvOutAmount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.actionText = actionText;
    // tvMonth and actionText are one TextView under two names.
    this.tvMonth = actionText;
    this.tvConsumptive = tvConsumptive;
    this.tvPrepaid = tvPrepaid;
    this.tvInAmount = tvInAmount;
    this.tvOutAmount = tvOutAmount;
    this.viewPager = viewPager;
  }

  public abstract void setPresenter(@Nullable ViewClickWrapper presenter);

  public abstract void setBillingDetail(@Nullable BillingDetailAmounBean billingDetail);

  @Nullable
  public ViewClickWrapper getClickListener() {
    return mPresenter;
  }

  public void setClickListener(@Nullable ViewClickWrapper clickListener) {
    // The handler goes to setPresenter unchanged, null included.
    setPresenter(clickListener);
  }

  @Nullable
  public BillingDetailAmounBean getAmountBean() {
    return mBillingDetail;
  }

  public void setAmountBean(@Nullable BillingDetailAmounBean amountBean) {
    // Routes through setBillingDetail, so whatever that setter does also happens when this name is
    // used.
    setBillingDetail(amountBean);
  }
}
