/*
 * Binds the waybill search layout, which has no variables of its own. The constructor maps five
 * views by index, attaches the included list binding as a child and schedules a first bind. The
 * dirty flags only record that a full rebind (0x2) or a change in the included binding (0x1) is
 * pending. executeBindings just clears them and rebinds the included list layout. That layout is
 * also invalidated, checked for pending work and given the lifecycle owner together with this
 * binding.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivitro.componentlib.widget.ClearableEditText;
import com.brivitro.explocker.R;

public class WaybillSearchWbFragBindingImpl extends WaybillSearchWbFragBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the five-entry array receives the included list binding, and the root sits at
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {1},
            new int[] {R.layout.include_base_rlv});
        // The toolbar, its container and the search box take slots 2 to 4 and are found by id,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rlToolbar, 3);
        sViewsWithIds.put(R.id.cetSearchKey, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public WaybillSearchWbFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WaybillSearchWbFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ClearableEditText) bindings[4]
            , (IncludeBaseRlvBinding) bindings[1]
            , (RelativeLayout) bindings[3]
            , (Toolbar) bindings[2]
            );
        setContainedBinding(this.includeBaseRlv);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        includeBaseRlv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBaseRlv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBaseRlv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBaseRlv(fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeBaseRlv(int fieldId) {
        // A change with field id 0 in the included binding sets 0x1, so hasPendingBindings reports
        // work until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing here reads the flags, so they are cleared without being copied first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included list layout's own dirty state decides what it redraws.
        executeBindingsOn(includeBaseRlv);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
