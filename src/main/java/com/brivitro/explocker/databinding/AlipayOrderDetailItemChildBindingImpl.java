/*
 * Binds one row of a charge record list. Setting the record bean or the click wrapper sets a dirty
 * bit and requests a rebind, and executeBindings then copies record fields into the row's texts,
 * amount colour and icon. Bit 0x1 tracks the record, 0x2 the click wrapper, and 0x4 the listener
 * hookup that invalidateAll triggers. A click on the row goes through the PositionClickListener
 * made in the constructor to onItemClick. That method forwards the view and the current record to
 * the wrapper's listener when the listener is a ViewItemListener.
 */
package com.brivitro.explocker.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.DateUtils;
import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.R;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.setting.mvvm.bean.result.RecordBean;

import java.util.Date;

public class AlipayOrderDetailItemChildBindingImpl extends AlipayOrderDetailItemChildBinding implements com.brivitro.explocker.PositionClickListener.OnItemClickListener  {

        /**
         * One click listener serves the whole row. It is created once and attached during the
         * first full binding pass.
         */
        @Nullable
        public final android.view.View.OnClickListener mCallback1;

        public AlipayOrderDetailItemChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // No id table is passed, so all seven views are found by their binding tags. The count
            // 7 covers slots 0 to 6.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
        }
        private AlipayOrderDetailItemChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
            );
            this.rootLayout.setTag(null);
            this.moneyText.setTag(null);
            this.billCodeText.setTag(null);
            this.chargeTimeText.setTag(null);
            this.chargeNameText.setTag(null);
            this.inboundTimeText.setTag(null);
            this.iconImage.setTag(null);
            setRootTag(root);
            // listeners
            mCallback1 = new com.brivitro.explocker.PositionClickListener(this, 1);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Sets only the hookup bit. executeBindings tests 0x5 for the record fields,
                    // and 0x4 & 0x5 is non-zero, so a full invalidation also redraws the record.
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
            // variable ids: 2 is the record, 8 the click handler
            if (2 == variableId) {
                    // The record is stored without an observer registration, and onFieldChange
                    // always returns false. Changes inside the record therefore show only after
                    // the record is set again or the binding is invalidated.
                    this.mWaybillDetail = (RecordBean) variable;
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    notifyPropertyChanged(2);
                    super.requestRebind();
            }
            else if (8 == variableId) {
                    // No view depends on the wrapper, so bit 0x2 does no work in executeBindings.
                    // onItemClick reads this field when the row is clicked.
                    this.mEventHandler = (ViewClickWrapper) variable;
                    synchronized(this) {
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
            return false;
        }

        @Override
        public void executeBindings() {
            // The flags are copied and cleared in one locked step, so bits set during this pass
            // are kept for the next one.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String waybillDetailBillCode = null;
            long waybillDetailChargeLaunchDate = 0;
            java.lang.String waybillDetailChargeName = null;
            com.brivitro.explocker.module.setting.mvvm.bean.result.RecordBean waybillDetail = mWaybillDetail;
            long waybillDetailInboundDate = 0;

            // 0x5 matches a record change (0x1) or a full invalidation (0x4). A change of the
            // click wrapper alone (0x2) skips all of this.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (waybillDetail != null) {
                        // read WaybillDetail.billCode
                        waybillDetailBillCode = waybillDetail.getBillCode();
                        // read WaybillDetail.chargeLaunchDate
                        waybillDetailChargeLaunchDate = waybillDetail.getChargeLaunchDate();
                        // read WaybillDetail.chargeName
                        waybillDetailChargeName = waybillDetail.getChargeName();
                        // read WaybillDetail.inboundDate
                        waybillDetailInboundDate = waybillDetail.getInboundDate();
                    }
            }
            // The listener is attached only on a full invalidation, because the same listener
            // object is kept for the binding's whole life.
            if ((dirtyFlags & 0x4L) != 0) {
                this.rootLayout.setOnClickListener(mCallback1);
            }
            // A null record leaves every text and the icon as they were instead of clearing them.
            if ((dirtyFlags & 0x5L) != 0 && waybillDetail != null) {
                    // consume records show the amount in red with a minus sign, others in dark with a plus sign
                    if (waybillDetail.getConsumeType()) {
                        this.moneyText.setTextColor(Color.rgb(246, 90, 90));
                        this.moneyText.setText(KotlinIntrinsics.concat("-", Double.valueOf(waybillDetail.getChargeAmount())));
                    } else {
                        this.moneyText.setTextColor(Color.rgb(47, 44, 51));
                        this.moneyText.setText(KotlinIntrinsics.concat("+", Double.valueOf(waybillDetail.getChargeAmount())));
                    }
                    // Each label is a fixed prefix joined with its value, and a null bill code is
                    // passed to the concat helper as it is.
                    this.billCodeText.setText(KotlinIntrinsics.concat("\u5feb\u9012\u5355\u53f7\uff1a", waybillDetailBillCode));
                    // Both timestamps are epoch milliseconds wrapped in a Date, so a value of 0
                    // formats as the epoch instant.
                    this.chargeTimeText.setText(KotlinIntrinsics.concat("\u6263\u6b3e\u65f6\u95f4\uff1a",
                            DateUtils.formatWithPattern(new Date(waybillDetailChargeLaunchDate), "yyyy-MM-dd HH:mm:ss")));
                    // The adapter's setText returns early when the new text equals the old one,
                    // which avoids needless relayout.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargeNameText, waybillDetailChargeName);
                    this.inboundTimeText.setText(KotlinIntrinsics.concat("\u6295\u9012\u65f6\u95f4\uff1a",
                            DateUtils.formatWithPattern(new Date(waybillDetailInboundDate), "yyyy-MM-dd HH:mm:ss")));
                    // The icon follows the same consume flag as the amount colour and sign.
                    if (waybillDetail.getConsumeType()) {
                        this.iconImage.setImageResource(R.mipmap.kuaidigui_orange);
                    } else {
                        this.iconImage.setImageResource(R.mipmap.kuaidigui);
                    }
            }
        }
        /**
         * Reads both fields when the click happens, so it uses the record and wrapper set last
         * even if no rebind has run since.
         */
        @Override
        public final void onItemClick(int ignore, android.view.View view) {
            // localize variables for thread safety
            // eventHandler != null
            boolean eventHandlerJavaLangObjectNull = false;
            // eventHandler
            com.brivitro.explocker.ViewClickWrapper eventHandler = mEventHandler;
            // waybillDetail
            com.brivitro.explocker.module.setting.mvvm.bean.result.RecordBean waybillDetail = mWaybillDetail;

            eventHandlerJavaLangObjectNull = (eventHandler) != (null);
            if (eventHandlerJavaLangObjectNull) {
                TypedMarker2 listener = eventHandler.listener;
                // With no wrapper, or with a listener of any other type, the click does nothing.
                if (listener instanceof ViewItemListener) {
                    ((ViewItemListener) listener).onItemBind(view, waybillDetail);
                }
            }
        }
        // dirty flag
        public long mDirtyFlags = -1L;
}
