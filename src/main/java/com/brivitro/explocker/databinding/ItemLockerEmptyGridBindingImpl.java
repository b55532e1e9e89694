/*
 * Fills an empty-grid locker row from a LockerGridBean held in mBean. setVariable accepts only
 * variable id 12, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings acts when either bit is set. It formats the address resource with the device
 * address, builds the label from three bean fields and hands the whole bean to bindGridCount for
 * the count, remaining and total views. A null bean still runs every step, with null in place of
 * each field.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivitro.explocker.BindingAdapters;
import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.module.locker.mvvm.bean.LockerGridBean;

public class ItemLockerEmptyGridBindingImpl extends ItemLockerEmptyGridBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvLabelRemaining has an id but no binding, so it is located by id into slot 6; it is
        // handed to the superclass but never written here.
        sViewsWithIds.put(R.id.tvLabelRemaining, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLockerEmptyGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, five bound text views at 1 to 5, and the id-only label at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemLockerEmptyGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCount.setTag(null);
        this.tvLabelDesc.setTag(null);
        this.tvRemaining.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask in executeBindings picks up, so
                // every bound view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            this.mBean = (com.brivitro.explocker.module.locker.mvvm.bean.LockerGridBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked block, so bits raised by a concurrent
            // setVariable survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockerGridBean bean = mBean;
        String tvAddressAndroidResourcesGetStringTvAddressAddressJavaLangObjectBeanDeviceAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read bean.deviceAddress
                String beanDeviceAddress = bean != null ? bean.getDeviceAddress() : null;
                // read @string/locker_query_empty_grid_address
                tvAddressAndroidResourcesGetStringTvAddressAddressJavaLangObjectBeanDeviceAddress = this.tvAddress.getResources().getString(R.string.locker_query_empty_grid_address, beanDeviceAddress);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, tvAddressAndroidResourcesGetStringTvAddressAddressJavaLangObjectBeanDeviceAddress);
            // tvCount, tvRemaining and tvTotal each receive the whole bean rather than a single
            // number, and the bean may be null here.
            BindingAdapters.bindGridCount(this.tvCount, bean);
            TextView labelView = this.tvLabelDesc;
            KotlinIntrinsics.checkNotNullParameter(labelView, "txt");
            // The label's format arguments are, in order, device name, manager mobile and manager;
            // each falls back to null when the bean is null.
            String label = StringUtils.getString(R.string.locker_query_empty_grid_label, bean == null ? null : bean.getDeviceName(),
                    bean == null ? null : bean.getManagerMobile(), bean != null ? bean.getManager() : null);
            // The second argument is only message text for the check; the formatted label is what
            // reaches the view.
            KotlinIntrinsics.checkNotNullExpressionValue(label, "getString(\n            R\u2026, bean?.manager\n        )");
            labelView.setText(label);
            BindingAdapters.bindGridCount(this.tvRemaining, bean);
            BindingAdapters.bindGridCount(this.tvTotal, bean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
