/*
 * Detail screen binding that finds fifteen views by id into a 16-slot array and reserves one
 * observable field slot. A change on that slot with field id 0 sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings consumes the flags without writing any view.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.R;
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean;

public class BalanceWaybillDetailBindingImpl extends BalanceWaybillDetailBinding {

    /**
     * None of the fifteen child views carries a binding tag, so all of them are located by id;
     * slot 0 holds the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the bill field changed and 0x2 a full rebind; a binding pass clears both.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_amountOfMoney_name, 2);
        sViewsWithIds.put(R.id.tv_amountOfMoney, 3);
        sViewsWithIds.put(R.id.Layout_billCode, 4);
        sViewsWithIds.put(R.id.tv_billCode_name, 5);
        sViewsWithIds.put(R.id.tv_billCode, 6);
        sViewsWithIds.put(R.id.Layout_device, 7);
        sViewsWithIds.put(R.id.tv_device_typeName, 8);
        sViewsWithIds.put(R.id.tv_device_name, 9);
        sViewsWithIds.put(R.id.Layout_paychannel, 10);
        sViewsWithIds.put(R.id.tv_channel_name, 11);
        sViewsWithIds.put(R.id.tv_channel, 12);
        sViewsWithIds.put(R.id.Layout_time, 13);
        sViewsWithIds.put(R.id.tv_time_name, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
    }

    public BalanceWaybillDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
    }

    private BalanceWaybillDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for an observed bill object, which
        // onFieldChange handles.
        super(component, view, 1, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[15], (TextView) bindings[14]);
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass here, so hasPendingBindings turns false
        // after it.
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
        // Only local field slot 0 is recognised; any other slot returns false, reporting that
        // nothing changed.
        switch (localFieldId){
            case 0 :
                BillingDetailBean bill = (BillingDetailBean) object;
                return onBillChanged(fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true so the base class can schedule a rebind; any other
     * field id returns false and leaves the flags as they are.
     */
    public final boolean onBillChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 returns true after casting the value to BillingDetailBean, which throws
        // ClassCastException for any other type; other ids return false.
        if (3 == variableId){
            BillingDetailBean bill = (BillingDetailBean) variable;
        }else {
            variableSet = false;
        }
        return variableSet;
    }
}
