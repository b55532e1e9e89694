/*
 * Binds a billing detail screen that wraps an included list layout. The include table tells
 * mapBindings to create the inner binding in slot 1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the inner binding, so the two behave as
 * one unit. This screen has no data variables of its own.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;

public class BalanceFragBillingDetailBindingImpl extends BalanceFragBillingDetailBinding  {

    @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        static {
            // The table is sized for the 2 binding slots. Entry 0 says the root contains the
            // include_base_rlv layout, whose binding goes in slot 1.
            sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
            sIncludes.setIncludes(0, 
                new String[] {"include_base_rlv"},
                new int[] {1},
                new int[] {R.layout.include_base_rlv});
        }
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public BalanceFragBillingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
        }
        private BalanceFragBillingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 1
                , (com.brivitro.explocker.databinding.IncludeBaseRlvBinding) bindings[1]
            );
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            // Marks the inner binding as contained, so its rebind requests are routed through this
            // outer binding.
            setContainedBinding(this.includeBaseRlv);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            // The inner binding is invalidated too, so a full redraw reaches the list layout.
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
            // Pending work in the inner binding counts as pending here, so anything that checks
            // this binding also waits for the list.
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
            // Passes the owner down so that any LiveData in the inner layout follows the same
            // lifecycle.
            includeBaseRlv.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    com.brivitro.explocker.databinding.IncludeBaseRlvBinding includedBinding = (com.brivitro.explocker.databinding.IncludeBaseRlvBinding) object;
                    return onChangeIncludeBaseRlv(fieldId);
            }
            return false;
        }
        /**
         * A change to all fields of the inner binding sets 0x1. That only makes a pass pending,
         * since executeBindings has no values of its own to reread.
         */
        public final boolean onChangeIncludeBaseRlv(int fieldId) {
            // field id 0 stands for all fields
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
            synchronized(this) {
                mDirtyFlags = 0;
            }
            // Runs the inner binding's pass right after clearing the flag, so the list layout
            // updates in the same pass as this one.
            executeBindingsOn(includeBaseRlv);
        }
        // dirty flag
        public long mDirtyFlags = -1L;
}
