/*
 * Connects the apply screen's button to a click wrapper item and keeps an included list binding in
 * step with the outer one. setItem records the item, sets bit 0x2 and schedules a rebind.
 * executeBindings then snapshots and clears the dirty bits under the lock, wraps the item in a
 * reused ApplyClickListener, sets it on the button and finally runs the included binding's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included
 * binding, so the two are invalidated, queried and scoped together.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.R;

public class BasicFragCustomerOpApplyBindingImpl extends BasicFragCustomerOpApplyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 button, 2 included list, 3 scanner field. setIncludes on slot 0
        // declares that the root directly contains the include_base_rlv layout, which goes into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {2},
            new int[] {R.layout.include_base_rlv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_key, 3);
    }
    /**
     * Kept across rebinds, so the button holds one listener object whose target is swapped instead
     * of getting a new listener each time.
     */
    @Nullable
    public ApplyClickListener mItemOnClickAndroidViewViewOnClickListener;

    // 0x1: included list changed, 0x2: item changed, 0x4: everything invalid
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public BasicFragCustomerOpApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BasicFragCustomerOpApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.brivitro.explocker.module.locker.view.ScannerEditText) bindings[3]
            , (com.brivitro.explocker.databinding.IncludeBaseRlvBinding) bindings[2]
            );
        this.applyButton.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding go through this binding.
        setContainedBinding(this.includeBaseRlv);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-invalid bit; executeBindings tests mask 0x6, which includes
                // it, so the button listener is rebuilt on the next pass.
                mDirtyFlags = 0x4L;
        }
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
        if (includeBaseRlv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id that setItem notifies; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setItem((ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ViewClickWrapper item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBaseRlv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                IncludeBaseRlvBinding binding = (IncludeBaseRlvBinding) object;
                // The included list is local field 0; only its field id 0 sets bit 0x1, and
                // returning true tells the base class to schedule a rebind.
                return onChangeIncludeBaseRlv(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeIncludeBaseRlv(int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyClickListener itemOnClickAndroidViewViewOnClickListener = null;
        ViewClickWrapper item = this.item;

        // Example: after setItem the snapshot is 0x2, and 0x2 & 0x6 is nonzero, so the listener is
        // rebuilt. A snapshot of 0x1 alone skips both blocks, and only the included binding is
        // refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item the local stays null, and setOnClickListener(null) removes the
                // button's handler.
                if (item != null) {
                        if (mItemOnClickAndroidViewViewOnClickListener == null) {
                            mItemOnClickAndroidViewViewOnClickListener = new ApplyClickListener();
                        }
                    mItemOnClickAndroidViewViewOnClickListener.value = item;
                    itemOnClickAndroidViewViewOnClickListener = mItemOnClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.applyButton.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
        // Runs after the button update on every pass, whichever bits were set.
        executeBindingsOn(includeBaseRlv);
    }
    // Listener Stub Implementations
    public static class ApplyClickListener implements android.view.View.OnClickListener{
        public ViewClickWrapper value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click to whichever item executeBindings last stored in value.
            value.onClick(arg0);
        }
    }
}
