/*
 * Binds the ad dialog layout, which has no variables. The static id table gives the close icon
 * slot 1 and the banner image slot 2, and mapBindings fills a three-slot array from the root. The
 * private constructor then casts those slots into the base's view fields, with slot 0 as the root
 * LinearLayout. One dirty bit stands for the whole binding: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it without writing any view.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;

/**
 * Binding with no variables: the close icon and the ad image are found by id. The layout has no
 * text under the image, so the base gets none.
 */
public class HomeAdDialogBindingImpl extends HomeAdDialogBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_imv, 1);
        sViewsWithIds.put(R.id.banner_imv, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set (-1), so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 0x1 until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public HomeAdDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeAdDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // again from that view.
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
}
