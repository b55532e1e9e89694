/*
 * Builds the country-list binding from an inflated root. mapBindings walks the view tree and fills
 * an array indexed by the numbers in sViewsWithIds, and the constructor casts those slots and
 * passes them up. The layout declares no variables, so the cycle of invalidateAll, requestRebind
 * and executeBindings does nothing beyond setting and clearing one dirty flag.
 */
package com.brivitro.iamaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;

/**
 * Binding with no variables over the country list, its side bar and the letter bubble.
 */
public class IamaccountAreaselectBindingImpl extends IamaccountAreaselectBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers index the array that mapBindings returns. Slot 0 is left for the root
        // FrameLayout, so the array size passed below is 4.
        sViewsWithIds.put(R.id.country_list, 1);
        sViewsWithIds.put(R.id.side_bar, 2);
        sViewsWithIds.put(R.id.dialog_text, 3);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1, so the
     * binding counts as pending from creation until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public IamaccountAreaselectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private IamaccountAreaselectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order (countryList, dialogText, sideBar),
        // not slot order, so slots 1, 3 and 2 are passed in that sequence.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.brivitro.iamaccount.widget.SideBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Accepts every id and value, keeps none of them and always returns true.
     */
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
        // Reads and clears the flags under the same lock that invalidateAll uses, so a request
        // made after this block is kept for the next pass. There are no views to update from the
        // flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
