/*
 * Binds one locker tag. setVariable stores the LockerInfoBean (id 13) or the ViewClickWrapper (id
 * 8), sets a dirty bit and requests a rebind. executeBindings then shows the check mark and the
 * locker name and colors the name by the checked state. A single PositionClickListener on the root
 * layout forwards taps to onItemClick, which passes the tapped view and the current bean to the
 * handler's listener. No fields are observed, so changes inside the bean appear only after
 * setVariable is called again or the binding is invalidated.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.LockerInfoBean;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.StringUtils;

public class WbItemLockerTagBindingImpl extends WbItemLockerTagBinding implements PositionClickListener.OnItemClickListener {

    // views
    @NonNull
    public final ImageView ivChecked;
    // variables
    @Nullable
    public final View.OnClickListener mCallback10;

    public WbItemLockerTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views, with no includes and no id-only views: slot 0 is the root, slot 1 the name
        // and slot 2 the check mark.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private WbItemLockerTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.ivChecked = (ImageView) bindings[2];
        this.ivChecked.setTag(null);
        this.tvLockerName.setTag(null);
        setRootTag(root);
        mCallback10 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It covers the bean values (mask 0x5) and attaches
                // the click listener (mask 0x4).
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
        if (13 == variableId) {
            this.mLockerInfo = (LockerInfoBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else if (8 == variableId) {
            this.mHandler = (ViewClickWrapper) variable;
            synchronized(this) {
                // executeBindings does not test the handler bit 0x2, because the new handler is
                // read from mHandler when a tap arrives.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockerInfoBean lockerInfo = mLockerInfo;
        // read (lockerInfo != null ? lockerInfo.checked : false) ? View.VISIBLE : View.INVISIBLE
        int checkedVisibility = 0;
        // read lockerInfo != null ? lockerInfo.deviceName : null
        String lockerInfoDeviceName = null;

        // Mask 0x5 runs on a new bean or a full rebind. A null bean gives no name and an unchecked
        // state.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean lockerInfoChecked = false;
                if(lockerInfo != null) {
                    lockerInfoDeviceName = lockerInfo.getDeviceName();
                    lockerInfoChecked = lockerInfo.getChecked();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(lockerInfoChecked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // checkedVisibility starts at 0, which is View.VISIBLE, so the mark shows only
                // when checked. INVISIBLE still reserves the mark's space.
                if (!lockerInfoChecked) {
                    checkedVisibility = View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivChecked.setVisibility(checkedVisibility);
            TextViewBindingAdapter.setText(this.tvLockerName, lockerInfoDeviceName);
            // highlight the name of the selected locker
            TextView lockerName = this.tvLockerName;
            KotlinIntrinsics.checkParameterIsNotNull(lockerName, "textView");
            if (lockerInfo != null) {
                KotlinIntrinsics.checkParameterIsNotNull(lockerInfo, "bean");
            }
            // Example: a checked bean gets color_deep_blue, while an unchecked or null bean gets
            // color_title. The color is resolved through StringUtils.getColor.
            lockerName.setTextColor(StringUtils.getColor(lockerInfo != null && lockerInfo.getChecked() ? R.color.color_deep_blue : R.color.color_title));
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // The position is ignored because only one callback, id 1, exists. Nothing is delivered
        // when the handler or its listener is null, or when the listener is not a
        // ViewItemListener. The bean passed on may be null.
        LockerInfoBean lockerInfo = mLockerInfo;
        ViewClickWrapper handler = mHandler;
        if (handler != null) {
            TypedMarker2 listener = handler.listener;
            if (listener != null && listener instanceof ViewItemListener) {
                ((ViewItemListener) listener).onItemBind(callbackArg_0, lockerInfo);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
