/*
 * Binds one inbound waybill item to its views: the bill code, the receiver mobile, the express
 * logo, the station text, the inbound time, and a click listener on the root layout. setVariable
 * stores the bean (id 2) or the handler (id 8), sets a dirty bit and requests a rebind. The bean
 * is also registered as observable slot 0, so its own change notifications set the same bit
 * through onFieldChange. executeBindings takes and clears the bits under the lock, reads the bean
 * only when bit 0x1 or 0x4 is set, and pushes the values to the views. Clicks reach onItemClick
 * through the PositionClickListener built in the constructor.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.DateUtils;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WbInfoBean;

import java.util.Date;

public class WbItemMyInboundBindingImpl extends WbItemMyInboundBinding implements com.brivitro.explocker.PositionClickListener.OnItemClickListener {

    /**
     * Maps the recipient label's id to index 6 of the array mapBindings fills, so the constructor
     * can hand that view to the base class as bindings[6] even though no expression binds it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_recipient, 6);
    }

    /**
     * Built once in the constructor with this binding as its target and source id 1; it is
     * attached to the root layout only when bit 0x4 is bound.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // views
    @NonNull
    public final android.widget.TextView mboundView3;

    public WbItemMyInboundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indexes 0 to 6; the last one is filled through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WbItemMyInboundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count; slot 0 holds wbInfo. Index 3 is not passed up but is
        // kept here as mboundView3, which shows the receiver mobile.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.tvBillCode.setTag(null);
        this.rootLayout.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brivitro.explocker.PositionClickListener(this, 1);
        // Sets only bit 0x4; because the bean mask 0x5 includes 0x4, the first pass both attaches
        // the click listener and fills all the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, which is enough because every branch in
            // executeBindings tests a mask that contains 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 alone, even though executeBindings
            // updates no view for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the bean and 8 the handler; any other id returns false, telling the caller this
        // layout has no such variable.
        if (2 == variableId) {
            WbInfoBean wbInfo = (WbInfoBean) variable;
            // Registers the bean in slot 0 so that its property notifications come back through
            // onFieldChange; a new bean replaces the earlier registration.
            updateRegistration(0, wbInfo);
            this.mWbInfo = wbInfo;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (8 == variableId) {
            // The handler is never read while binding; onItemClick reads mHandler at click time,
            // so setting it only marks bit 0x2.
            this.mHandler = (ViewClickWrapper) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWbInfo(fieldId);
        }
        return false;
    }

    public final boolean onChangeWbInfo(int fieldId) {
        // Field id 0 means all properties changed; any other id returns false, so a change to a
        // single property triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means that a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivitro.explocker.module.waybill.mvvm.bean.result.WbInfoBean wbInfo = mWbInfo;
        // variables for wbInfo
        java.lang.String wbInfoGetCompanyCodeResource = null;
        java.lang.String wbInfoGetDepotName = null;
        java.lang.String wbInfoGetBillCode = null;
        long wbInfoGetInboundDate = 0;
        java.lang.String wbInfoGetReceiverMobile = null;

        if ((dirtyFlags & 0x5L) != 0) {



            // With a null bean the strings stay null and the date stays 0, so the time view is
            // still formatted from new Date(0).
            if (wbInfo != null) {
                // read wbInfo.companyCodeResource
                wbInfoGetCompanyCodeResource = wbInfo.getCompanyCodeResource();
                // read wbInfo.depotName
                wbInfoGetDepotName = wbInfo.getDepotName();
                // read wbInfo.billCode
                wbInfoGetBillCode = wbInfo.getBillCode();
                // read wbInfo.inboundDate
                wbInfoGetInboundDate = wbInfo.getInboundDate();
                // read wbInfo.ReceiverMobile
                wbInfoGetReceiverMobile = wbInfo.getReceiverMobile();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillCode, wbInfoGetBillCode);
            com.brivitro.explocker.ExpressBindingAdapters.bindExpressIcon(this.ivLogo, wbInfoGetCompanyCodeResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, wbInfoGetReceiverMobile);
            TextView stationView = this.tvName;
            try {
                // The depot name is put into the station string resource; if the lookup fails, the
                // trace is printed and tvName keeps its previous text.
                stationView.setText(StringUtils.getString(R.string.wb_item_inbound_station, wbInfoGetDepotName));
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView timeView = this.tvStatus;
            // Exceptions from DateUtils.formatDateTime or the string lookup are caught, and tvStatus keeps
            // its previous text.
            try {
                timeView.setText(StringUtils.getString(R.string.wb_item_inbound_time_hint, DateUtils.formatDateTime(new Date(wbInfoGetInboundDate))));
            } catch (Exception e) {
                KotlinIntrinsics.stringPlus("inboundDate is ", wbInfoGetInboundDate);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback1 never changes, so it is attached only on a full invalidate.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    // Forwards clicks on the root layout to the presenter's item listener.
    @Override
    public final void onItemClick(int sourceId, View view) {
        // The bean and the handler are read when the click happens, so a click uses the latest
        // values even before a rebind; if the listener is not a ViewItemListener, the click is
        // dropped.
        WbInfoBean wbInfo = this.mWbInfo;
        ViewClickWrapper presenter = this.mHandler;
        if (presenter != null) {
            TypedMarker2 listener = presenter.listener;
            if (listener != null && listener instanceof ViewItemListener) {
                ((ViewItemListener) listener).onItemBind(view, wbInfo);
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wbInfo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
