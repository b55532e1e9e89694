/*
 * Binds a layout with a toolbar, a relative layout, a clearable edit text and a frame layout, but
 * no variables, so each binding pass only clears dirty state. The public constructor locates five
 * views and hands them to the private constructor: the root at slot 0 and the four id-mapped views
 * at slots 1 to 4. The private constructor passes those views to the superclass in its parameter
 * order and calls invalidateAll to schedule the first pass.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;

public class NoticeRecordSearchActBindingImpl extends NoticeRecordSearchActBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rlToolbar, 2);
        sViewsWithIds.put(R.id.cetSearchKey, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public NoticeRecordSearchActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root plus the four mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NoticeRecordSearchActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the layout observes no fields. The casts follow the superclass
        // parameter order (edit text, frame, relative layout, toolbar), not the slot order.
        super(bindingComponent, root, 0
                , (com.brivitro.componentlib.widget.ClearableEditText) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding sets. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // variable 8 is accepted but not bound in this layout
        if (8 == variableId) {
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so a pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
