/*
 * Binds a billing detail screen to a BillingDetailBean. setDetailBean registers the bean as
 * observed local field 0, sets dirty bit 0x1 and requests a rebind. When the bean reports a change
 * to all fields, onFieldChange sets the same bit, and executeBindings then writes the bill name
 * and a signed amount. invalidateAll sets bit 0x2 for a full redraw. Only the name and amount
 * views are bound, and the other views found through the id table are exposed as plain fields.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;
import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean;

public class BalanceBillDetailBindingImpl extends BalanceBillDetailBinding  {

    /**
     * Slots 3 to 13 are the views found by id. Slots 1 and 2, the name and amount texts, are found
     * by their binding tags, and slot 0 is the root, which makes 14 in all.
     */
    @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.lin_money, 3);
            sViewsWithIds.put(R.id.tv_label_explain, 4);
            sViewsWithIds.put(R.id.tv_explain, 5);
            sViewsWithIds.put(R.id.tv_label_time, 6);
            sViewsWithIds.put(R.id.tv_recharge_time, 7);
            sViewsWithIds.put(R.id.ll_store_no, 8);
            sViewsWithIds.put(R.id.txt_store_no, 9);
            sViewsWithIds.put(R.id.txt_store_no_value, 10);
            sViewsWithIds.put(R.id.lin_layout_third, 11);
            sViewsWithIds.put(R.id.tv_label_order, 12);
            sViewsWithIds.put(R.id.tv_ali_pay_order_id, 13);
        }
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
        public final android.widget.TextView nameText;
        @NonNull
        public final android.widget.TextView moneyText;

        public BalanceBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
        }
        private BalanceBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the number of observed local fields. Slot 0 holds the detail bean that
            // setDetailBean registers.
            super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
            );
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.nameText = (android.widget.TextView) bindings[1];
            this.nameText.setTag(null);
            this.moneyText = (android.widget.TextView) bindings[2];
            this.moneyText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x2 is the full-redraw bit. executeBindings tests 0x3, so a full redraw
                    // refreshes the same views as a bean change.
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
            // variable id 3 is the detail bean
            if (3 == variableId) {
                    // Goes through setDetailBean so that the bean is also registered for change
                    // notifications, not just stored.
                    setDetailBean((com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setDetailBean(@Nullable com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean DetailBean) {
            // Registering first moves the observer from any previous bean to this one, and a null
            // bean just drops the old registration.
            updateRegistration(0, DetailBean);
            this.mDetailBean = DetailBean;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Id 3 is the same id that setVariable accepts for this bean.
            notifyPropertyChanged(3);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    BillingDetailBean detailBean = (BillingDetailBean) object;
                    return onChangeDetailBean(fieldId);
            }
            return false;
        }
        /**
         * Only a change to all fields (id 0) is acted on. Any single-field id returns false and
         * causes no rebind.
         */
        public final boolean onChangeDetailBean(int fieldId) {
            // field id 0 stands for all fields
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
            java.lang.String detailBeanBillDetailsName = null;
            com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean detailBean = mDetailBean;

            // Either bit leads here, so a new bean, a change to all fields or a full invalidation
            // refreshes the views.
            if ((dirtyFlags & 0x3L) != 0) {
                    if (detailBean != null) {
                        // read detailBean.billDetailsName
                        detailBeanBillDetailsName = detailBean.getBillDetailsName();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The name is set before the null check, so a null bean clears the name but leaves
                // the amount text as it was.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailBeanBillDetailsName);
                if (detailBean == null) {
                    return;
                }
                java.lang.String billDetailsMoney = detailBean.getBillDetailsMoney();
                // Types 2, 4 and 6 get a minus prefix and types 1 and 3 a plus prefix. Any other
                // type, such as 5, leaves the previous amount text in place. For example, type 4
                // with an amount string of 8.00 shows the amount with a leading minus.
                if (detailBean.getConsumeType() != 2 && detailBean.getConsumeType() != 4 && detailBean.getConsumeType() != 6) {
                    if (detailBean.getConsumeType() == 1 || detailBean.getConsumeType() == 3) {
                        this.moneyText.setText(KotlinIntrinsics.concat("+", billDetailsMoney));
                    }
                } else {
                    this.moneyText.setText(KotlinIntrinsics.concat("-", billDetailsMoney));
                }
            }
        }
        // dirty flag
        public long mDirtyFlags = -1L;
}
