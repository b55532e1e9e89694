/*
 * Concrete binding for the itemised bill screen. It finds thirteen child views by id, passes them
 * to the base constructor and keeps only the data object. No view is written from data:
 * executeBindings just clears the dirty flags, and setData stores the value without marking
 * anything dirty or requesting a rebind.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

public class BalanceWaybillBillItemisedActBindingImpl extends BalanceWaybillBillItemisedActBinding {

    /**
     * Every child view is found by id through this table, slots 1 to 13, while slot 0 holds the
     * root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Only invalidateAll sets a bit here (0x2), and no code tests individual bits.
     */
    public long mDirtyFlags;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conLayout_card, 1);
        sViewsWithIds.put(R.id.guideline_1, 2);
        sViewsWithIds.put(R.id.guideline_2, 3);
        sViewsWithIds.put(R.id.guideline_3, 4);
        sViewsWithIds.put(R.id.tv_prepaid_money, 5);
        sViewsWithIds.put(R.id.tv_label_money, 6);
        sViewsWithIds.put(R.id.tv_store_money, 7);
        sViewsWithIds.put(R.id.tv_store_refund, 8);
        sViewsWithIds.put(R.id.tv_label_refund, 9);
        sViewsWithIds.put(R.id.tv_consumptive_money, 10);
        sViewsWithIds.put(R.id.tv_label_consume, 11);
        sViewsWithIds.put(R.id.slidingTabLayout, 12);
        sViewsWithIds.put(R.id.viewPageContainer, 13);
    }

    public BalanceWaybillBillItemisedActBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
    }

    private BalanceWaybillBillItemisedActBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ConstraintLayout) bindings[1], (Guideline) bindings[2], (Guideline) bindings[3],
                (Guideline) bindings[4], (SlidingTabLayout) bindings[12], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[8], (ViewPager) bindings[13]);
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so a binding pass only consumes the pending flags, after
        // which hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 goes through setData, and the cast throws ClassCastException for a value that is
        // not a ViewClickWrapper; other ids return false.
        if (8 == variableId) {
            setData((ViewClickWrapper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ViewClickWrapper data) {
        // No dirty bit is set and no rebind is requested, so the value is seen only by code that
        // calls getData.
        this.mData = data;
    }

}
