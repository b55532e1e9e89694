/*
 * Binds a layout whose root ConstraintLayout contains an included include_base_rlv binding and a
 * search row, with no data variables of its own. The constructor has mapBindings fill five slots
 * from the include table and the id table, passes slots 1 to 4 to the base class, and registers
 * the include as a contained binding. Dirty flag 0x1 records a change reported by the include and
 * 0x2 records a full invalidation. executeBindings only clears the flags and runs the include's
 * pending bindings.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SettingImportantUserListFragBindingImpl extends SettingImportantUserListFragBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the same five slots mapBindings fills; entry 0 (the root) holds
        // one include of include_base_rlv that lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {1},
            new int[] {com.brivitro.explocker.R.layout.include_base_rlv});
        // Slots 2 to 4 come from view ids; slot 0 is the root and slot 1 is the include, so all
        // five slots are covered.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivitro.explocker.R.id.search_keyword_lly, 2);
        sViewsWithIds.put(com.brivitro.explocker.R.id.search_keyword, 3);
        sViewsWithIds.put(com.brivitro.explocker.R.id.tv_cancel, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingImportantUserListFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingImportantUserListFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is why
        // onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (com.brivitro.explocker.databinding.IncludeBaseRlvBinding) bindings[1]
            , (com.brivitro.componentlib.widget.ClearableEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeBaseRlv);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include here makes a full invalidation reach the nested views as well.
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
        // Pending work in the include counts as pending for this binding, even when this binding's
        // own flags are 0.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so that it observes under the same lifecycle.
        includeBaseRlv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.brivitro.explocker.databinding.IncludeBaseRlvBinding include = (com.brivitro.explocker.databinding.IncludeBaseRlvBinding) object;
                return onChangeInclude(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for the whole included binding; it sets flag 0x1 and returns true so a
     * rebind follows. Any other field id returns false and changes nothing.
     */
    public final boolean onChangeInclude(int fieldId) {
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
        synchronized(this) {
            // There are no expressions to evaluate, so the flags are cleared without being read
            // before the include's bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBaseRlv);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Include
        flag 1 (0x2L): null
    flag mapping end*/
}
