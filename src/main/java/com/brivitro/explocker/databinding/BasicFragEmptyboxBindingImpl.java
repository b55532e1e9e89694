/*
 * Hosts two included bindings, a list and a location-failure layout, inside a root layout, and
 * binds no data itself. The constructor maps six slots, makes this binding the container of both
 * includes and invalidates everything. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings then handle the two includes in a fixed order: the list first, then the location
 * layout. setItem only records the item for getItem; it neither sets a dirty bit nor requests a
 * rebind.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.R;

public class BasicFragEmptyboxBindingImpl extends BasicFragEmptyboxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 list include, 2 location-failure include, 3 to 5 the location views.
        // Both includes sit directly in the root, and their names, slot numbers and layouts are
        // listed in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv", "include_location_fail"},
            new int[] {1, 2},
            new int[] {R.layout.include_base_rlv, R.layout.include_location_fail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_rl, 3);
        sViewsWithIds.put(R.id.location_tv, 4);
        sViewsWithIds.put(R.id.re_location_tv, 5);
    }

    // 0x1: included list changed, 0x2: included location hint changed, 0x8: everything invalid
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public BasicFragEmptyboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BasicFragEmptyboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.brivitro.explocker.databinding.IncludeLocationFailBinding) bindings[2]
            , (com.brivitro.explocker.databinding.IncludeBaseRlvBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registering both includes as contained bindings lets a rebind request from either one
        // reach this binding.
        setContainedBinding(this.includeLocationFail);
        setContainedBinding(this.includeBaseRlv);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: the constructor's invalidateAll turns -1 into 0x8, so
                // hasPendingBindings returns true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        includeBaseRlv.invalidateAll();
        includeLocationFail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the outer bits first, then each include in turn, and stops at the first one that
        // is pending.
        if (includeBaseRlv.hasPendingBindings()) {
            return true;
        }
        if (includeLocationFail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBaseRlv.setLifecycleOwner(lifecycleOwner);
        includeLocationFail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the list include and local field 1 the location include. Each maps
            // field id 0 to its own dirty bit, 0x1 or 0x2, and returns true so that a rebind is
            // scheduled.
            case 0 : {
                IncludeBaseRlvBinding binding = (IncludeBaseRlvBinding) object;
                return onChangeIncludeBaseRlv(fieldId);
            }
            case 1 : {
                IncludeLocationFailBinding binding = (IncludeLocationFailBinding) object;
                return onChangeIncludeLocationFail(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeIncludeBaseRlv(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeIncludeLocationFail(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are cleared unread, because each pass refreshes both includes whichever bit was
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBaseRlv);
        executeBindingsOn(includeLocationFail);
    }

    // this layout binds nothing to the item
    @Override
    public void setItem(@Nullable com.brivitro.explocker.ViewClickWrapper Item) {
        // No dirty bit is set and requestRebind is not called, so a new item never triggers
        // executeBindings.
        this.mItem = Item;
    }
}
