/*
 * Base binding type for a screen that keeps only the sliding tab strip and the view pager as
 * fields. It also holds a nullable ViewClickWrapper, which subclasses write through setData and
 * callers read through getData.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.brivitro.explocker.ViewClickWrapper;

public abstract class BalanceWaybillBillItemisedActBinding extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager viewPager;


    /**
     * The card layout, the guidelines and the text views are accepted but not stored, so
     * subclasses see only the two kept views as fields.
     */
    public BalanceWaybillBillItemisedActBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout conLayoutCard,
                                                Guideline guideline1, Guideline guideline2, Guideline guideline3, SlidingTabLayout slidingTabLayout,
                                                TextView tvConsumptiveMoney, TextView tvLabelConsume, TextView tvLabelMoney, TextView tvLabelRefund,
                                                TextView tvPrepaidMoney, TextView tvStoreMoney, TextView tvStoreRefund, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The subclass shown here only writes the value into mData, without requesting a rebind.
     */
    public abstract void setData(@Nullable ViewClickWrapper data);

    /**
     * The data the screen last set.
     */
    @Nullable
    protected ViewClickWrapper mData;

    @Nullable
    public ViewClickWrapper getData() {
        return mData;
    }
}
