/*
 * Fills one recharge record row from a RechargeRecordBean. setVariable stores the bean under id
 * 17, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock, reads the bean's amount, creation time and pay status, formats the amount
 * through the yuan string resource, and writes the four text views. invalidateAll sets bit 0x2,
 * which forces the same full refresh.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.module.balance.mvvm.bean.RechargeRecordBean;

public class BalanceItemRechargeRecordBindingImpl extends BalanceItemRechargeRecordBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 tracks recordBean and bit 0x2 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public BalanceItemRechargeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root, 1 amount, 2 created, 3 count and 4 status; no id map is passed, so
        // each of these views is found through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private BalanceItemRechargeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.createdText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Runs after all views are stored, so the first pass can reach every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 17 is the record bean; any other id returns false so the caller knows it was not
        // taken here.
        if (17 == variableId) {
            this.mRecordBean = (RechargeRecordBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable that lands during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String yuanAmountText = null;
        String recordBeanGmtCreated = null;
        double recordBeanTotalAmount = 0.0d;
        String recordBeanPayStatus = null;
        RechargeRecordBean recordBean = mRecordBean;
        String javaLangStringRecordBeanTotalAmount = null;

        // Mask 0x3 covers both the bean bit and the invalidate bit, so either one reruns all
        // reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the amount stays 0.0 and the time and status stay null, so the
                // amount text gets the yuan string filled with "0.0".
                if (recordBean != null) {
                    // read recordBean.totalAmount
                    recordBeanTotalAmount = recordBean.getTotalAmount();
                    // read recordBean.gmtCreated
                    recordBeanGmtCreated = recordBean.getGmtCreated();
                    // read recordBean.payStatus
                    recordBeanPayStatus = recordBean.getPayStatus();
                }

            // read String.valueOf(recordBean.totalAmount)
            javaLangStringRecordBeanTotalAmount = String.valueOf(recordBeanTotalAmount);

            // read @string/balance_unit_label_yuan
            yuanAmountText = amountText.getResources().getString(R.string.balance_unit_label_yuan, javaLangStringRecordBeanTotalAmount);
        }
        // Uses the same 0x3 mask, so the views are written exactly when the values above were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                KotlinIntrinsics.checkNotNullParameter(countText, "textView");
                KotlinIntrinsics.checkNotNullParameter(recordBean, "recordBean");

                // Goods type 3 hides the count with INVISIBLE, which keeps its layout space. Any
                // other type shows the SMS count formatted with the tiao unit string, for example
                // a count of 50 through that format.
                if (recordBean.getGoodsType() == 3) {
                    countText.setVisibility(View.INVISIBLE);

                } else {
                    countText.setText(StringUtils.getFormattedString(R.string.balance_unit_label_tiao, recordBean.getSmsCount()));
                    countText.setVisibility(View.VISIBLE);
                }

            }
            // Creation time and pay status are shown as the bean gives them; only the amount is
            // reformatted.
            TextViewBindingAdapter.setText(this.createdText, recordBeanGmtCreated);
            TextViewBindingAdapter.setText(this.amountText, yuanAmountText);
            TextViewBindingAdapter.setText(this.statusText, recordBeanPayStatus);
        }
    }
    /* flag mapping
        flag 0 (0x1L): recordBean
        flag 1 (0x2L): null
    flag mapping end*/
}
