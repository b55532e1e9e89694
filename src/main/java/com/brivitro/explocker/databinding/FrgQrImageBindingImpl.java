/*
 * Makes both the QR image and its container clickable through one click wrapper item. setItem
 * stores the item, sets bit 0x1 and schedules a rebind. When bit 0x1 or 0x2 is set,
 * executeBindings wraps the item in a reused QrClickListener and sets it on both views. No fields
 * are observed, so onFieldChange always returns false, and only setItem or invalidateAll lead to
 * rebinds.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.R;

public class FrgQrImageBindingImpl extends FrgQrImageBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are found by id. With slot 0 as the root and slots 1 and 2 holding the QR
        // image and container, mapBindings needs seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_tv, 3);
        sViewsWithIds.put(R.id.login_detail_tv, 4);
        sViewsWithIds.put(R.id.qr_ll, 5);
        sViewsWithIds.put(R.id.qr_img, 6);
    }

    /**
     * Reused across passes: both views keep the same listener object, and only its value is
     * replaced.
     */
    public QrClickListener mItemClickListenerOnClickAndroidViewViewOnClickListener;

    // 0x1: item changed, 0x2: everything invalid
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public FrgQrImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FrgQrImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrImage.setTag(null);
        this.qrContainer.setTag(null);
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
        // Id 8 goes through setItem, so the dirty bit and the property notification both happen;
        // other ids return false.
        if (8 == variableId) {
            setItem((ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ViewClickWrapper Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickWrapper item = this.item;
        QrClickListener itemClickListenerOnClickAndroidViewViewOnClickListener = null;

        // Example: the constructor leaves 0x2, and setItem adds 0x1. Either bit matches mask 0x3,
        // so the listener is rebuilt and installed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the local null, so both views lose their click handler. The
                // cached listener keeps its previous value but is no longer attached.
                if (item != null) {
                        if (mItemClickListenerOnClickAndroidViewViewOnClickListener == null) {
                            mItemClickListenerOnClickAndroidViewViewOnClickListener = new QrClickListener();
                        }
                    mItemClickListenerOnClickAndroidViewViewOnClickListener.value = item;
                    itemClickListenerOnClickAndroidViewViewOnClickListener = mItemClickListenerOnClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.qrImage.setOnClickListener(itemClickListenerOnClickAndroidViewViewOnClickListener);
            this.qrContainer.setOnClickListener(itemClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class QrClickListener implements android.view.View.OnClickListener{
        public ViewClickWrapper value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Delegates to the item stored by the most recent executeBindings pass.
            value.onClick(arg0);
        }
    }
}
