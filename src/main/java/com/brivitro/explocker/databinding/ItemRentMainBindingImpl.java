/*
 * Binds one rent row: terminal name, device code, address, distance and quantity come from the
 * item, and taps on the action text and action image go to the handler's listener. setVariable
 * records the item as bit 0x1 and the handler as 0x2, and invalidateAll sets 0x4. executeBindings
 * reads and clears the bits under the lock, fills the text views for 0x1 or 0x4, and attaches the
 * two click listeners only for 0x4. Both click paths hand the tapped view and the current item to
 * the same listener call.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivitro.explocker.BindingAdapters;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewItemListener;

public class ItemRentMainBindingImpl extends ItemRentMainBinding implements PositionClickListener.OnItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_view carries no binding expression, so it is found by its id and placed in slot 8
        // of the nine-slot array.
        sViewsWithIds.put(R.id.bottom_view, 8);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    public ItemRentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root layout, and slots 1 to 8 go to the base class, with slot
        // 8 filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemRentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.actionText.setTag(null);
        this.actionImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        this.inventoryText.setTag(null);
        this.terminalNameText.setTag(null);
        this.deviceCodeText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new com.brivitro.explocker.PositionClickListener(this, 1);
        secondClickListener = new com.brivitro.explocker.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind needs only this bit, because the item views are tested against
                // 0x5, which includes 0x4.
                mDirtyFlags = 0x4L;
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
        // 12: rent item, 8: event handler
        if (12 == variableId) {
            this.item = (com.brivitro.explocker.module.rent.model.result.RentItemBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (8 == variableId) {
            this.handler = (com.brivitro.explocker.ViewClickWrapper) variable;
            synchronized(this) {
                // No view shows the handler; it is read when a click arrives, so this bit alone
                // updates nothing in executeBindings.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        // Stays 0 when the item is null, and bindLockerDistance then receives 0.
        int itemDistance = 0;
        java.lang.String itemDeviceCode = null;
        java.lang.String itemTerminalName = null;
        java.lang.String itemAddressText = null;
        java.lang.String itemDeviceCodeText = null;
        com.brivitro.explocker.module.rent.model.result.RentItemBean item = this.item;

        // Taken for a new item (0x1) or a full rebind (0x4). A handler-only change gives 0x2 & 0x5
        // == 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.deviceCode
                    itemDeviceCode = item.getDeviceCode();
                    // read item.distance
                    itemDistance = item.getDistance();
                    // read item.terminalName
                    itemTerminalName = item.getTerminalName();
                }


            // Both strings are formatted from resource templates even when the item is null; the
            // address and device code arguments are then null.
            itemAddressText = this.addressText.getResources().getString(R.string.locker_nearby_locker_address, itemAddress);
            itemDeviceCodeText = this.deviceCodeText.getResources().getString(R.string.locker_query_empty_no_id, itemDeviceCode);
        }
        // The listeners are final, so they are attached once on a full rebind and left in place
        // after that.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionText.setOnClickListener(firstClickListener);
            this.actionImage.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, itemAddressText);
            BindingAdapters.bindLockerDistance(this.distanceText, itemDistance);
            // Receives the whole item, which may be null, and not a single field.
            BindingAdapters.bindQuantityNumber(this.inventoryText, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalNameText, itemTerminalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCodeText, itemDeviceCodeText);
        }
    }

    /**
     * The item and handler are read at click time, so the latest setVariable values apply. Cases 1
     * and 2 behave the same: if the handler is set, its listener is set, and the listener is a
     * ViewItemListener, onItemBind gets the tapped view and the item; otherwise the click is
     * dropped. Any id other than 1 or 2 does nothing.
     */
    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // handler
        com.brivitro.explocker.ViewClickWrapper handler = this.handler;
        // handler.listener
        Object handlerListener1 = null;
        // item
        com.brivitro.explocker.module.rent.model.result.RentItemBean item = this.item;
        // handler.listener != null
        boolean handlerListenerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        switch(viewId) {
            case 1: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handlerListener1 = handler.listener;

                    handlerListenerJavaLangObjectNull = (handlerListener1) != (null);
                    if (handlerListenerJavaLangObjectNull && handlerListener1 instanceof ViewItemListener) {


                        ((ViewItemListener) (handlerListener1)).onItemBind(view, item);
                    }
                }
                break;
            }
            case 2: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handlerListener1 = handler.listener;

                    handlerListenerJavaLangObjectNull = (handlerListener1) != (null);
                    if (handlerListenerJavaLangObjectNull && handlerListener1 instanceof ViewItemListener) {


                        ((ViewItemListener) (handlerListener1)).onItemBind(view, item);
                    }
                }
                break;
            }
        }
    }
}
