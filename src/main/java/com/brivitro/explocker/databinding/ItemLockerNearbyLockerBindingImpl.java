/*
 * Shows one ItemLockerBean as a nearby-locker row and turns taps into item callbacks. setVariable
 * takes the bean under id 12 (dirty bit 0x1) and a ViewClickWrapper under id 8 (bit 0x2);
 * invalidateAll sets bit 0x4. executeBindings rewrites the texts, the rent button and the status
 * whenever bit 0x1 or 0x4 is set, but attaches the three click listeners only when 0x4 is set. Bit
 * 0x2 is never tested, so a new handler changes no view. onItemClick instead reads mItemBean and
 * mHandler at tap time, so a tap uses the values set most recently.
 */
package com.brivitro.explocker.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.BindingAdapters;
import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.R;

/**
 * Binds a nearby-locker row. The three clickable views report through PositionClickListener into
 * onItemClick.
 */
public class ItemLockerNearbyLockerBindingImpl extends ItemLockerNearbyLockerBinding implements com.brivitro.explocker.PositionClickListener.OnItemClickListener {

    /**
     * bottom_view and rll have ids but no bindings; they are found by id into slots 10 and 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_view, 10);
        sViewsWithIds.put(R.id.rll, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback155;
    /**
     * Source id 1, attached to hintText.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback153;
    /**
     * Source id 2, attached to applyButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback154;

    public ItemLockerNearbyLockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11: the root, nine bound views at 1 to 9 and the two
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemLockerNearbyLockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.applyButton.setTag(null);
        this.hintText.setTag(null);
        this.moreIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDistance.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.brivitro.explocker.PositionClickListener(this, 3);
        mCallback153 = new com.brivitro.explocker.PositionClickListener(this, 1);
        mCallback154 = new com.brivitro.explocker.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings (0x5 and 0x4), so the texts, the
                // button state and the listeners are all redone.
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
        // Id 12 stores the bean and id 8 stores the handler; any other id returns false.
        if (12 == variableId) {
            this.mItemBean = (com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (8 == variableId) {
            // Only bit 0x2 is raised, and executeBindings never tests it, so this pass changes no
            // views; the handler matters only when onItemClick reads it.
            this.mHandler = (com.brivitro.explocker.ViewClickWrapper) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean itemBean = mItemBean;
        java.lang.String itemBeanDeviceCode = null;
        int itemBeanEnable = 0;
        java.lang.String tvNumberAndroidResourcesGetStringTvNumberIdNoJavaLangObjectItemBeanDeviceCode = null;
        java.lang.String tvAddressAndroidResourcesGetStringTvAddressAddressJavaLangObjectItemBeanAddress = null;
        int itemBeanDistance = 0;
        java.lang.String itemBeanAddress = null;
        java.lang.String itemBeanTerminalName = null;

        // Bit 0x1 (bean) or 0x4 (full invalidate) triggers the reads and the resource formatting.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean, distance and enable stay 0 and the strings stay null, so the
                // status switch below falls into case 0.
                if (itemBean != null) {
                    // read itemBean.address
                    itemBeanAddress = itemBean.getAddress();
                    // read itemBean.deviceCode
                    itemBeanDeviceCode = itemBean.getDeviceCode();
                    // read itemBean.distance
                    itemBeanDistance = itemBean.getDistance();
                    // read itemBean.enable
                    itemBeanEnable = itemBean.getEnable();
                    // read itemBean.terminalName
                    itemBeanTerminalName = itemBean.getTerminalName();
                }


                // read @string/locker_nearby_locker_address
                tvAddressAndroidResourcesGetStringTvAddressAddressJavaLangObjectItemBeanAddress = this.tvAddress.getResources().getString(R.string.locker_nearby_locker_address, itemBeanAddress);
                // read @string/locker_query_empty_no_id
                tvNumberAndroidResourcesGetStringTvNumberIdNoJavaLangObjectItemBeanDeviceCode = this.tvNumber.getResources().getString(R.string.locker_query_empty_no_id, itemBeanDeviceCode);
        }
        // Listeners are attached only on a full invalidation; a bean change alone leaves them as
        // they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.applyButton.setOnClickListener(mCallback154);
            this.hintText.setOnClickListener(mCallback153);
            this.moreIcon.setOnClickListener(mCallback155);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextView rentButton = this.applyButton;
            KotlinIntrinsics.checkNotNullParameter(rentButton, "textView");
            // Each bind first resets clickability, white text and the solid background. A
            // recycled row may still carry the hollow style from rent status "1".
            // With no bean, the button is left exactly as the previous bind left it.
            if (itemBean != null) {
                rentButton.setClickable(true);
                rentButton.setTextColor(Color.WHITE);
                rentButton.setBackgroundResource(R.drawable.basic_bg_corner_solid_btn2);
                // Enable 0 shows the reapply label and 3 the apply label; 2 hides the button but
                // keeps its space; 1 depends on the rent status. Any other value, such as 4,
                // leaves visibility and text as the previous bind set them, with only the reset
                // style above applied.
                switch (itemBean.getEnable()) {
                    case 0:
                        rentButton.setVisibility(View.VISIBLE);
                        rentButton.setText(R.string.locker_nearby_locker_reapply);
                        break;
                    case 1:
                        // In case 1, a null rent status or "0" removes the button from the layout,
                        // "1" shows it in the hollow style, and any other string leaves visibility
                        // and text unchanged.
                        if (itemBean.getRentStatus() == null) {
                            rentButton.setVisibility(View.GONE);
                        } else {
                            String rentStatus = itemBean.getRentStatus();
                            if (KotlinIntrinsics.areEqual(rentStatus, "1")) {
                                // available for rent: hollow button style
                                rentButton.setVisibility(View.VISIBLE);
                                rentButton.setText("\u79df\u7528");
                                // The hollow style overrides the white text and solid background
                                // set just above, so these calls must come after the reset.
                                rentButton.setTextColor(0xFF5977FF);
                                rentButton.setBackgroundResource(R.drawable.basic_bg_corner_5_hollow_btn);
                            } else if (KotlinIntrinsics.areEqual(rentStatus, "0")) {
                                rentButton.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 2:
                        rentButton.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        rentButton.setVisibility(View.VISIBLE);
                        rentButton.setText(R.string.locker_nearby_locker_apply);
                        break;
                    default:
                        break;
                }
            }
            TextView hint = this.hintText;
            KotlinIntrinsics.checkNotNullParameter(hint, "textView");
            // The hint is hidden on every bind whatever the bean holds, although its click
            // listener (source id 1) stays attached.
            hint.setVisibility(View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddressAndroidResourcesGetStringTvAddressAddressJavaLangObjectItemBeanAddress);
            // Receives the distance read above, which is 0 when the bean is null.
            BindingAdapters.bindLockerDistance(this.tvDistance, itemBeanDistance);
            // The whole bean, possibly null, is passed rather than a single field.
            BindingAdapters.bindQuantityNumber(this.tvQuantity, itemBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBeanTerminalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, tvNumberAndroidResourcesGetStringTvNumberIdNoJavaLangObjectItemBeanDeviceCode);
            TextView status = this.tvStatus;
            KotlinIntrinsics.checkNotNullParameter(status, "textView");
            // Uses the enable value read above, not a fresh getEnable call. Value 3 sets empty
            // text; values outside 0 to 4 leave whatever text the view already had, which on a
            // recycled row comes from an earlier bean.
            switch (itemBeanEnable) {
                case 0:
                    status.setText(R.string.locker_nearby_locker_status_apply_failed);
                    break;
                case 1:
                    status.setText(R.string.locker_nearby_locker_being_used);
                    break;
                case 2:
                    status.setText(R.string.locker_nearby_locker_status_in_review);
                    break;
                case 3:
                    status.setText("");
                    break;
                case 4:
                    status.setText(R.string.locker_nearby_locker_forbidden);
                    break;
                default:
                    break;
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemBean
        com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean itemBean = mItemBean;
        // handler
        com.brivitro.explocker.ViewClickWrapper handler = mHandler;



        // Source ids 1 (hintText), 2 (applyButton) and 3 (moreIcon) all take the same path. When a
        // handler is set and its listener is a ViewItemListener, onItemBind gets the tapped view
        // and the bean read at tap time; otherwise the tap does nothing. The bean may be null if
        // none was set.
        switch(sourceId) {
            case 1: {
                if (handler != null) {
                    // read handler.listener
                    com.brivitro.explocker.TypedMarker2 handlerListener = handler.listener;


                    // read handler.listener instanceof ViewItemListener
                    boolean handlerListenerInstanceofViewItemListener = false;
                    // handler.listener instanceof ViewItemListener
                    handlerListenerInstanceofViewItemListener = handlerListener instanceof com.brivitro.explocker.ViewItemListener;
                    // Any other listener type makes the tap a no-op.
                    if (handlerListenerInstanceofViewItemListener) {
                        // handler.listener
                        com.brivitro.explocker.ViewItemListener itemListener = (com.brivitro.explocker.ViewItemListener) handlerListener;


                        itemListener.onItemBind(callbackArg_0, itemBean);
                    }
                }
                break;
            }
            // Same forwarding as case 1; only the view passed differs.
            case 2: {
                if (handler != null) {
                    // read handler.listener
                    com.brivitro.explocker.TypedMarker2 handlerListener = handler.listener;


                    // read handler.listener instanceof ViewItemListener
                    boolean handlerListenerInstanceofViewItemListener = false;
                    // handler.listener instanceof ViewItemListener
                    handlerListenerInstanceofViewItemListener = handlerListener instanceof com.brivitro.explocker.ViewItemListener;
                    if (handlerListenerInstanceofViewItemListener) {
                        // handler.listener
                        com.brivitro.explocker.ViewItemListener itemListener = (com.brivitro.explocker.ViewItemListener) handlerListener;


                        itemListener.onItemBind(callbackArg_0, itemBean);
                    }
                }
                break;
            }
            // Same forwarding again, this time for the more icon.
            case 3: {
                if (handler != null) {
                    // read handler.listener
                    com.brivitro.explocker.TypedMarker2 handlerListener = handler.listener;


                    // read handler.listener instanceof ViewItemListener
                    boolean handlerListenerInstanceofViewItemListener = false;
                    // handler.listener instanceof ViewItemListener
                    handlerListenerInstanceofViewItemListener = handlerListener instanceof com.brivitro.explocker.ViewItemListener;
                    if (handlerListenerInstanceofViewItemListener) {
                        // handler.listener
                        com.brivitro.explocker.ViewItemListener itemListener = (com.brivitro.explocker.ViewItemListener) handlerListener;


                        itemListener.onItemBind(callbackArg_0, itemBean);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
