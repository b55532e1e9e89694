/*
 * Binds one transfer-record row: three text views show the record's type name, charge and creation
 * time, and the root layout gets a click listener. Bit 0x1 marks a new record, 0x2 a new handler
 * and 0x4 a full refresh, which invalidateAll sets. Each setter stores its value, sets its bit,
 * notifies and requests a rebind. executeBindings then writes only what the bits call for, and
 * taps reach onItemClick, which reads the record and handler current at tap time.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean;

/**
 * Shows one transfer record. A tap on the row hands the record to the handler's listener.
 */
public class ItemBalanceTransferRecordBindingImpl extends ItemBalanceTransferRecordBinding implements PositionClickListener.OnItemClickListener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * Made once in the constructor and attached only on a full refresh, so setting a new record
     * does not attach it again.
     */
    @NonNull
    public final View.OnClickListener rowClickListener;

    public long mDirtyFlags = -1L;

    public ItemBalanceTransferRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemBalanceTransferRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the listener already exists when the full-refresh
        // bind attaches it.
        rowClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough. The text mask 0x5 includes it (0x4 & 0x5 = 0x4), so
                // the texts are rewritten, and 0x4 on its own attaches the listener.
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
        // Any id other than 2 or 8 returns false, so the caller knows the variable was not taken.
        if (2 == variableId) {
            setBean((com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean) variable);
        }
        else if (8 == variableId) {
            setHandler((com.brivitro.explocker.ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: flags 0x1 give 0x1 & 0x5 = 0x1, so the three texts are rewritten, while 0x1
            // & 0x4 = 0 leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.brivitro.explocker.ViewClickWrapper Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings checks, so a new handler changes no
            // view. The handler is read only when a row is tapped.
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing under the lock means a setter that runs after this point sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalanceTransferRecordBean bean = mBean;
        String typeName = null;
        String payCharge = null;
        String gmtCreated = null;
        // With a null record all three strings stay null and are still written, so a reused row
        // does not keep the previous record's text.
        if ((dirtyFlags & 0x5L) != 0 && bean != null) {
            typeName = bean.getTransferBillInfoTypeName();
            payCharge = bean.getPayCharge();
            gmtCreated = bean.getGmtCreated();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, typeName);
            TextViewBindingAdapter.setText(this.mboundView2, payCharge);
            TextViewBindingAdapter.setText(this.mboundView3, gmtCreated);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        BalanceTransferRecordBean bean = mBean;
        ViewClickWrapper handler = mHandler;
        if (handler != null) {
            TypedMarker2 listener = handler.listener;
            // Only a ViewItemListener is called; any other listener, or a null handler, makes the
            // tap do nothing. The record is passed on even when it is null, and the position is
            // not used.
            if (listener instanceof ViewItemListener) {
                ((ViewItemListener) listener).onItemBind(view, bean);
            }
        }
    }
}
