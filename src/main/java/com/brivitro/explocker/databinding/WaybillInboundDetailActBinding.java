/*
 * Declares the views and the bean and presenter variables of the inbound waybill detail screen.
 * The Impl subclass supplies setBean and setPresenter, fills the text views from the bean and
 * wires clicks to the presenter. Of the nine views the constructor receives, only imageBack,
 * tvBillCode, tvDepot and tvMobile are kept as fields.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundWaybillDetailBean;

public abstract class WaybillInboundDetailActBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final TextView tvBillCode;

    @NonNull
    public final TextView tvDepot;

    @NonNull
    public final TextView tvMobile;
    /**
     * Holds the detail data shown on screen. The Impl observes it, so a change it reports triggers
     * a rebind.
     */
    @Bindable
    public MyInboundWaybillDetailBean mBean;
    /**
     * Receives clicks on imageBack and tvBillCode through the Impl's listener.
     */
    @Bindable
    public ViewClickWrapper mPresenter;

    public WaybillInboundDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageBack
        , LinearLayout linLayout
        , LinearLayout llCharge
        , LinearLayout llInLocker
        , LinearLayout llOutLocker
        , RecyclerView rclInboundRecord
        , TextView tvBillCode
        , TextView tvDepot
        , TextView tvMobile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.tvBillCode = tvBillCode;
        this.tvDepot = tvDepot;
        this.tvMobile = tvMobile;
    }

    public abstract void setBean(@Nullable MyInboundWaybillDetailBean bean);

    public abstract void setPresenter(@Nullable ViewClickWrapper presenter);

    @Nullable
    public MyInboundWaybillDetailBean getBean() {
        return mBean;
    }

    @Nullable
    public ViewClickWrapper getPresenter() {
        return mPresenter;
    }
}
