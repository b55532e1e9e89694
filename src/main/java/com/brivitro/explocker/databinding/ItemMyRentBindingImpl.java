/*
 * Renders one rent order from a RentNowResultAdapter: device name, code and address, a pay button
 * shown only for order status "0", a capacity summary built from the box list, a colored status
 * line, and a countdown for statuses "0" and "1". setVariable takes the bean under id 2 (dirty bit
 * 0x1) and a ViewClickWrapper under id 8 (bit 0x2); invalidateAll sets 0x4. executeBindings
 * redraws on bit 0x1 or 0x4 and wires the row and status-button listeners only on 0x4. Taps reach
 * onItemClick with source id 1 or 2 and are forwarded with the bean read at tap time.
 */
package com.brivitro.explocker.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.CollectionUtils;
import com.brivitro.explocker.EntryValueComparator;
import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.R;
import com.brivitro.explocker.RentCountDownTimer;
import com.brivitro.explocker.module.rent.model.result.BoxRentOrderDetail;
import com.brivitro.explocker.module.rent.model.result.Config;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ItemMyRentBindingImpl extends ItemMyRentBinding implements com.brivitro.explocker.PositionClickListener.OnItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // bottom_view is id-only and lands in slot 8.
        sViewsWithIds.put(R.id.bottom_view, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    /**
     * Source id 1, attached to the whole row root.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback22;

    public ItemMyRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, seven bound text views at 1 to 7, and bottom_view at 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemMyRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.statusButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCapacity.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.brivitro.explocker.PositionClickListener(this, 1);
        // Both listeners exist before invalidateAll schedules the pass that attaches them.
        mCallback23 = new com.brivitro.explocker.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x4 masks, so a full invalidate redraws everything
                // and reattaches the listeners.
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
        if (2 == variableId) {
            this.mRentBean = (com.brivitro.explocker.module.rent.model.result.RentNowResultAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (8 == variableId) {
            // Bit 0x2 is never tested in executeBindings, so a new handler redraws nothing and
            // takes effect only through onItemClick.
            this.mRentHandler = (com.brivitro.explocker.ViewClickWrapper) variable;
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
        double androidxDatabindingViewDataBindingSafeUnboxBoxRentOrderDetailPayAmount = 0;
        com.brivitro.explocker.module.rent.model.result.DeviceInfo boxRentOrderDetailDeviceInfo = null;
        java.lang.String boxRentOrderDetailDeviceInfoDeviceName = null;
        java.lang.String boxRentOrderDetailDeviceInfoDeviceCode = null;
        com.brivitro.explocker.module.rent.model.result.RentNowResultAdapter rentBean = mRentBean;
        com.brivitro.explocker.module.rent.model.result.BoxRentOrderDetail beanBoxRentOrderDetail = null;
        java.lang.String boxRentOrderDetailOrderStatus = null;
        java.lang.Double boxRentOrderDetailPayAmount = null;
        java.lang.String boxRentOrderDetailDeviceInfoDeviceAddress = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Device info comes straight from the bean, not through the order detail, so
                // either one can be null without the other.
                if (rentBean != null) {
                    // read bean.getDeviceInfo()
                    boxRentOrderDetailDeviceInfo = rentBean.getDeviceInfo();
                    // read bean.getBoxRentOrderDetail()
                    beanBoxRentOrderDetail = rentBean.getBoxRentOrderDetail();
                }


                if (boxRentOrderDetailDeviceInfo != null) {
                    // read boxRentOrderDetail.deviceInfo.deviceAddress
                    boxRentOrderDetailDeviceInfoDeviceAddress = boxRentOrderDetailDeviceInfo.getDeviceAddress();
                    // read boxRentOrderDetail.deviceInfo.deviceCode
                    boxRentOrderDetailDeviceInfoDeviceCode = boxRentOrderDetailDeviceInfo.getDeviceCode();
                    // read boxRentOrderDetail.deviceInfo.deviceName
                    boxRentOrderDetailDeviceInfoDeviceName = boxRentOrderDetailDeviceInfo.getDeviceName();
                }
                if (beanBoxRentOrderDetail != null) {
                    // read bean.boxRentOrderDetail.orderStatus
                    boxRentOrderDetailOrderStatus = beanBoxRentOrderDetail.getOrderStatus();
                    // read bean.boxRentOrderDetail.payAmount
                    boxRentOrderDetailPayAmount = beanBoxRentOrderDetail.getPayAmount();
                }


                // safeUnbox turns a missing pay amount into 0.0, which then shows in the status
                // "0" text.
                androidxDatabindingViewDataBindingSafeUnboxBoxRentOrderDetailPayAmount = androidx.databinding.ViewDataBinding.safeUnbox(boxRentOrderDetailPayAmount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation; a bean change alone leaves the listeners in
            // place.
            this.statusButton.setOnClickListener(mCallback23);
            this.mboundView0.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextView payButton = this.statusButton;
            KotlinIntrinsics.checkNotNullParameter(payButton, "textView");
            KotlinIntrinsics.checkNotNullParameter(boxRentOrderDetailOrderStatus, "status");
            // Only the exact string "0" shows the pay button; any other status makes it INVISIBLE,
            // so it still keeps its layout space.
            if (KotlinIntrinsics.areEqual("0", boxRentOrderDetailOrderStatus)) {
                payButton.setVisibility(View.VISIBLE);
            } else {
                payButton.setVisibility(View.INVISIBLE);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, boxRentOrderDetailDeviceInfoDeviceAddress);

            TextView capacityView = this.tvCapacity;
            KotlinIntrinsics.checkNotNullParameter(capacityView, "textView");
            KotlinIntrinsics.checkNotNullParameter(rentBean, "bean");
            // quantity per box type, only types with at least one box
            LinkedHashMap<Integer, Integer> quantities = new LinkedHashMap<>();
            // Four labels, one per slot of the summary: index 0 comes before the extra-small
            // count, and indexes 1 to 3 come before the counts of types 0, 1 and 2.
            List sizeLabels = CollectionUtils.listOf(new String[]{"\u8d85\u5c0f", " \uff5c \u5c0f", " \uff5c \u4e2d", " \uff5c \u5927"});
            // Every config with a quantity above 0 is kept by type, and a later config of the same
            // type replaces the earlier value; configs with 0 or less are skipped.
            Iterator<Config> iterator = rentBean.getBoxDetailList().iterator();
            int extraSmallQuantity = 0;
            while (iterator.hasNext()) {
                Config config = iterator.next();
                if (config.getQuantity() > 0) {
                    quantities.put(config.getType(), config.getQuantity());
                    // Type 3 also stays in the map but is shown from extraSmallQuantity, not from
                    // the lookups below; if several type-3 entries are positive, the last one
                    // wins.
                    if (config.getType() == 3) {
                        extraSmallQuantity = config.getQuantity();
                    }
                }
            }
            // The entries are sorted by EntryValueComparator and copied into a fresh map with an
            // initial capacity of at least 16; the loop below looks up by key, so this order does
            // not change the text.
            Iterable sortedEntries = CollectionUtils.sortedWith(quantities.entrySet(), new EntryValueComparator<>());
            int capacity = quantities.size();
            LinkedHashMap<Integer, Integer> sortedQuantities = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                sortedQuantities.put(((Number) entry.getKey()).intValue(), ((Number) entry.getValue()).intValue());
            }
            // extra-small count first, then the counts of types 0, 1 and 2
            String capacityText = KotlinIntrinsics.stringPlus(KotlinIntrinsics.stringPlus("", sizeLabels.get(0)), extraSmallQuantity);
            // Worked example: configs (type 3, qty 2), (type 0, 5), (type 1, 0), (type 2, 1) keep
            // types 3, 0 and 2 and set extraSmallQuantity to 2. The text is then label 0, "2",
            // label 1, "5", label 2, "0", label 3, "1"; type 1 reads 0 because its zero quantity
            // was never stored. Types other than 0 to 3 are stored but never shown.
            for (int index = 1; index < 4; index++) {
                capacityText = KotlinIntrinsics.stringPlus(capacityText, sizeLabels.get(index));
                // Key index - 1 maps slots 1, 2 and 3 to types 0, 1 and 2; a missing key prints
                // "0".
                Integer quantity = sortedQuantities.get(index - 1);
                capacityText = KotlinIntrinsics.stringPlus(capacityText, quantity != null ? String.valueOf(quantity) : "0");
            }
            capacityView.setText(capacityText);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, boxRentOrderDetailDeviceInfoDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, boxRentOrderDetailDeviceInfoDeviceCode);

            TextView statusView = this.tvStatus;
            KotlinIntrinsics.checkNotNullParameter(statusView, "textView");
            KotlinIntrinsics.checkNotNullParameter(boxRentOrderDetailOrderStatus, "status");
            // Colors are set only for statuses "0" to "3". "-1" clears the text but keeps the
            // previous color, and any other value keeps both the text and the color from the
            // previous bind.
            switch (boxRentOrderDetailOrderStatus) {
                case "0":
                    statusView.setTextColor(Color.argb(255, 250, 159, 6));
                    // The amount is concatenated as a double, so 12 prints as 12.0 and 12.5 as
                    // 12.5.
                    statusView.setText("\uffe5" + androidxDatabindingViewDataBindingSafeUnboxBoxRentOrderDetailPayAmount + " \u5f85\u652f\u4ed8");
                    break;
                case "1":
                    statusView.setTextColor(Color.argb(255, 89, 119, 255));
                    statusView.setText("\u672a\u5f00\u59cb");
                    break;
                case "2":
                    statusView.setTextColor(Color.argb(255, 89, 119, 255));
                    statusView.setText("\u8fdb\u884c\u4e2d");
                    break;
                case "3":
                    statusView.setTextColor(Color.argb(255, 191, 186, 199));
                    statusView.setText("\u5df2\u7ed3\u675f");
                    break;
                case "-1":
                    statusView.setText("");
                    break;
                default:
                    break;
            }

            TextView timerView = this.tvTimer;
            KotlinIntrinsics.checkNotNullParameter(timerView, "textView");
            KotlinIntrinsics.checkNotNullParameter(rentBean, "bean");
            // The status is read again from the order detail; only "0" and "1" get a countdown,
            // and every other status clears the timer text.
            if (!KotlinIntrinsics.areEqual("0", rentBean.getBoxRentOrderDetail().getOrderStatus())
                    && !KotlinIntrinsics.areEqual("1", rentBean.getBoxRentOrderDetail().getOrderStatus())) {
                timerView.setText("");
            } else {
                BoxRentOrderDetail orderDetail = rentBean.getBoxRentOrderDetail();
                Long countdown = orderDetail == null ? null : orderDetail.getCountdown();
                // countdown must be non-null past this point, because the multiplication below
                // unboxes it.
                KotlinIntrinsics.checkNotNull(countdown);
                // countdown is in seconds, shown as a UTC HH:mm:ss duration
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Seconds become milliseconds: 3725 s gives 3725000 ms, which this format renders
                // in UTC as 01:02:05, with no local zone offset added. HH is the hour of the day,
                // so 90000 s (25 h) would read 01:00:00.
                timerView.setText(RentCountDownTimer.countdownText(countdown * 1000L, format));
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.brivitro.explocker.module.rent.model.result.RentNowResultAdapter bean = mRentBean;
        // handler
        com.brivitro.explocker.ViewClickWrapper handler = mRentHandler;



        // Source ids 1 (row root) and 2 (status button) both forward the tapped view and the bean
        // read at tap time to onItemBind. This happens only when a handler is set and its listener
        // is a ViewItemListener; otherwise the tap is ignored.
        switch(sourceId) {
            case 1: {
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


                        itemListener.onItemBind(callbackArg_0, bean);
                    }
                }
                break;
            }
            // Same as case 1; the callback can tell the two views apart only through the view
            // argument.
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


                        itemListener.onItemBind(callbackArg_0, bean);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rentBean
        flag 1 (0x2L): rentHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
