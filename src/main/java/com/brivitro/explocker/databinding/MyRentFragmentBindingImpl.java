/*
 * Binds a layout whose only content is an included list layout. The constructor wraps the include
 * as a child binding. Invalidation, pending-state checks, the lifecycle owner and binding
 * execution are all passed on to that child. Changes reported by the child arrive through
 * onFieldChange as local field 0 and set bit 0 of mDirtyFlags. executeBindings then clears the
 * flags and runs the child's pending bindings. The handler is only stored and is never bound to a
 * view.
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
import com.brivitro.explocker.ViewClickWrapper;

public class MyRentFragmentBindingImpl extends MyRentFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // bit 0: included layout, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {1},
            new int[] {R.layout.include_base_rlv});
    }

    public MyRentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root and slot 1 the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private MyRentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IncludeBaseRlvBinding) bindings[1]
            );
        // Links the child to this binding so that its changes are reported back here.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise its views would keep their old values after a
        // full refresh.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the child has dirty state.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setHandler((ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ViewClickWrapper Handler) {
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        IncludeBaseRlvBinding include = (IncludeBaseRlvBinding) object;
        return onIncludeChange(fieldId);
    }

    public final boolean onIncludeChange(int fieldId) {
        // Field id 0 from the child sets bit 0 and returns true so the change counts; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so only the child's pending bindings are
        // run.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
