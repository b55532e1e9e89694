/*
 * Base binding for a quick-recharge option row. It holds a clickable root layout, a price text
 * view and a quantity text view. It also holds two bindable values: the SpeedRechargeItemBean
 * shown in the row and a presenter whose listener receives row clicks.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.balance.mvvm.bean.SpeedRechargeItemBean;

public abstract class BalanceItemSpeedyRechargeBinding extends ViewDataBinding {

    /**
     * Set through binding id 8 in the implementation and read only when the row is clicked.
     */
    @Bindable
    public ViewClickWrapper mPresenter;

    /**
     * Set through binding id 19; its SMS flag decides how both text views are filled.
     */
    @Bindable
    public SpeedRechargeItemBean mItemBean;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityText;

    public BalanceItemSpeedyRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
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
