/*
 * Binds a balance-transfer record to five TextViews. mapBindings fills nine slots: the root, five
 * text views found by binding tag (slots 1 to 5), and an image and two text views found by id.
 * setRecordBean registers the bean as observed field 0, so a change notification from the bean
 * sets the same dirty bit (0x1) as assigning a new bean. executeBindings reads the five strings
 * under the combined mask 0x3 and writes them out. The creation time is shortened before display,
 * and the other four strings go through the library's TextViewBindingAdapter.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivitro.explocker.KotlinIntrinsics;

public class TransferRecordDetailBindingImpl extends TransferRecordDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 5 are tagged views, so the id table only covers slots
        // 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivitro.explocker.R.id.iv_head, 6);
        sViewsWithIds.put(com.brivitro.explocker.R.id.TextView1, 7);
        sViewsWithIds.put(com.brivitro.explocker.R.id.TextView2, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TransferRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private TransferRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves local field 0 for the observed record bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These five views were located by binding tag, so their tags are cleared after mapping.
        this.timeView.setTag(null);
        this.payChargeView.setTag(null);
        this.refCourierMobileView.setTag(null);
        this.refCourierNameView.setTag(null);
        this.transferBillInfoTypeNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, which the 0x3 mask in executeBindings
                // includes.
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
        if (18 == variableId) {
            setRecordBean((com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordBean(@Nullable com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean RecordBean) {
        // Registering before storing switches observation from the previous bean to the new one.
        // Passing null drops the registration, and the rebind then writes null into every view.
        updateRegistration(0, RecordBean);
        this.mRecordBean = RecordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 18 is the same id that setVariable routes here.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean bean = (com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean) object;
                return onChangeRecordBean(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the bean reported a change to all of its properties. This sets the same 0x1
     * bit as setRecordBean and returns true so a rebind is scheduled.
     */
    public final boolean onChangeRecordBean(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean recordBean = mRecordBean;
        java.lang.String recordBeanGmtCreated = null;
        java.lang.String recordBeanPayCharge = null;
        java.lang.String recordBeanRefCourierName = null;
        java.lang.String recordBeanTransferBillInfoTypeName = null;
        java.lang.String recordBeanRefCourierMobile = null;

        // 0x3 covers both a new or changed bean (0x1) and full invalidation (0x2). A null bean
        // leaves all five strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (recordBean != null) {
                    // read recordBean.gmtCreated
                    recordBeanGmtCreated = recordBean.getGmtCreated();
                    // read recordBean.payCharge
                    recordBeanPayCharge = recordBean.getPayCharge();
                    // read recordBean.refCourierName
                    recordBeanRefCourierName = recordBean.getRefCourierName();
                    // read recordBean.transferBillInfoTypeName
                    recordBeanTransferBillInfoTypeName = recordBean.getTransferBillInfoTypeName();
                    // read recordBean.refCourierMobile
                    recordBeanRefCourierMobile = recordBean.getRefCourierMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextView timeView = this.timeView;
            KotlinIntrinsics.checkNotNullParameter(timeView, "textView");
            // A null time clears the text. Otherwise the string must be at least three characters
            // long, or substring throws StringIndexOutOfBoundsException.
            if (recordBeanGmtCreated != null) {
                KotlinIntrinsics.checkNotNullParameter(recordBeanGmtCreated, "time");
                // show the creation time without its last three characters
                java.lang.String time = recordBeanGmtCreated.substring(0, recordBeanGmtCreated.length() - 3);
                KotlinIntrinsics.checkNotNullExpressionValue(time, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                timeView.setText(time);
            } else {
                timeView.setText(null);
            }
            // Going through the library adapter rather than calling setText directly lets the
            // adapter handle null and unchanged text for these four views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payChargeView, recordBeanPayCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refCourierMobileView, recordBeanRefCourierMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refCourierNameView, recordBeanRefCourierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferBillInfoTypeNameView, recordBeanTransferBillInfoTypeName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordBean
    flag mapping end*/
}
