/*
 * Binds one withdrawal record row by copying amount, order number, status and launch date from the
 * record into four text views and attaching a click listener to the root. setVariable stores the
 * record or presenter and sets bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the instance lock, and rewrites views only when the bits it tests are set. A click on the
 * root goes through mCallback to onItemClick, which hands the current record to the presenter's
 * listener.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.DateUtils;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.module.balance.mvvm.bean.TiXianRecordBean;

import java.util.Date;

public class BalanceTxjlRecordBindingImpl extends BalanceTxjlRecordBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Maps the one view without a binding tag, label_imv1, to slot 5 of the array filled by
     * mapBindings; the other five slots come from tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final View.OnClickListener mCallback;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the record changed, 0x2 the presenter changed and 0x4 a full rebind; it is
     * read and written only inside synchronized (this).
     */
    public long mDirtyFlags;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_imv1, 5);
    }

    public BalanceTxjlRecordBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private BalanceTxjlRecordBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[2]);
        // -1 marks every bit dirty, but invalidateAll below then overwrites it with 0x4.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvAmount.setTag(null);
        tvTime.setTag(null);
        tvStatus.setTag(null);
        tvChannel.setTag(null);
        setRootTag(view);
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setVariable that arrives while
        // views are being bound sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // get any values from the data model as needed
        TiXianRecordBean tixian = this.record;
        // These defaults stay when the record is null, so the row then shows "-0.0", the order
        // prefix followed by null, and a launch date of 0.
        String orderNo = null;

        int state = 0;
        long launchDate = 0;


        double moneyNum = 0;


        // calculate the values as needed
        if ((dirtyFlags & 5) != 0 && tixian != null) {
            // Values are read only when bit 0x1 or 0x4 is set (mask 5 is 0x1 | 0x4) and a record
            // exists; the order number is shown in tvTime after a fixed prefix.
            orderNo = tixian.getWithdrawNo();

            state = tixian.getStatus();
            launchDate = tixian.getWithdrawLaunchDate();

            // The double is joined to a leading minus by string concatenation, so 12.5 becomes
            // "-12.5" and 10 becomes "-10.0".
            moneyNum = tixian.getAmount();

        }

        // bind event
        if ((dirtyFlags & 0x4L) != 0) {

            // set listeners
            this.rootLayout.setOnClickListener(mCallback);
        }

        // bind the result values to views
        if ((dirtyFlags & 5) != 0) {

            // bind money value
            this.tvAmount.setText("-" + moneyNum);

            // bind order
            this.tvTime.setText("订单号：" + orderNo);

            // bind status
            String strStatus = "";
            // Only states 0, 1 and 2 set a color and label; any other state keeps the previous
            // text color and gets an empty label. For example, state 0 shows the failure label in
            // rgb(246, 90, 90), while states 1 and 2 share rgb(89, 119, 255) with different
            // labels.
            int color;
            switch (state) {
                case 0:
                    color = android.graphics.Color.rgb(246, 90, 90);
                    tvStatus.setTextColor(color);
                    strStatus = "提现失败";
                    break;
                case 1:
                    color = android.graphics.Color.rgb(89, 119, 255);
                    tvStatus.setTextColor(color);
                    strStatus = "提现成功";
                    break;
                case 2:
                    color = android.graphics.Color.rgb(89, 119, 255);
                    tvStatus.setTextColor(color);
                    strStatus = "提现中";
                    break;
            }
            this.tvStatus.setText(strStatus);

            // bind time
            this.tvChannel.setText(DateUtils.formatWithPattern(new Date(launchDate), "MM-dd HH:mm"));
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
            // Overwrites every bit with 0x4 alone, which runs both the listener block and, through
            // mask 5, a full value refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 stores the record and sets 0x1, and id 8 stores the presenter and sets 0x2; any
        // other id returns false. Bit 0x2 alone matches neither mask 5 nor 0x4, so a presenter
        // change rewrites no view; onItemClick reads the presenter when the click happens.
        if (17 == variableId) {
            super.record = (TiXianRecordBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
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
        // Record and presenter are read when the click happens. A null record is passed on as is,
        // and nothing is called when there is no presenter or when its listener is not a
        // ViewItemListener.
        TiXianRecordBean record = this.record;
        ViewClickWrapper presenter = this.presenter;
        boolean hasPresenter = presenter != null;
        if (hasPresenter) {
            TypedMarker2 listener = presenter.listener;
            // verify listener null
            if (listener != null && listener instanceof ViewItemListener) {
                ((ViewItemListener<TiXianRecordBean>) listener).onItemBind(view, record);
            }
        }
    }

}
