/*
 * Abstract binding base for a store detail layout with two bindable values, store info and a click
 * handler, that a subclass sets. The constructor receives sixteen views plus an
 * ItemStoreInfoBinding. It keeps as final fields only the four background views, the item binding
 * and the two refresh TextViews.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.store.model.result.StoreInfoBean;

public abstract class StoreFragDetatilInfoBinding extends ViewDataBinding {

    /**
     * Public and written directly by the implementation's setVariable, which reads them again in
     * executeBindings.
     */
    @Bindable
    public StoreInfoBean mStoreInfo;
    @Bindable
    public ViewClickWrapper mClickHandler;

    public StoreFragDetatilInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgDate, View bgDivDateSummary, View bgDivInboundTotalPrice, View bgSummary, com.brivitro.explocker.databinding.ItemStoreInfoBinding itemStoreInfo
        , com.bin.david.form.core.SmartTable llContainer, TextView storeRefreshLoadingView, TextView storeRefreshView
        , TextView txtDetail, TextView txtEmptyForm, TextView txtEmptySummary, TextView txtInbound
        , TextView txtInboundValue, TextView txtSummary, TextView txtTotalPrice, TextView txtTotalPriceValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The SmartTable and most TextViews are accepted but not assigned, so only the seven
        // parameters stored here are reachable through this class.
        this.bgDate = bgDate;
        this.bgDivDateSummary = bgDivDateSummary;
        this.bgDivInboundTotalPrice = bgDivInboundTotalPrice;
        this.bgSummary = bgSummary;
        this.itemStoreInfo = itemStoreInfo;
        this.storeRefreshLoadingView = storeRefreshLoadingView;
        this.storeRefreshView = storeRefreshView;
    }

    @NonNull
    public final com.brivitro.explocker.databinding.ItemStoreInfoBinding itemStoreInfo;
    @NonNull
    public final TextView storeRefreshLoadingView;
    @NonNull
    public final TextView storeRefreshView;
    @NonNull
    public final View bgDate;
    @NonNull
    public final View bgDivDateSummary;
    @NonNull
    public final View bgDivInboundTotalPrice;
    @NonNull
    public final View bgSummary;
}
