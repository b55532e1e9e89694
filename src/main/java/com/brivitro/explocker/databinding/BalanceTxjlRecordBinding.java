/*
 * Abstract base binding for a TiXianRecordBean row. It holds the presenter and record as bindable
 * variables and keeps the amount, time, status and channel text views as final fields.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.balance.mvvm.bean.TiXianRecordBean;

public abstract class BalanceTxjlRecordBinding extends ViewDataBinding {

    @Bindable public ViewClickWrapper presenter;
    @Bindable public TiXianRecordBean record;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvChannel;

    public BalanceTxjlRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon, android.widget.TextView tvAmount, android.widget.TextView tvTime, android.widget.TextView tvStatus, android.widget.TextView tvChannel) {
        // The ImageView argument is not stored; only the four text views are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.tvChannel = tvChannel;
    }
}
