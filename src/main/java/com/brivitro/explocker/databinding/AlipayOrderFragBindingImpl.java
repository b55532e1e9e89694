/*
 * Maps the pull-to-refresh list layout to view fields and has no data variables. The id table puts
 * the refresh layout at slot 1 and the list at slot 2, and the constructor hands both to the base
 * class. The dirty flag only keeps the rebind cycle running, and executeBindings just clears it.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;

public class AlipayOrderFragBindingImpl extends AlipayOrderFragBinding  {

    /**
     * Slot 0 is kept for the root, so the array passed to mapBindings has 3 entries.
     */
    @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.srl, 1);
            sViewsWithIds.put(R.id.rlv, 2);
        }
        // views
        @NonNull
        public final android.widget.LinearLayout rootLayout;

        public AlipayOrderFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        }
        private AlipayOrderFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The list comes from slot 2 and the refresh layout from slot 1, in the base
            // constructor's parameter order rather than slot order.
            super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
            // The root LinearLayout is kept in this subclass, not in the base class, so only this
            // type exposes it.
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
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
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            // Nothing is bound, so a pass only clears the flag, and hasPendingBindings returns
            // false afterwards.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public long mDirtyFlags = -1L;
}
