/*
 * Binds a screen whose only content is an included include_base_rlv layout. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each reach that child binding as well
 * as this one, which keeps the two in step. Dirty bits are 1 when the child reports a change
 * through onFieldChange and 2 after invalidateAll.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivitro.explocker.R;

public class LockerEmptyGridActBindingImpl extends LockerEmptyGridActBinding {

    /**
     * Two binding slots: the include inside the root (slot 0) is inflated into slot 1 from layout
     * include_base_rlv.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(2);
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"include_base_rlv"}, new int[]{1}, new int[]{R.layout.include_base_rlv});
    }

    public LockerEmptyGridActBindingImpl(@Nullable DataBindingComponent bindComp, @NonNull View root) {
        this(bindComp, root, ViewDataBinding.mapBindings(bindComp, root, 2, includedLayouts, (SparseIntArray) null));
    }

    private LockerEmptyGridActBindingImpl(DataBindingComponent comp, View root, Object[] bindings) {
        // Local-field count 1 matches the single field id, 0, that onFieldChange handles.
        super(comp, root, 1, (IncludeBaseRlvBinding) bindings[1]);
        // Marks this binding as the child's container, so the child's rebind requests are routed
        // through this binding.
        this.setContainedBinding(this.includeBaseRlv);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Nothing of its own is bound; this pass only runs the child's pending bindings.
        ViewDataBinding.executeBindingsOn(this.includeBaseRlv);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeBaseRlv.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        includeBaseRlv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner pOwner) {
        super.setLifecycleOwner(pOwner);
        this.includeBaseRlv.setLifecycleOwner(pOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is routed; the fieldId then decides whether bit 1 is set.
                return this.markIncludeDirty(fieldId);
            default:
                return false;
        }
    }

    public final boolean markIncludeDirty(int localFieldId) {
        // fieldId 0 sets bit 1 and reports a change; any other fieldId reports none.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }
}
