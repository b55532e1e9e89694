/*
 * Binds the notice record list screen, which has no variables of its own and leaves the list to an
 * included binding. The include table puts that binding in slot 1. Each pass, invalidation,
 * pending-work check and lifecycle owner is passed on to it.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brivitro.explocker.R;

/**
 * 消息记录 -- 列表
 */
public class NoticeRecordFragBindingImpl extends NoticeRecordFragBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(2);
        String[] layoutNames = new String[]{"include_base_rlv"};
        int[] layoutIndexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.include_base_rlv};
        sIncludes.setIncludes(0, layoutNames, layoutIndexes, layoutIds);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public NoticeRecordFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private NoticeRecordFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (IncludeBaseRlvBinding) bindings[1]);
        // Sets every bit until invalidateAll narrows the value to the initial bit.
        dirtyFlags = -1;
        // Registers the included binding as contained in this one.
        setContainedBinding(baseRlv);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, @Nullable Object beanModify, int fieldId) {
        switch(index) {
            case 0:
                IncludeBaseRlvBinding includedBinding = (IncludeBaseRlvBinding) beanModify;
                return onIncludeChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 from the included binding marks bit 0; other ids report no change.
     */
    public final boolean onIncludeChanged(int fieldId) {
        boolean changed;
        if (0 == fieldId) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, since no view here depends on them; the
        // included binding then runs its own pending work.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(baseRlv);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the list.
        baseRlv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding also counts as pending here.
        if (baseRlv.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes the same lifecycle.
        baseRlv.setLifecycleOwner(lifecycleOwner);
    }
}
