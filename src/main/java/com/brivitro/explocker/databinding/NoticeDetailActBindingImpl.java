/*
 * Binds a detail layout to a WaybillDetailBean and a ViewClickWrapper handler. setHandler and
 * setBillDetail store their value, set bit 0 or bit 1 of mDirtyFlags and request a rebind.
 * executeBindings takes a copy of the flags, clears them, and recomputes only what the set bits
 * cover: click listeners for the handler; the icon, status label and color, texts, channel line
 * and send button visibility for the bill detail. Two fixed PositionClickListener callbacks route
 * the call icon and resend button to onItemClick, which reads the current handler and bill detail
 * at click time. Flags 0x8 to 0x40 only mark branches within one executeBindings pass.
 */
package com.brivitro.explocker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.explocker.ExpressBindingAdapters;
import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean;

public class NoticeDetailActBindingImpl extends NoticeDetailActBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Only slots 12 to 14 are found by id; the other non-root slots are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept between rebinds; executeBindings only swaps the handler wrapped inside it.
     */
    public NoticeDetailClickListener mHandlerOnClickAndroidViewViewOnClickListener;
    // bit 0: handler, bit 1: bill detail, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView resendView;
    /**
     * Built once in the constructor and never replaced, so executeBindings wires them only on a
     * full invalidation.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback0;

    static {
        sViewsWithIds.put(R.id.linLayout, 12);
        sViewsWithIds.put(R.id.ll_charge, 13);
        sViewsWithIds.put(R.id.cl_msg_bottom, 14);
    }

    public NoticeDetailActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, 0 through 14, with slot 0 as the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private NoticeDetailActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        this.detailView.setTag(null);
        this.copyButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.dateText = (TextView) bindings[8];
        this.dateText.setTag(null);
        this.billCodeText.setTag(null);
        this.deviceNameText.setTag(null);
        this.tvChannel.setTag(null);
        this.smsContentText.setTag(null);
        this.receiverMobileText.setTag(null);
        this.sendView.setTag(null);
        this.resendView = (TextView) bindings[11];
        this.resendView.setTag(null);
        setRootTag(root);
        // These numbers are the sourceId values in onItemClick: 1 for the call icon and 2 for the
        // resend button.
        mCallback1 = new PositionClickListener(this, 2);
        mCallback0 = new PositionClickListener(this, 1);
        // Sets bit 2 so the first executeBindings wires the fixed callbacks and fills every bill
        // detail view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 8 is the handler and 6 the bill detail; any other id returns false without
        // changing state.
        if (8 == variableId) {
            setHandler((ViewClickWrapper) variable);
        }
        else {
            if (6 != variableId) {
                return false;
            }
            setBillDetail((WaybillDetailBean) variable);
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable ViewClickWrapper Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setBillDetail(@Nullable WaybillDetailBean BillDetail) {
        this.mBillDetail = BillDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickWrapper handler = mHandler;
        WaybillDetailBean billDetail = mBillDetail;
        NoticeDetailClickListener handlerClickListener;
        // A handler change (bit 0) or a full invalidation (bit 2) refreshes the listener. If the
        // handler is null, handlerClickListener stays null and the copy button and bill code text
        // lose their listener.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
            handlerClickListener = mHandlerOnClickAndroidViewViewOnClickListener;
            if (handlerClickListener == null) {
                handlerClickListener = new NoticeDetailClickListener();
                mHandlerOnClickAndroidViewViewOnClickListener = handlerClickListener;
            }
            handlerClickListener.value = handler;
        } else {
            handlerClickListener = null;
        }
        // Nonzero when the bill detail changed (bit 1) or on a full invalidation (bit 2).
        long billDetailDirty = dirtyFlags & 0x6L;
        int billDetailStockStatus;
        boolean billDetailStockStatusIntOne;
        String billDetailBillCode;
        String billDetailCompanyCodeResource;
        String billDetailDeviceName;
        String billDetailNotifyDate;
        String billDetailSmsContent;
        String billDetailReceiverMobile;
        if (billDetailDirty != 0) {
            // A null bill detail blanks every text value and counts as stock status 0.
            if (billDetail != null) {
                billDetailBillCode = billDetail.getBillCode();
                billDetailCompanyCodeResource = billDetail.getCompanyCodeResource();
                billDetailDeviceName = billDetail.getDeviceName();
                billDetailStockStatus = billDetail.getStockStatus();
                billDetailNotifyDate = billDetail.getNotifyDate();
                billDetailSmsContent = billDetail.getSmsContent();
                billDetailReceiverMobile = billDetail.getReceiverMobile();
            } else {
                billDetailStockStatus = 0;
                billDetailBillCode = null;
                billDetailCompanyCodeResource = null;
                billDetailDeviceName = null;
                billDetailNotifyDate = null;
                billDetailSmsContent = null;
                billDetailReceiverMobile = null;
            }
            // Branch flag 0x40 records stock status 1 and 0x20 any other status; only the 0x20
            // branch lets status 3 count as visible below.
            billDetailStockStatusIntOne = billDetailStockStatus == 1;
            if (billDetailDirty != 0) {
                if (billDetailStockStatusIntOne) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            billDetailDeviceName = null;
            billDetailStockStatus = 0;
            billDetailBillCode = null;
            billDetailCompanyCodeResource = null;
            billDetailStockStatusIntOne = false;
            billDetailNotifyDate = null;
            billDetailSmsContent = null;
            billDetailReceiverMobile = null;
        }
        // the send button shows for stock status 1 or 3
        boolean sendViewVisible = (dirtyFlags & 0x20L) != 0 && billDetailStockStatus == 3;
        long sendViewDirty = dirtyFlags & 0x6L;
        int sendViewVisibility;
        // Traced: status 3 takes the 0x20 branch, so sendViewVisible is already true; status 1 is
        // forced true here; status 2, or a null bill detail read as 0, ends as GONE.
        if (sendViewDirty != 0) {
            if (billDetailStockStatusIntOne) {
                sendViewVisible = true;
            }
            if (sendViewDirty != 0) {
                dirtyFlags |= sendViewVisible ? 0x10L : 0x8L;
            }
            sendViewVisibility = sendViewVisible ? View.VISIBLE : View.GONE;
        } else {
            // This value is never applied when the bill detail is clean, because the view block
            // below also requires bit 1 or bit 2.
            sendViewVisibility = 0;
        }
        // The call icon and resend callbacks read the handler at click time, so they only need
        // wiring on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgCall.setOnClickListener(mCallback0);
            this.resendView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.copyButton.setOnClickListener(handlerClickListener);
            this.billCodeText.setOnClickListener(handlerClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ExpressBindingAdapters.bindExpressIconView(this.iconView, billDetailCompanyCodeResource);
            TextView statusView = this.statusText;
            KotlinIntrinsics.checkNotNullParameter(statusView, "textView");
            Integer billDetailNotifyStatus;
            if (billDetail == null) {
                billDetailNotifyStatus = null;
            } else {
                billDetailNotifyStatus = billDetail.getNotifyStatus();
            }
            // Notify status -1 gets color_FF4302 and its own label. Statuses 1 and 0 each get
            // their own label in the default color. Null or any other value shows an empty label
            // in the default color.
            int statusColor = R.color.color_2B282F;
            String statusLabel;
            if (billDetailNotifyStatus == null || billDetailNotifyStatus.intValue() != -1) {
                statusLabel = billDetailNotifyStatus == null || billDetailNotifyStatus.intValue() != 1
                        ? billDetailNotifyStatus == null || billDetailNotifyStatus.intValue() != 0 ? "" : "\u53d1\u9001\u4e2d"
                        : "\u53d1\u9001\u6210\u529f";
            } else {
                statusColor = R.color.color_FF4302;
                statusLabel = "\u53d1\u9001\u5931\u8d25";
            }
            statusView.setText(statusLabel);
            statusView.setTextColor(StringUtils.getColor(statusColor));
            TextViewBindingAdapter.setText(this.dateText, billDetailNotifyDate);
            TextViewBindingAdapter.setText(this.billCodeText, billDetailBillCode);
            TextViewBindingAdapter.setText(this.deviceNameText, billDetailDeviceName);
            TextView channelView = this.tvChannel;
            KotlinIntrinsics.checkNotNullParameter(channelView, "tv");
            // With a null bill detail, the channel text and icon are left as they were.
            if (billDetail != null) {
                String[] channelNames = channelView.getContext().getResources()
                        .getStringArray(R.array.notice_record_detail_channel);
                KotlinIntrinsics.checkNotNullExpressionValue(channelNames, "tv.context.resources.get\u2026ce_record_detail_channel)");
                String[] notifyTypeNames = channelView.getContext().getResources().getStringArray(R.array.notice_type_channel);
                KotlinIntrinsics.checkNotNullExpressionValue(notifyTypeNames, "tv.context.resources.get\u2026rray.notice_type_channel)");
                int channelIcon;
                // Send type 1 or 2 picks both an icon and channelNames[0] or channelNames[1]; any
                // other type gives no icon and an empty channel name.
                if (billDetail.getSendType() == 1) {
                    channelIcon = R.mipmap.duanxin;
                } else if (billDetail.getSendType() == 2) {
                    channelIcon = R.mipmap.wechat;
                } else {
                    channelIcon = 0;
                }
                String notifyTypeName = "";
                String channelName = billDetail.getSendType() == 1 ? channelNames[0]
                        : billDetail.getSendType() == 2 ? channelNames[1] : "";
                // With no icon, the existing compound drawable is kept. Bounds are set to the
                // drawable's minimum size because setCompoundDrawables uses the bounds already set
                // on the drawable.
                if (channelIcon != 0) {
                    Drawable drawable = ZtoApp.context.getResources().getDrawable(channelIcon);
                    KotlinIntrinsics.checkNotNullExpressionValue(drawable, "context.getResources().getDrawable(draw_id)");
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    channelView.setCompoundDrawables(drawable, null, null, null);
                }
                // Notify types 1 to 5 index notifyTypeNames[0] to notifyTypeNames[4]; any other
                // type leaves the prefix empty.
                switch (billDetail.getNotifyType()) {
                    case 1:
                        notifyTypeName = notifyTypeNames[0];
                        break;
                    case 2:
                        notifyTypeName = notifyTypeNames[1];
                        break;
                    case 3:
                        notifyTypeName = notifyTypeNames[2];
                        break;
                    case 4:
                        notifyTypeName = notifyTypeNames[3];
                        break;
                    case 5:
                        notifyTypeName = notifyTypeNames[4];
                        break;
                }
                // The channel line is the notify type name followed by the channel name. For
                // example, notify type 2 with send type 1 gives notifyTypeNames[1] then
                // channelNames[0].
                channelView.setText(KotlinIntrinsics.stringPlus(notifyTypeName, channelName));
            }
            TextViewBindingAdapter.setText(this.smsContentText, billDetailSmsContent);
            TextViewBindingAdapter.setText(this.receiverMobileText, billDetailReceiverMobile);
            // Applies the visibility computed above, which only reaches this point when bit 1 or
            // bit 2 was set.
            this.sendView.setVisibility(sendViewVisibility);
        }
    }

    /**
     * Forwards clicks to the ViewClickWrapper in value; executeBindings sets value to a non-null
     * handler before attaching this listener.
     */
    public static class NoticeDetailClickListener implements View.OnClickListener {
        public ViewClickWrapper value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                WaybillDetailBean billDetail = mBillDetail;
                ViewClickWrapper handler = mHandler;
                if (handler != null) {
                    TypedMarker2 handlerListener = handler.listener;
                    if (handlerListener instanceof ViewItemListener) {
                        ((ViewItemListener) handlerListener).onItemBind(callbackArg_0, billDetail);
                    }
                }
                break;
            }
            case 2: {
                WaybillDetailBean billDetail = mBillDetail;
                ViewClickWrapper handler = mHandler;
                if (handler != null) {
                    TypedMarker2 handlerListener = handler.listener;
                    if (handlerListener instanceof ViewItemListener) {
                        ((ViewItemListener) handlerListener).onItemBind(callbackArg_0, billDetail);
                    }
                }
                break;
            }
        }
    }
}
