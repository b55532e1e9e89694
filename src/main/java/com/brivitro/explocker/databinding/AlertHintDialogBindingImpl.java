/*
 * Binds the alert hint dialog layout to its view fields and has no data variables. The static id
 * table tells mapBindings which views to collect, and the constructor hands them to the base class
 * in a fixed order. The dirty flag only keeps the library's rebind cycle running, and
 * executeBindings just clears it.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;

public class AlertHintDialogBindingImpl extends AlertHintDialogBinding  {

    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is the root, so
     * the five ids fill slots 1 to 5 and the array size passed to mapBindings must be 6.
     */
    @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.txt_title, 1);
            sViewsWithIds.put(R.id.txt_content, 2);
            sViewsWithIds.put(R.id.horizontal_line, 3);
            sViewsWithIds.put(R.id.btn_cancel, 4);
            sViewsWithIds.put(R.id.btn_ok, 5);
        }

        public AlertHintDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
        }
        private AlertHintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The slot order here must match the id table: 4 is the cancel button, 5 the ok
            // button, 0 the root LinearLayout, 3 the divider, 2 the content text and 1 the title.
            super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
            );
            // Clears the tag that marked the root for mapping, which leaves the view's tag free.
            this.contentLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x1 is the only flag bit, and it just marks that a first binding pass is
                    // due.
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
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public long mDirtyFlags = -1L;
}
