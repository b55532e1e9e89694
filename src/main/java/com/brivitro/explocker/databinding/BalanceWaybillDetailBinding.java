/*
 * Base binding type for a detail screen. Its constructor receives fifteen child views and a local
 * field count but stores none of the views.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BalanceWaybillDetailBinding extends ViewDataBinding {


    public BalanceWaybillDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout LayoutBillCode, ConstraintLayout LayoutDevice,
                                       ConstraintLayout LayoutPaychannel, ConstraintLayout LayoutTime, ImageView ivHead, TextView tvAmountOfMoney,
                                       TextView tvAmountOfMoneyName, TextView tvBillCode, TextView tvBillCodeName, TextView tvChannel, TextView tvChannelName,
                                       TextView tvDeviceName, TextView tvDeviceTypeName, TextView tvTime, TextView tvTimeName) {
        // Only the component, the root and the field count reach ViewDataBinding, so subclasses
        // get no view fields from here.
        super(bindingComponent, root, localFieldCount);
    }

}
