/*
 * Routes clicks on two text views of a cabinet-selection dialog to the listener carried by a
 * CabinetSelectorListener item. setVariable with id 7 stores the item, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then reads item.listener and installs that same listener on
 * both views.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.CabinetSelector;

public class DialogSelectCabinetBindingImpl extends DialogSelectCabinetBinding  {

    // 0x1: item changed, 0x2: everything invalid
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView secondView;

    public DialogSelectCabinetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogSelectCabinetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.secondView = (android.widget.TextView) bindings[2];
        // The two views keep the tags "1" and "2" instead of having them cleared. Both receive the
        // same listener, so the View passed to that listener is what tells them apart.
        this.secondView.setTag("2");
        this.firstView.setTag("1");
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
        if (7 == variableId) {
            // Only id 7 is accepted; other ids return false and change nothing.
            this.item = (CabinetSelector.CabinetSelectorListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CabinetSelector.CabinetSelectorListener item = this.item;
        android.view.View.OnClickListener itemListenerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setVariable(7, x) the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so
        // x.listener is read. With a null item, both views get a null listener and lose their
        // click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemListenerOnClickAndroidViewViewOnClickListener = item.listener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.secondView.setOnClickListener(itemListenerOnClickAndroidViewViewOnClickListener);
            this.firstView.setOnClickListener(itemListenerOnClickAndroidViewViewOnClickListener);
        }
    }
}
