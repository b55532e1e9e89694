/*
 * Wraps an included list binding inside a root layout and binds no data of its own. The
 * constructor maps two slots, root and include, registers the include as a contained binding and
 * invalidates everything. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the included binding, so the outer binding keeps the inner one scheduled and
 * refreshed along with it.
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

public class BasicFragCustomerOpCooperationBindingImpl extends BasicFragCustomerOpCooperationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0 is the root, and slot 1 receives the include_base_rlv layout declared directly
        // inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {1},
            new int[] {R.layout.include_base_rlv});
    }

    /**
     * Bit 0x4 marks everything invalid and bit 0x1 a change in the included list; the value starts
     * at -1 until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public BasicFragCustomerOpCooperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private BasicFragCustomerOpCooperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.brivitro.explocker.databinding.IncludeBaseRlvBinding) bindings[1]
            );
        setContainedBinding(this.includeBaseRlv);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (8 == variableId) {
            // the variable is accepted but this layout binds nothing to it
            ViewClickWrapper item = (ViewClickWrapper) variable;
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                IncludeBaseRlvBinding binding = (IncludeBaseRlvBinding) object;
                // Field id 0 of the included list sets bit 0x1. Returning true makes the base
                // class schedule a rebind, and the executeBindings that follows refreshes the
                // included binding.
                return onChangeIncludeBaseRlv(fieldId);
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

    @Override
    public void executeBindings() {
        // The dirty bits are cleared without being read, because every pass does the same work:
        // refreshing the included binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBaseRlv);
    }
}
