/*
 * Holds the root layout and the station text of an inbound station tag item, along with the
 * bindable store bean and presenter. The subclass supplies the views and fills them while binding.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundStoreBean;

public abstract class WbItemMyInboundTagBinding extends ViewDataBinding {

    // Fields
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvStation;
    /**
     * Set by setVariable with id 10 in the subclass, then read both while binding and on a click.
     */
    @Bindable
    public MyInboundStoreBean storeBean;
    @Bindable
    public ViewClickWrapper presenter;

    public WbItemMyInboundTagBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView tvStation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvStation = tvStation;
    }
}
