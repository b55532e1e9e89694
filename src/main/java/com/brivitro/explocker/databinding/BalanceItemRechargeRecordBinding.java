/*
 * Holds the views of a recharge record row: four text views for count, creation time, amount and
 * status. It also holds the bindable record bean that the implementation class reads to fill them.
 * The constructor passes the common setup up and stores the views.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.module.balance.mvvm.bean.RechargeRecordBean;

public abstract class BalanceItemRechargeRecordBinding extends ViewDataBinding {

    /**
     * Set in the implementation through setVariable with binding id 17, and null until then.
     */
    @Bindable
    public RechargeRecordBean mRecordBean;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView createdText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    public BalanceItemRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText
        , TextView createdText
        , TextView amountText
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.createdText = createdText;
        this.amountText = amountText;
        this.statusText = statusText;
    }
}
