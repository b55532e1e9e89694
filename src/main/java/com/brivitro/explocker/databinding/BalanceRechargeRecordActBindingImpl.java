/*
 * Binds the recharge record screen, which has no variables of its own and relies on the included
 * include_base_rlv layout. The constructor registers the child binding as contained.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass on to the
 * child as well, so the child refreshes along with its parent. A change reported by the child sets
 * bit 0x1.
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

/**
 *
 * 充值记录 Activity
 *
 */
public class BalanceRechargeRecordActBindingImpl extends BalanceRechargeRecordActBinding  {

    /**
     * Two slots: the root at slot 0 includes include_base_rlv, whose binding goes into slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {1},
            new int[] {R.layout.include_base_rlv});
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BalanceRechargeRecordActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the root and the included binding; no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private BalanceRechargeRecordActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // then routes.
        super(bindingComponent, root, 1
                , (IncludeBaseRlvBinding) bindings[1]
                );
        // Registering the child as contained lets the parent's binding passes reach it.
        setContainedBinding(this.includeBaseRlv);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh covers the included rows.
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
        // Pending work in the child counts as pending for the parent.
        if (includeBaseRlv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBaseRlv(fieldId);
        }
        return false;
    }

    // field id 0 stands for any change of the included binding
    public final boolean onChangeIncludeBaseRlv(int fieldId) {
        // Marks bit 0x1 and returns true so a rebind is requested; any other field id is ignored.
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
        // Runs the child's pending bindings inside the parent's pass, so both update together.
        executeBindingsOn(includeBaseRlv);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe with one lifecycle.
        includeBaseRlv.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): includeBaseRlv
        flag 1 (0x2L): null
    flag mapping end*/
}
