/*
 * Abstract binding for the waybill detail screen. It holds two bindable variables, a waybill
 * detail bean and a click wrapper, plus final references to the views that the bind pass writes
 * to. A subclass passes the views positionally through the constructor and implements the two
 * setters. The getters return the stored fields directly. imgCall is a second name for the same
 * call icon as ivCall.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.componentlib.widget.ClearableEditText;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean;

public abstract class LockerWaybillDetailActBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setWaybillDetail and returned unchanged by getWaybillDetail; it
     * stays null until that setter runs.
     */
    @Bindable
    public WaybillDetailBean mWaybillDetail;

    /**
     * Written by the subclass's setPresenter; null until it is set.
     */
    @Bindable
    public ViewClickWrapper mPresenter;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final TextView tvStockStatus;

    /**
     * Filled from the takecodeLine constructor parameter.
     */
    @NonNull
    public final View viewTakeCodeLine;

    @NonNull
    public final ClearableEditText etTakeCode;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvBillCode;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvReceiverMobile;

    @NonNull
    public final TextView tvLeftAction;

    @NonNull
    public final TextView tvPickupAction;

    /**
     * The name the screen reads the call icon under.
     */
    @NonNull
    public final ImageView imgCall;

    /**
     * Parameters are positional, and many share a type, so the caller must pass the views in
     * exactly this order: a swap still compiles and binds the wrong view. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public LockerWaybillDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCall, ImageView ivMessage, ImageView ivShare, ImageView ivCopy, TextView tvStockStatus, LinearLayout linLayout, LinearLayout llCharge, LinearLayout llInLocker, LinearLayout llOutLocker, RecyclerView rclActionRecord, CheckBox takecodeCb, View takecodeLine, LinearLayout takecodeLl, ClearableEditText etTakeCode, TextView tvRemark, TextView tvBillCode, TextView tvDeviceName, TextView tvReceiverMobile, TextView tvLeftAction, TextView tvPickupAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCall = ivCall;
        this.ivMessage = ivMessage;
        this.ivShare = ivShare;
        this.ivCopy = ivCopy;
        this.tvStockStatus = tvStockStatus;
        this.viewTakeCodeLine = takecodeLine;
        this.etTakeCode = etTakeCode;
        this.tvRemark = tvRemark;
        this.tvBillCode = tvBillCode;
        this.tvDeviceName = tvDeviceName;
        this.tvReceiverMobile = tvReceiverMobile;
        this.tvLeftAction = tvLeftAction;
        this.tvPickupAction = tvPickupAction;
        // Assigned after ivCall, so both fields refer to one ImageView object.
        this.imgCall = this.ivCall;
    }

    /**
     * Implementations store the wrapper and schedule a rebind.
     */
    public abstract void setPresenter(@Nullable ViewClickWrapper presenter);

    public abstract void setWaybillDetail(@Nullable WaybillDetailBean waybillDetail);

    @Nullable
    public ViewClickWrapper getPresenter() {
        return mPresenter;
    }

    /**
     * Returns null until setWaybillDetail has been called.
     */
    @Nullable
    public WaybillDetailBean getWaybillDetail() {
        return mWaybillDetail;
    }
}
