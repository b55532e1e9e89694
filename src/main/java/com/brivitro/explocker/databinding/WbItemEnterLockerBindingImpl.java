/*
 * Binds one waybill row in the list of items entering a locker. A WbInfoBean and a
 * ViewClickWrapper come in through setVariable. executeBindings copies the bean's bill code,
 * receiver mobile, device name, inbound date, company logo and checked state onto the row. It
 * derives the visibility of the delay text, the action area and the reject label from the express
 * status. The check box writes back into the bean through checkedListener. Taps on the row and on
 * the action area come back through two PositionClickListener callbacks into onItemClick, which
 * passes the tapped view and the current bean to the handler's listener when that listener is a
 * ViewItemListener.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.explocker.ExpressBindingAdapters;
import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WbInfoBean;
import com.brivitro.explocker.TypedMarker2;

public class WbItemEnterLockerBindingImpl extends WbItemEnterLockerBinding implements PositionClickListener.OnItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These label views carry no bound data and are found by id into slots 10 to 12. Slots 0
        // to 9 hold the bound views.
        sViewsWithIds.put(R.id.tv_label_recipient, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
    }
    // views
    @NonNull
    public final TextView tvBillCode;
    @NonNull
    public final TextView tvDelayTime;
    // variables
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback8;
    // Inverse of bean.checked
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's state after a user toggle and stores it in the bean bound at that
            // moment. With no bean set, the toggle is dropped.
            boolean checked = cbChecked.isChecked();
            WbInfoBean bean = mBean;
            if (bean != null) {
                bean.setChecked(checked);
            }
        }
    };

    public WbItemEnterLockerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor calls setTag on each bound view, so every bound slot must be present in
        // the inflated row.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private WbItemEnterLockerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the bean, registered in setVariable so its
        // notifications reach onFieldChange.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.cbChecked.setTag(null);
        this.linAction.setTag(null);
        this.clRoot.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.tvBillCode = (TextView) bindings[5];
        this.tvBillCode.setTag(null);
        this.tvDelayTime = (TextView) bindings[9];
        this.tvDelayTime.setTag(null);
        this.tvReceiverMobile.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvInboundDate.setTag(null);
        this.tvReject.setTag(null);
        setRootTag(root);
        // mCallback9 serves the action area (id 2) and mCallback8 serves the whole row (id 1).
        // Both are attached once, on the full-rebind pass.
        mCallback9 = new PositionClickListener(this, 2);
        mCallback8 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It redraws the bean's values (mask 0x5) and attaches
                // the listeners (mask 0x4).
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
        // Id 8 stores the handler and sets 0x2. executeBindings tests no mask that includes 0x2,
        // because onItemClick reads mHandler at tap time.
        if (8 == variableId) {
            this.mHandler = (ViewClickWrapper) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (2 == variableId) {
            WbInfoBean bean = (WbInfoBean) variable;
            updateRegistration(0, bean);
            this.mBean = bean;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeBean(fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(int fieldId) {
        // Only field id 0 from the bean triggers a redraw. Changes reported with other field ids
        // leave the row as it is.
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
            // Copy and clear under the lock, so setters called during the bind are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WbInfoBean bean = mBean;
        String statusBeanBillCode = null;
        String tvDelayTimeResourcesGetStringRBwb_search_wb_delay_timeBeanDelayTime = null;
        int delayTimeVisibility = 0;
        String beanDeviceName = null;
        long beanInboundDate = 0;
        String beanCompanyCodeResource = null;
        String beanReceiverMobile = null;
        boolean beanChecked = false;

        // Mask 0x5 runs on a bean change or a full rebind. With a null bean every value stays at
        // its default: empty texts, a zero date, unchecked, and a delay text formatted with 0.
        if ((dirtyFlags & 0x5L) != 0) {
            int statusBeanOverTime = 0;
            int statusBeanExpressStatus = 0;
            if (bean != null) {
                statusBeanBillCode = bean.getBillCode();
                statusBeanOverTime = bean.getOverTime();
                statusBeanExpressStatus = bean.getExpressStatus();
                beanDeviceName = bean.getDeviceName();
                beanInboundDate = bean.getInboundDate();
                beanCompanyCodeResource = bean.getCompanyCodeResource();
                beanReceiverMobile = bean.getReceiverMobile();
                beanChecked = bean.getChecked();
            }
            // The delay text is formatted even when it will be hidden. For example, an overTime of
            // 12 fills the string resource's argument with 12.
            tvDelayTimeResourcesGetStringRBwb_search_wb_delay_timeBeanDelayTime = tvDelayTime.getResources().getString(R.string.wb_search_wb_delay_time, statusBeanOverTime);
            boolean statusBeanExpressStatus3 = (statusBeanExpressStatus) == (3);
            if((dirtyFlags & 0x5L) != 0) {
                if(statusBeanExpressStatus3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read Bean.expressStatus == 3 ? View.VISIBLE : View.GONE
            delayTimeVisibility = statusBeanExpressStatus3 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: expressStatus 3 shows both the delay time and the action area, status 1
            // shows only the action area, and any other status hides both.
            CompoundButtonBindingAdapter.setChecked(this.cbChecked, beanChecked);
            // action area is shown only for express status 1 or 3
            View action = this.linAction;
            KotlinIntrinsics.checkParameterIsNotNull(action, "view");
            // With a null bean the action area keeps whatever visibility it had before.
            if (bean != null) {
                KotlinIntrinsics.checkParameterIsNotNull(bean, "bean");
                action.setVisibility(bean.getExpressStatus() != 1 && bean.getExpressStatus() != 3 ? View.GONE : View.VISIBLE);
            }
            ExpressBindingAdapters.bindExpressIcon(this.ivCompanyLogo, beanCompanyCodeResource);
            TextViewBindingAdapter.setText(this.tvBillCode, statusBeanBillCode);
            TextViewBindingAdapter.setText(this.tvDelayTime, tvDelayTimeResourcesGetStringRBwb_search_wb_delay_timeBeanDelayTime);
            this.tvDelayTime.setVisibility(delayTimeVisibility);
            TextViewBindingAdapter.setText(this.tvReceiverMobile, beanReceiverMobile);
            TextViewBindingAdapter.setText(this.tvDeviceName, beanDeviceName);
            ExpressBindingAdapters.bindSendTime(this.tvInboundDate, beanInboundDate);
            // reject label
            TextView reject = this.tvReject;
            KotlinIntrinsics.checkParameterIsNotNull(reject, "txt");
            // The label shows when isShowUserReject is 1, or when the status is 5 and isUserReject
            // is 1, and the first case picks the longer text. For example, status 5 with
            // isUserReject 1 and isShowUserReject 0 shows the shorter text. A null bean leaves the
            // label unchanged.
            if (bean != null) {
                KotlinIntrinsics.checkParameterIsNotNull(bean, "bean");
                if (bean.getExpressStatus() == 5 && bean.isUserReject() == 1 || bean.isShowUserReject() == 1) {
                    reject.setVisibility(View.VISIBLE);
                    if (bean.isShowUserReject() == 1) {
                        reject.setText("\u62d2\u6536\u4ef6");
                    } else {
                        reject.setText("\u62d2\u6536");
                    }
                } else {
                    reject.setVisibility(View.GONE);
                }
            }
        }
        // Listeners are attached only on a full rebind. Later bean or handler changes keep the
        // same listener objects, which read mBean and mHandler when they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            // No change listener is passed, so checkedListener alone carries user toggles back
            // into the bean.
            CompoundButtonBindingAdapter.setListeners(this.cbChecked, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
            this.linAction.setOnClickListener(mCallback9);
            this.clRoot.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // Both ids run the same code, so the row and the action area report to the same
        // onItemBind, and the listener tells them apart by the view passed in. Nothing happens
        // when the handler or its listener is null, or when the listener is not a
        // ViewItemListener.
        switch(position) {
            case 1: {
                WbInfoBean bean = mBean;
                ViewClickWrapper handler = mHandler;
                if (handler != null) {
                    TypedMarker2 listener = handler.listener;
                    if (listener != null && listener instanceof ViewItemListener) {
                        ((ViewItemListener) listener).onItemBind(callbackArg_0, bean);
                    }
                }
                break;
            }
            case 2: {
                WbInfoBean bean = mBean;
                ViewClickWrapper handler = mHandler;
                if (handler != null) {
                    TypedMarker2 listener = handler.listener;
                    if (listener != null && listener instanceof ViewItemListener) {
                        ((ViewItemListener) listener).onItemBind(callbackArg_0, bean);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
