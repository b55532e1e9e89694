/*
 * Binds the my-inbound fragment layout, which holds no data of its own and only drives the
 * included list binding. Bit 0x1 records a change in the included binding and 0x2 a full pass.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the
 * included binding, so it rebinds whenever this one does.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivitro.explocker.R;

public class WaybillMyInboundFragBindingImpl extends WaybillMyInboundFragBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the root at 0 and the included layout at 1, attached to the root. No other
        // view ids are mapped.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {1},
            new int[] {R.layout.include_base_rlv});
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public WaybillMyInboundFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private WaybillMyInboundFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , (IncludeBaseRlvBinding) bindings[1]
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
                // A full pass also invalidates the included binding.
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
        // Stores nothing and reports every id as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBaseRlv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no view here depends on them; the
            // included pass runs every time.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBaseRlv);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeBaseRlv(fieldId);
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other id returns false, so no rebind is requested.
     */
    public final boolean onChangeIncludeBaseRlv(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
