/*
 * Concrete binding for the search-and-tabs layout; it has no variables and no observed fields, so
 * its work is to locate the views and track a single dirty bit. The public constructor finds the
 * root and four id-mapped views. The private constructor passes them to the superclass in its
 * parameter order and calls invalidateAll to schedule the first pass. executeBindings then only
 * clears the flags.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;

public class NoticeTodoFragBindingImpl extends NoticeTodoFragBinding {

    /**
     * Slot numbers here index the array mapBindings returns; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line_top, 1);
        sViewsWithIds.put(R.id.search_keyword, 2);
        sViewsWithIds.put(R.id.tab_layouts_status, 3);
        sViewsWithIds.put(R.id.viewPageContainer, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NoticeTodoFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NoticeTodoFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 1 and 4 are passed in the order the superclass parameters expect: search
        // field, tab layout, top line, view pager.
        super(bindingComponent, root, 0
                , (com.brivitro.componentlib.widget.ClearableEditText) bindings[2]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
                , (android.view.View) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        return true;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
