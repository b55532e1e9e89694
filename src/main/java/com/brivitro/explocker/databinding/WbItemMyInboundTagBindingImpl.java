/*
 * Binds a station tag. It shows the depot name, shows or hides a check image from the bean's
 * checked flag, picks the text color from the same flag, and attaches a click listener to the
 * root. setVariable stores the store bean (id 10) or the presenter (id 8) and sets bit 0x1 or 0x2.
 * The bean is not registered as observable, so changes inside it appear only after setVariable or
 * invalidateAll. executeBindings clears the flags under the lock, applies the bean values when 0x1
 * or 0x4 is set, and attaches the root listener only for 0x4.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundStoreBean;

public class WbItemMyInboundTagBindingImpl extends WbItemMyInboundTagBinding implements com.brivitro.explocker.PositionClickListener.OnItemClickListener {

    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // views
    @NonNull
    public final android.widget.ImageView mboundView2;

    public WbItemMyInboundTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: root 0, station text 1, check image 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private WbItemMyInboundTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observable slot count is 0, so nothing is registered and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvStation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brivitro.explocker.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone still refreshes the bean views, because the bean mask 0x5 covers
            // it.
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
        // Id 10 is the store bean and id 8 the presenter; any other id returns false.
        if (10 == variableId) {
            this.storeBean = (MyInboundStoreBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else if (8 == variableId) {
            // The presenter is used only in onItemClick, so bit 0x2 triggers no view update.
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
            // Reading and clearing together under the lock keeps a concurrent setVariable from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeBeanGetDepotName = null;
        boolean storeBeanGetChecked = false;
        int checkedVisibility = 0;
        com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundStoreBean storeBean = this.storeBean;

        if ((dirtyFlags & 0x5L) != 0) {



            // A null bean leaves the name null and checked false, which shows the unchecked look
            // with empty text.
            if (storeBean != null) {
                // read storeBean.depotName
                storeBeanGetDepotName = storeBean.getDepotName();
                // read storeBean.checked
                storeBeanGetChecked = storeBean.getChecked();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (storeBeanGetChecked) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read storeBean.checked ? View.VISIBLE : View.INVISIBLE
            checkedVisibility = storeBeanGetChecked ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback1 never changes, so it is attached only on a full invalidate.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(checkedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStation, storeBeanGetDepotName);
            // Example: checked true gives a visible image and the deep blue color, while false
            // gives an invisible image and the title color; the color resource is resolved on
            // every pass.
            this.tvStation.setTextColor(StringUtils.getColor(storeBeanGetChecked ? R.color.color_deep_blue : R.color.color_title));
        }
    }

    // Forwards clicks on the root layout to the presenter's item listener.
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Read when the click happens; a null bean is passed to the listener as is.
        MyInboundStoreBean storeBean = this.storeBean;
        ViewClickWrapper presenter = this.presenter;
        if (presenter != null) {
            TypedMarker2 listener = presenter.listener;
            if (listener != null && listener instanceof ViewItemListener) {
                ((ViewItemListener) listener).onItemBind(view, storeBean);
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeBean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
