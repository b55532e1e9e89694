/*
 * Binds a failed payment item. It shows the checked state, the express logo, the bill code, the
 * amount with a fixed suffix and the inbound time, and it attaches a click listener to the root.
 * setVariable stores the bean (id 2) or the presenter (id 8) and sets bit 0x1 or 0x2. The bean is
 * not observed, so edits inside it, such as toggling checked, show only after setVariable or
 * invalidateAll. executeBindings reads the bean under mask 0x5 and attaches the root listener
 * under 0x4.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.R;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PaiFailBean;

public class WbItemPayFailBindingImpl extends WbItemPayFailBinding implements com.brivitro.explocker.PositionClickListener.OnItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The check box container and the two labels carry ids but no expressions; they land in
        // slots 6, 7 and 8 so the constructor can pass them up.
        sViewsWithIds.put(R.id.check_box_lly, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
    }

    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // views
    @NonNull
    public final android.widget.TextView mboundView3;

    public WbItemPayFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WbItemPayFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is kept here as mboundView3, which shows the bill code; the other numbered slots
        // go to the base class in its parameter order.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brivitro.explocker.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks used in executeBindings, so this forces a full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the bean and id 8 the presenter; any other id returns false.
        if (2 == variableId) {
            this.failBean = (PaiFailBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (8 == variableId) {
            this.presenter = (ViewClickWrapper) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps bits set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean failBeanGetChecked = false;
        java.lang.String failBeanGetExpressCompanyLogo = null;
        double failBeanGetChargeAmount = 0.0;
        long failBeanGetInboundDate = 0;
        java.lang.String failBeanGetBillCode = null;
        com.brivitro.explocker.module.waybill.mvvm.bean.result.PaiFailBean failBean = this.failBean;

        if ((dirtyFlags & 0x5L) != 0) {



            // With a null bean, the box is unchecked, the texts are null, the amount is 0.0 and
            // the date is 0.
            if (failBean != null) {
                // read failBean.checked
                failBeanGetChecked = failBean.getChecked();
                // read failBean.expressCompanyLogo
                failBeanGetExpressCompanyLogo = failBean.getExpressCompanyLogo();
                // read failBean.chargeAmount
                failBeanGetChargeAmount = failBean.getChargeAmount();
                // read failBean.inboundDate
                failBeanGetInboundDate = failBean.getInboundDate();
                // read failBean.billCode
                failBeanGetBillCode = failBean.getBillCode();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter from the data binding library sets the state of the check box from the
            // bean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, failBeanGetChecked);
            com.brivitro.explocker.ExpressBindingAdapters.bindExpressIcon(this.logoImage, failBeanGetExpressCompanyLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, failBeanGetBillCode);
            // Uses Java's double-to-string conversion, so 12.5 gives "12.5" and 10 gives "10.0"
            // before the suffix.
            this.tvAmount.setText(failBeanGetChargeAmount + "\u5143");
            // The raw inbound time value is passed unformatted; bindSendTime does the formatting.
            com.brivitro.explocker.ExpressBindingAdapters.bindSendTime(this.tvDate, failBeanGetInboundDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback1 never changes, so it is attached only on a full invalidate.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    // Forwards clicks on the root layout to the presenter's item listener.
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Read when the click happens, so the listener gets the bean currently set, or null.
        PaiFailBean failBean = this.failBean;
        ViewClickWrapper presenter = this.presenter;
        if (presenter != null) {
            TypedMarker2 listener = presenter.listener;
            if (listener != null && listener instanceof ViewItemListener) {
                ((ViewItemListener) listener).onItemBind(view, failBean);
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): failBean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
