/*
 * Binds a header layout whose only mapped view is the root LinearLayout. Variables 12 and 8 are
 * accepted but not kept, so rebinding leaves every view unchanged. Dirty bits exist only so that
 * hasPendingBindings stays true from a rebind request until executeBindings clears them.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemRentCountSectionHeaderBindingImpl extends ItemRentCountSectionHeaderBinding  {

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemRentCountSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single binding slot, filled by the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    @SuppressWarnings("unchecked")
    private ItemRentCountSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the bits to 0x4 and requests a rebind; hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // the layout binds nothing; the values are only cast to their types
        if (12 == variableId) {
            com.brivitro.explocker.module.rent.model.result.RentItemBean rentCountSection = (com.brivitro.explocker.module.rent.model.result.RentItemBean) variable;
        }
        else if (8 == variableId) {
            com.brivitro.explocker.ViewClickWrapper handler = (com.brivitro.explocker.ViewClickWrapper) variable;
        }
        else {
            // False means the variable id is unknown to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observable fields, there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on any variable, so resetting the bits completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
