/*
 * Binds a layout that contains one included list layout to a ViewClickWrapper item, so that taps
 * on the image and the title text go to that item. Setters OR change bits into mDirtyFlags under a
 * lock and request a rebind. executeBindings then takes and clears those bits, reattaches the
 * shared click listener when the item changed or on a full bind, and finally runs the included
 * binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also act on
 * the included binding, so both layouts refresh and report as one.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

public class RentMainBindingImpl extends RentMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots for mapBindings to fill. Slot 0 is the root, and the include_base_rlv layout
        // inside it goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {3},
            new int[] {com.brivitro.explocker.R.layout.include_base_rlv});
        // Views found by id take slots 4 to 6. Slots 1 and 2 are filled from the layout's binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 4);
        sViewsWithIds.put(R.id.edt_key_rl, 5);
        sViewsWithIds.put(R.id.label_imv, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public ModelClickListener mOldClickHandlerOnImageAndOldClickHandlerOnTitleTextAndItem;

    /**
     * Maps the inflated root into the seven-slot array, then passes that array to the private
     * constructor.
     */
    public RentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included binding, which
        // onFieldChange depends on.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (com.brivitro.explocker.databinding.IncludeBaseRlvBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Registers the included binding as a child, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.baseRlv);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x4 alone already makes
                // executeBindings do all its work. For example, pending 0x3 becomes just 0x4.
                mDirtyFlags = 0x4L;
        }
        baseRlv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits in this binding or in the included one both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseRlv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the item. Any other id returns false, so the caller knows it was not taken. A
        // value of another type makes the cast throw ClassCastException.
        if (8 == variableId) {
            setItem((com.brivitro.explocker.ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brivitro.explocker.ViewClickWrapper Item) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Several calls before the rebind merge into one pass, because the bit is only ORed in.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                IncludeBaseRlvBinding changedBinding = (IncludeBaseRlvBinding) object;
                // Local field 0 is the child registered by setContainedBinding. Other ids fall
                // through and return false.
                return onChangeBaseRlv(fieldId);
        }
        return false;
    }
    public final boolean onChangeBaseRlv(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Only a whole-binding change sets 0x1 and asks for a rebind. Other field ids return
            // false.
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner.
        baseRlv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change made during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelClickListener itemOnClick = null;
        com.brivitro.explocker.ViewClickWrapper item = mItem;

        // Mask 0x6 covers an item change (0x2) and a full bind (0x4). A change only in the
        // included binding gives 0x1 & 0x6 = 0, so the code skips straight to executeBindingsOn.
        // One listener object is kept, and its value is swapped on each item change.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            itemOnClick = mOldClickHandlerOnImageAndOldClickHandlerOnTitleTextAndItem;
            if (itemOnClick == null) {
                itemOnClick = new ModelClickListener();
                mOldClickHandlerOnImageAndOldClickHandlerOnTitleTextAndItem = itemOnClick;
            }
            itemOnClick.value = item;
        }
        // With a null item, itemOnClick stays null, so both views lose their click listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.image.setOnClickListener(itemOnClick);
            this.titleText.setOnClickListener(itemOnClick);
        }
        // This runs on every pass, whichever bits were set.
        executeBindingsOn(baseRlv);
    }
    // Listener Stub Implementations
    public static class ModelClickListener implements android.view.View.OnClickListener{
        public com.brivitro.explocker.ViewClickWrapper value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because the listener is attached only after value is set to
            // a non-null item.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseRlv
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
