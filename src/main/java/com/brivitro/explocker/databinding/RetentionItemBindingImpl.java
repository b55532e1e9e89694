/*
 * Binds one RetentionBean row. executeBindings copies the bill code, device name, inbound date,
 * phone number, express icon, checked state and over-time text from the item into the row's views.
 * It then shows one of two status views depending on isUserReject. Row taps and checkbox toggles
 * reach onItemClick and onCheckedChanged through two dispatcher objects. These read the current
 * item and click handler when the event arrives and call the handler's listener only if it has the
 * matching type. An inverse listener writes the checkbox state back into the item.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivitro.explocker.CheckedChangeDispatcher;
import com.brivitro.explocker.DateUtils;
import com.brivitro.explocker.ExpressBindingAdapters;
import com.brivitro.explocker.ItemSelectionCallback;
import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.cabinet.mvvm.bean.RetentionBean;

import java.util.Date;

public class RetentionItemBindingImpl extends RetentionItemBinding implements PositionClickListener.OnItemClickListener, CheckedChangeDispatcher.CheckedChangeCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only three views are found by id, in slots 9 to 11. The other slots of the twelve come
        // from binding tags, and no layouts are included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_recipient, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView8;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mOldOnCheckedChangeListenerCheckBoxCheckedAttrChanged = new InverseListener();

    public RetentionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private RetentionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvInboundDate.setTag(null);
        this.tvWbCode.setTag(null);
        this.tvWbDelay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.brivitro.explocker.PositionClickListener(this, 1);
        mCallback1 = new com.brivitro.explocker.CheckedChangeDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full bind, which also attaches the row and checkbox listeners.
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
        // Id 8 stores the click handler under bit 0x1, and id 2 stores the item under bit 0x2. Any
        // other id returns false. A handler change alone updates no views, because the handler is
        // read only when an event arrives.
        if (8 == variableId) {
            this.mClickHandler = (com.brivitro.explocker.ViewClickWrapper) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.mItem = (com.brivitro.explocker.module.cabinet.mvvm.bean.RetentionBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setVariable made during binding
            // leaves bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String billCode = null;
        int overTime = 0;
        int itemIsUserReject = 0;
        java.lang.String deviceName = null;
        java.lang.String inboundDate = null;
        java.lang.String companyCodeResource = null;
        java.lang.String phoneNumber = null;
        boolean itemChecked = false;
        java.lang.String delayText = null;
        com.brivitro.explocker.module.cabinet.mvvm.bean.RetentionBean item = mItem;

        // Runs for an item change (0x2) or a full bind (0x4). With a null item, every value keeps
        // its default: null strings, unchecked, overTime 0 and isUserReject 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                billCode = item.getBillCode();
                overTime = item.getOverTime();
                itemIsUserReject = item.isUserReject();
                deviceName = item.getDeviceName();
                inboundDate = item.getInboundDate();
                companyCodeResource = item.getCompanyCodeResource();
                phoneNumber = item.getReceiverMobile();
                itemChecked = item.getChecked();
            }
            // Computed even for a null item, in which case the string resource receives an over
            // time of 0.
            delayText = this.mboundView8.getResources().getString(R.string.wb_search_wb_delay_time, Integer.valueOf(overTime));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // After the first bind, a state change made here fires the checkbox listeners just as
            // a tap would. onCheckedChanged then runs, and the inverse listener writes the same
            // value back into the item.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            ExpressBindingAdapters.bindExpressIcon(this.mboundView1, companyCodeResource);
            TextViewBindingAdapter.setText(this.mboundView5, phoneNumber);
            TextViewBindingAdapter.setText(this.mboundView8, delayText);
            TextView delayView = this.mboundView8;
            KotlinIntrinsics.checkNotNull(delayView, "txt");
            // the delay text is only shown when the user did not reject
            if (itemIsUserReject == 0) {
                delayView.setVisibility(View.VISIBLE);
            } else {
                delayView.setVisibility(View.GONE);
            }
            TextViewBindingAdapter.setText(this.tvDeviceName, deviceName);
            TextView dateView = this.tvInboundDate;
            KotlinIntrinsics.checkNotNull(dateView, "textView");
            try {
                // inboundDate is read as epoch milliseconds in a decimal string; for example,
                // "1000" gives a Date one second after the epoch. If it is null or parsing fails,
                // the text is cleared.
                dateView.setText(DateUtils.formatDateTime(new Date(Long.parseLong(inboundDate))));
            } catch (Exception e) {
                KotlinIntrinsics.concat("gmtCreated is ", inboundDate);
                dateView.setText(null);
            }
            TextViewBindingAdapter.setText(this.tvWbCode, billCode);
            TextView rejectView = this.tvWbDelay;
            KotlinIntrinsics.checkNotNull(rejectView, "txt");
            // The two status views exclude each other only for 0 and 1. With 0 the delay text
            // shows and this view hides, and with 1 it is the reverse. Any other value, such as 2,
            // hides both.
            if (itemIsUserReject == 1) {
                rejectView.setVisibility(View.VISIBLE);
            } else {
                rejectView.setVisibility(View.GONE);
            }
        }
        // Listeners are attached only on a full bind and only after the values above are set, so
        // the first setChecked cannot fire them. setListeners wraps both listeners: on each
        // toggle, mCallback1 runs first and then the inverse listener updates the item.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback1, mOldOnCheckedChangeListenerCheckBoxCheckedAttrChanged);
            this.itemLayout.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.brivitro.explocker.module.cabinet.mvvm.bean.RetentionBean item = mItem;
        // clickHandler
        com.brivitro.explocker.ViewClickWrapper clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // The handler and item are copied at toggle time, so the callback gets the row's current
        // item even if it changed after binding. With a null handler, or a listener that is not an
        // ItemSelectionCallback, the toggle is reported nowhere.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            TypedMarker2 listener = clickHandler.listener;
            if (listener instanceof ItemSelectionCallback) {
                ((ItemSelectionCallback) listener).onItemSelected(callbackArg_0, callbackArg_1, item);
            }
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.brivitro.explocker.module.cabinet.mvvm.bean.RetentionBean item = mItem;
        // clickHandler
        com.brivitro.explocker.ViewClickWrapper clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            // Row taps reach ViewItemListener.onItemBind with the tapped view and the current
            // item. A null handler or any other listener type is ignored.
            TypedMarker2 listener = clickHandler.listener;
            if (listener instanceof ViewItemListener) {
                ((ViewItemListener) listener).onItemBind(callbackArg_0, item);
            }
        }
    }
    /**
     * The reverse half of the checkbox's two-way binding. It runs after mCallback1 on each toggle.
     */
    private class InverseListener implements androidx.databinding.InverseBindingListener {
        @Override
        public void onChange() {
            // writes the checkbox state back into the item
            boolean itemIsChecked2 = RetentionItemBindingImpl.this.checkBox.isChecked();
            com.brivitro.explocker.module.cabinet.mvvm.bean.RetentionBean item3 = mItem;
            // item != null
            boolean itemJavaLangObjectNull2 = false;
            // With no item set, the new state is dropped and only the checkbox shows it.
            itemJavaLangObjectNull2 = (item3) != (null);
            if ((itemJavaLangObjectNull2)) {
                    item3.setChecked(itemIsChecked2);
                }
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
