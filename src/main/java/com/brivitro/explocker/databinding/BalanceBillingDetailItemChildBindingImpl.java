/*
 * Binds one billing detail row. The detail bean is observed as local field 0 and sets dirty bit
 * 0x1, the presenter wrapper sets 0x2, and invalidateAll sets 0x4 to attach the row click listener
 * and redraw. executeBindings writes the name, the date and a signed, coloured amount from the
 * bean. A row click reaches onItemClick through the PositionClickListener made in the constructor.
 * That method hands the view and the current bean to the presenter's listener when the listener is
 * a ViewItemListener.
 */
package com.brivitro.explocker.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.R;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean;

public class BalanceBillingDetailItemChildBindingImpl extends BalanceBillingDetailItemChildBinding implements com.brivitro.explocker.PositionClickListener.OnItemClickListener  {

        /**
         * Created once in the constructor and attached to the root during the first full binding
         * pass.
         */
        @Nullable
        public final android.view.View.OnClickListener mCallback1;

        public BalanceBillingDetailItemChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // No id table is passed, because all four views are bound ones found by their tags in
            // slots 0 to 3.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
        }
        private BalanceBillingDetailItemChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // There is one observed local field, the detail bean in slot 0.
            super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
            );
            this.rootLayout.setTag(null);
            this.nameText.setTag(null);
            this.dateText.setTag(null);
            this.moneyText.setTag(null);
            setRootTag(root);
            // listeners
            mCallback1 = new com.brivitro.explocker.PositionClickListener(this, 1);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Sets only 0x4. executeBindings tests 0x5 for the texts, so this both
                    // attaches the listener and redraws the row.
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
            // variable ids: 2 is the detail bean, 8 the presenter
            if (2 == variableId) {
                    BillingDetailBean detailBean = (BillingDetailBean) variable;
                    // Registers the bean in slot 0 so its change notifications come back through
                    // onFieldChange. A null bean removes the previous registration.
                    updateRegistration(0, detailBean);
                    this.mDetailBean = detailBean;
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    notifyPropertyChanged(2);
                    super.requestRebind();
            }
            else if (8 == variableId) {
                    // The presenter is not observed and changes no view. onItemClick reads it when
                    // the row is clicked.
                    this.mPresenter = (ViewClickWrapper) variable;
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
            switch (localFieldId) {
                case 0 :
                    BillingDetailBean detailBean = (BillingDetailBean) object;
                    return onChangeDetailBean(fieldId);
            }
            return false;
        }
        /**
         * Field id 0 sets bit 0x1 so the next pass rereads every bean value. Other ids are ignored
         * and request no rebind.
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
            // The flags are taken and cleared in one locked step, so bits set meanwhile survive
            // for the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String detailBeanGmtCreated = null;
            com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean detailBean = mDetailBean;
            java.lang.String detailBeanBillDetailsName = null;

            // A presenter change alone (0x2) skips this, because no view depends on the presenter.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (detailBean != null) {
                        // read detailBean.gmtCreated
                        detailBeanGmtCreated = detailBean.getGmtCreated();
                        // read detailBean.billDetailsName
                        detailBeanBillDetailsName = detailBean.getBillDetailsName();
                    }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                this.rootLayout.setOnClickListener(mCallback1);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // When the bean is null, both texts are cleared but the amount keeps its last text
                // and colour.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailBeanBillDetailsName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, detailBeanGmtCreated);
                if (detailBean != null) {
                    java.lang.String billDetailsMoney = detailBean.getBillDetailsMoney();
                    // these consume types show a count instead of a money amount
                    if (detailBean.getConsumeType() == 1 || detailBean.getConsumeType() == 2 || detailBean.getConsumeType() == 5) {
                        // For example, type 2 with a count of 3 shows the count followed by a
                        // fixed suffix and then also gets a minus prefix below. Type 1 gets a plus
                        // prefix, and type 5 shows the count with no sign.
                        billDetailsMoney = KotlinIntrinsics.concat(detailBean.getBillDetailsCount(), "\u6761");
                    }
                    // Types 2, 4 and 6 get "-" in fuchsin, and types 1 and 3 get "+" in blue. Any
                    // other type, including 5, gets its text without a sign in the content colour.
                    if (detailBean.getConsumeType() != 2 && detailBean.getConsumeType() != 4 && detailBean.getConsumeType() != 6) {
                        if (detailBean.getConsumeType() != 1 && detailBean.getConsumeType() != 3) {
                            this.moneyText.setText(billDetailsMoney);
                            // The colour is resolved through the text view's own context, so it
                            // follows that context's resources.
                            this.moneyText.setTextColor(ContextCompat.getColor(this.moneyText.getContext(), R.color.color_content));
                        } else {
                            this.moneyText.setText(KotlinIntrinsics.concat("+", billDetailsMoney));
                            this.moneyText.setTextColor(Color.parseColor("#2C85FF"));
                        }
                    } else {
                        this.moneyText.setText(KotlinIntrinsics.concat("-", billDetailsMoney));
                        this.moneyText.setTextColor(ContextCompat.getColor(this.moneyText.getContext(), R.color.color_fuchsin));
                    }
                }
            }
        }
        /**
         * Reads the presenter and bean when the click happens, so it uses the latest values even
         * before a rebind. With no presenter, or with a listener of another type, the click does
         * nothing.
         */
        @Override
        public final void onItemClick(int ignore, android.view.View view) {
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull1 = false;
            // presenter
            com.brivitro.explocker.ViewClickWrapper presenter = mPresenter;
            // detailBean
            com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean detailBean = mDetailBean;

            presenterJavaLangObjectNull1 = (presenter) != (null);
            if (presenterJavaLangObjectNull1) {
                TypedMarker2 listener = presenter.listener;
                if (listener instanceof ViewItemListener) {
                    ((ViewItemListener) listener).onItemBind(view, detailBean);
                }
            }
        }
        // dirty flag
        public long mDirtyFlags = -1L;
}
