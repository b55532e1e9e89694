/*
 * Base binding for the recharge record screen. Its only bound part is an included layout, exposed
 * as includeBaseRlv, which is a binding of its own. The constructor stores that child after the
 * common setup.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 *
 * 充值记录 Activity
 *
 */
public abstract class BalanceRechargeRecordActBinding extends ViewDataBinding {

    @NonNull
    public final com.brivitro.explocker.databinding.IncludeBaseRlvBinding includeBaseRlv;

    public BalanceRechargeRecordActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivitro.explocker.databinding.IncludeBaseRlvBinding includeBaseRlv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBaseRlv = includeBaseRlv;
    }
}
