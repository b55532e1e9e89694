/*
 * Base binding for an SMS recharge option row. It holds a clickable root layout with price and
 * quantity text views. It also holds two bindable values: the item bean shown in the row and a
 * presenter whose listener receives row clicks.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.balance.mvvm.bean.SmsRechargeItemsResult;

public abstract class BalanceItemSmsRechargeBinding extends ViewDataBinding {

    /**
     * Set through binding id 8 in the implementation; it is read only when the row is clicked.
     */
    @Bindable
    public ViewClickWrapper mPresenter;

    /**
     * Set through binding id 19; its price and quantity fill the two text views.
     */
    @Bindable
    public SmsRechargeItemsResult mItemBean;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityText;

    public BalanceItemSmsRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView priceText
        , TextView quantityText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.quantityText = quantityText;
    }
}
