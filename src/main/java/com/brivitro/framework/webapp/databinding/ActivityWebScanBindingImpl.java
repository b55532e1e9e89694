/*
 * Binds the web scan layout and applies its one expression, which makes the title layout's
 * visibility follow hidden. setHidden stores the value, sets dirty bit 0x1, notifies observers and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock and updates visibility when either bit is set.
 */
package com.brivitro.framework.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.IdRes2;
import com.brivitro.framework.webapp.toolbar.WebTitleLayout;

public class ActivityWebScanBindingImpl extends ActivityWebScanBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 2 is listed by id; slot 1 (the title layout) and slot 0 (the root) are not in
        // this map, and both have their tags cleared once captured.
        sViewsWithIds.put(IdRes2.fl_web_scan, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityWebScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityWebScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (WebTitleLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the variable id this binding routes to setHidden; any other id returns false.
        if (9 == variableId) {
            setHidden((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHidden(@Nullable Boolean Hidden) {
        this.hidden = Hidden;
        synchronized(this) {
            // The bit is ORed in so a pending full invalidate (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together under the lock, so a setHidden during the update
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hidden = this.hidden;
        int hiddenViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null hidden unboxes to false. For example, after construction only 0x2 is set and
            // hidden is null, so visibility becomes 0 (VISIBLE); after setHidden(true) it becomes
            // GONE.
            boolean safeUnboxHidden = ViewDataBinding.safeUnbox(hidden);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 only record the chosen branch in the local copy and are never
                // written back.
                dirtyFlags |= safeUnboxHidden ? 0x8L : 0x4L;
            }
            // the title bar is gone while hidden is true
            if (safeUnboxHidden) {
                hiddenViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setVisibility(hiddenViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
