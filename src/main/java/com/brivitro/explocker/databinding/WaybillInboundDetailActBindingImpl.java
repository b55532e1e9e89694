/*
 * Fills the inbound waybill detail screen from a MyInboundWaybillDetailBean and routes clicks on
 * imageBack and tvBillCode to a ViewClickWrapper presenter. Dirty bit 0x1 marks the bean, 0x2 the
 * presenter and 0x4 a full pass; each setter ORs in its bit and asks for a rebind. A change
 * reported by the bean sets 0x1 again through onFieldChange. executeBindings takes and clears the
 * flags under the lock, reads the bean only when mask 0x5 matches, wires the cached click listener
 * when mask 0x6 matches, and then rewrites every bean-driven view in one block.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ExpressBindingAdapters;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundWaybillDetailBean;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.KotlinIntrinsics;

public class WaybillInboundDetailActBindingImpl extends WaybillInboundDetailActBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 14 are views with no bound values. Slots 1 to 9 are found by tag and slot 0
        // is the root, which makes fifteen in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linLayout, 10);
        sViewsWithIds.put(R.id.ll_charge, 11);
        sViewsWithIds.put(R.id.ll_in_locker, 12);
        sViewsWithIds.put(R.id.ll_out_locker, 13);
        sViewsWithIds.put(R.id.rcl_inboundRecord, 14);
    }
    public OnClickListenerImpl mPresenterProxyOnClickAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;

    public WaybillInboundDetailActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private WaybillInboundDetailActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field, which setBean fills with the bean.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            );
        this.imageBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBillCode.setTag(null);
        this.tvDepot.setTag(null);
        this.tvMobile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-pass bit. It matches both mask 0x5 and mask 0x6, so the first
                // pass writes texts and listeners even while bean and presenter are null.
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
        // Id 6 routes to setBean and id 8 to setPresenter; any other id returns false.
        if (6 == variableId) {
            setBean((MyInboundWaybillDetailBean) variable);
        }
        else if (8 == variableId) {
            setPresenter((ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MyInboundWaybillDetailBean Bean) {
        // Registers the bean for change events at local field 0, in place of any earlier bean,
        // before the bean is stored.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ViewClickWrapper Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBean(fieldId);
    }
    public final boolean onChangeBean(int fieldId) {
        // Only fieldId 0 marks the bean dirty; any other id returns false without requesting a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // The bean is read into a local once, so every view in this pass is filled from the same
        // instance.
        MyInboundWaybillDetailBean inboundRecordListViewModel = mBean;
        ViewClickWrapper presenter = mPresenter;
        String inboundRecordListViewModelBillCode = null;
        String inboundRecordListViewModelCompanyCodeResource = null;
        long inboundRecordListViewModelInboundDate = 0L;
        String inboundRecordListViewModelDepotName = null;
        long inboundRecordListViewModelLeaveDate = 0L;
        String inboundRecordListViewModelReceiverMobile = null;
        String inboundRecordListViewModelFeeText = null;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // With a null bean the strings stay null, both dates stay 0 and the fee text becomes
        // empty.
        if ((dirtyFlags & 0x5L) != 0) {
            String inboundRecordListViewModelFee = null;
            if (inboundRecordListViewModel != null) {
                inboundRecordListViewModelBillCode = inboundRecordListViewModel.getBillCode();
                inboundRecordListViewModelCompanyCodeResource = inboundRecordListViewModel.getCompanyCodeResource();
                inboundRecordListViewModelInboundDate = inboundRecordListViewModel.getInboundDate();
                inboundRecordListViewModelDepotName = inboundRecordListViewModel.getDepotName();
                inboundRecordListViewModelLeaveDate = inboundRecordListViewModel.getLeaveDate();
                inboundRecordListViewModelReceiverMobile = inboundRecordListViewModel.getReceiverMobile();
                inboundRecordListViewModelFee = inboundRecordListViewModel.getFee();
            }
            // A null fee is shown as an empty string; any other value is shown as it is.
            inboundRecordListViewModelFeeText = inboundRecordListViewModelFee == null ? "" : String.valueOf(inboundRecordListViewModelFee);
        }
        // The listener is reused across passes. With no presenter it stays null, and both views
        // lose their click handler.
        if ((dirtyFlags & 0x6L) != 0 && presenter != null) {
            androidViewViewOnClickListener = mPresenterProxyOnClickAndroidViewViewOnClickListener;
            if (androidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = new OnClickListenerImpl();
                mPresenterProxyOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
            }
            androidViewViewOnClickListener.value = presenter;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageBack.setOnClickListener(androidViewViewOnClickListener);
            this.tvBillCode.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Every view below is rewritten on any bean or full-pass change, not only those whose
            // values moved.
            ExpressBindingAdapters.bindExpressIconView(this.mboundView2, inboundRecordListViewModelCompanyCodeResource);
            TextViewBindingAdapter.setText(this.mboundView5, inboundRecordListViewModelFeeText);

            // Status text and colour by waybill status
            TextView statusView = this.mboundView6;
            KotlinIntrinsics.checkNotNullExpressionValue(statusView, "textView");
            // A null bean gives a null status, which falls through to the last branch.
            Integer status = inboundRecordListViewModel == null ? null : inboundRecordListViewModel.getStatus();
            // Default colour resource. Only statuses 3 and 4 keep it; every other branch
            // overwrites it.
            int statusColor = R.color.color_FF4302;
            String statusText;
            // Example: status 1 picks color_FA9F06 and its own label. Status 2 uses color_2B282F
            // with its label, and a null or unmatched status also uses color_2B282F but with empty
            // text.
            if (status != null && status.intValue() == 1) {
                statusColor = R.color.color_FA9F06;
                statusText = "\u5f85\u7b7e\u6536";
            } else if (status != null && status.intValue() == 2) {
                statusText = "\u5b8c\u7ed3\u4ef6";
                statusColor = R.color.color_2B282F;
            } else if (status != null && status.intValue() == 3) {
                statusText = "\u95ee\u9898\u4ef6";
            } else if (status != null && status.intValue() == 4) {
                statusText = "\u9000\u6539\u4ef6";
            } else {
                statusText = "";
                statusColor = R.color.color_2B282F;
            }
            // Text and colour are always set together, so the view never keeps a colour left over
            // from an earlier status.
            statusView.setText(statusText);
            statusView.setTextColor(StringUtils.getColor(statusColor));

            // Both dates go through the same bindSendTime adapter; a missing bean passes 0 for
            // each.
            ExpressBindingAdapters.bindSendTime(this.mboundView7, inboundRecordListViewModelInboundDate);
            ExpressBindingAdapters.bindSendTime(this.mboundView8, inboundRecordListViewModelLeaveDate);
            TextViewBindingAdapter.setText(this.tvBillCode, inboundRecordListViewModelBillCode);
            TextViewBindingAdapter.setText(this.tvDepot, inboundRecordListViewModelDepotName);
            TextViewBindingAdapter.setText(this.tvMobile, inboundRecordListViewModelReceiverMobile);
        }
    }

    // Forwards clicks to the bound presenter.
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached.
         */
        public ViewClickWrapper value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
