/*
 * Binds one bill detail row. setVariable either stores the BillingDetailBean and registers it as
 * observed field slot 0, or stores the presenter, and marks dirty bits. executeBindings takes and
 * clears those bits, attaches mCallback to the root, then sets the background, icon, name, time,
 * signed amount, amount color and divider visibility from the bill. A click reaches onItemClick,
 * which passes the current bill to the presenter's listener when that listener is a
 * ViewItemListener.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean;

public class BalanceWaybillingDetailItemChildBindingImpl extends BalanceWaybillingDetailItemChildBinding implements  PositionClickListener.OnItemClickListener{

    /**
     * Bit 0x1 means the bill was set or changed, 0x2 the presenter was set and 0x4 a full rebind;
     * values use mask 0x5 and the click listener uses 0x4.
     */
    public long mDirtyFlags;

    /**
     * Taken from slot 5 of the mapped array, and hidden when the bill is an end item.
     */
    @NonNull
    public final View divider;
    @Nullable
    public final View.OnClickListener mCallback;

    public BalanceWaybillingDetailItemChildBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private BalanceWaybillingDetailItemChildBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the bill that setVariable registers.
        super(component, view, 1, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        icon.setTag(null);
        divider = (View) bindings[5];
        divider.setTag(null);
        tvName.setTag(null);
        tvTime.setTag(null);
        tvAmount.setTag(null);
        setRootTag(view);
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass marks the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // get any values from the data model as needed
        BillingDetailBean bill = this.billingDetail;

        String billName = null;
        // With no bill, endItem stays false and the divider stays visible.
        boolean endItem = false;

        int  itemVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0 && bill != null){
            billName = bill.getBillDetailsName();
            endItem = bill.getEndItem();
        }
        //calculate the values as needed
        if ((dirtyFlags & 0x5L) != 0) {
            if (endItem){
                dirtyFlags |= 0x10L;
            }else {
                dirtyFlags |= 0x8L;
            }
        // GONE removes the divider from layout entirely for an end item; every other item shows
        // it.
        itemVisibility = endItem ? View.GONE : View.VISIBLE;
        }


        // bind event
        if ((dirtyFlags & 0x4L) != 0) {
            // set listeners
            this.rootLayout.setOnClickListener(mCallback);
        }

        // bind the result values to views
        if ((dirtyFlags & 0x5L) != 0) {
            // bind background
            if (bill != null) {
                // End items get the basic_bg_bottom_corner_5_white_solid drawable and others the
                // white color resource; a null bill leaves the background unchanged.
                this.rootLayout.setBackgroundResource(bill.getEndItem()
                        ? R.drawable.basic_bg_bottom_corner_5_white_solid : R.color.white);
            }
            // bind icon by consume type
            if (bill != null) {
                int iconRes;
                // Types 3, 4, 6, 8 and 10 each get their own icon; every other type, 11 included,
                // falls to bill_list_rent_refund.
                switch (bill.getConsumeType()) {
                    case 3:
                        iconRes = R.drawable.ic_vector_waybill_detail_recharge;
                        break;
                    case 4:
                        iconRes = R.drawable.ic_vector_waybill_detail_box;
                        break;
                    case 6:
                        iconRes = R.drawable.ic_vector_waybill_detail_store;
                        break;
                    case 8:
                        iconRes = R.mipmap.bill_list_appointment;
                        break;
                    case 10:
                        iconRes = R.mipmap.bill_list_rent;
                        break;
                    default:
                        iconRes = R.mipmap.bill_list_rent_refund;
                        break;
                }
                this.icon.setImageResource(iconRes);
            }

            this.divider.setVisibility(itemVisibility);

            TextViewBindingAdapter.setText(this.tvName, billName);

            // bind time, cut out of the creation timestamp
            if (bill != null) {
                // Keeps the characters from index 11 up to three before the end, so a yyyy-MM-dd
                // HH:mm:ss string yields HH:mm. A string shorter than 14 characters throws
                // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
                this.tvTime.setText(bill.getGmtCreated().substring(11, bill.getGmtCreated().length() - 3));
            }

            // bind amount with its sign
            String amountText = null;
            // Types 3 and 11 get a plus sign, types 4, 6, 8 and 10 a minus sign, and any other
            // type shows the money string unsigned; for example, type 4 with "5.00" shows "-5.00".
            // A null bill leaves amountText null, which empties the view.
            if (bill != null) {
                switch (bill.getConsumeType()) {
                    case 3:
                    case 11:
                        amountText = "+" + bill.getBillDetailsMoney();
                        break;
                    case 4:
                    case 6:
                    case 8:
                    case 10:
                        amountText = "-" + bill.getBillDetailsMoney();
                        break;
                    default:
                        amountText = bill.getBillDetailsMoney();
                        break;
                }
            }
            this.tvAmount.setText(amountText);

            // bind amount font color
            boolean highlight = bill != null
                    && ((bill.getConsumeType() == 3 && bill.getRechargeTypeId() == 2) || bill.getConsumeType() == 11);
            // The color_FF4302 color is used for type 11, or for type 3 with recharge type 2;
            // every other case, including a null bill, gets color_2B282F.
            this.tvAmount.setTextColor(ContextCompat.getColor(this.tvAmount.getContext(),
                    highlight ? R.color.color_FF4302 : R.color.color_2B282F));
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x4, which triggers the listener block and, through mask
            // 0x5, a full value refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                BillingDetailBean bill = (BillingDetailBean) object;
                return onBillChanged(fieldId);
        }
        return false;
    }

    public final boolean onBillChanged(int fieldId) {
        // Only field id 0 marks the bill dirty and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 moves the slot 0 registration to the new bill, stores it and sets 0x1. Id 8 stores
        // the presenter and sets 0x2, which no view block tests because the presenter is read at
        // click time. Other ids return false.
        if (2 == variableId) {
            BillingDetailBean bill = (BillingDetailBean) variable;
            updateRegistration(0, bill);
            super.billingDetail = bill;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (8 == variableId) {
            super.presenter = (ViewClickWrapper) variable;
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
    public final void onItemClick(int item, View view) {
        // The bill and the presenter are read when the click happens, and a null bill is passed on
        // as is.
        BillingDetailBean bill = this.billingDetail;
        ViewClickWrapper presenter = this.presenter;
        boolean hasPresenter = presenter != null;
        if (hasPresenter) {
            TypedMarker2 listener = presenter.listener;
            if (listener != null && listener instanceof ViewItemListener) {
                    ((ViewItemListener<BillingDetailBean>) listener).onItemBind(view, bill);
            }
        }
    }
}
