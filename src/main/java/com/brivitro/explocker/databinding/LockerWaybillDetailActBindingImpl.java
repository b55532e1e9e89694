/*
 * Binds a waybill detail bean and a click wrapper to the waybill detail layout. The two setters OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings snapshots and
 * clears those bits, derives texts, colors and visibilities from the bean, and writes to the views
 * only where the bits call for it. Five fixed PositionClickListeners send their source ids to
 * onItemClick, which hands the current bean to the presenter's listener. Four other views share
 * one reusable listener that forwards to the presenter's onClick. A null bean yields zeros and
 * nulls, so views are cleared rather than left showing old data.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivitro.explocker.ExpressBindingAdapters;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PhotoListBean;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.List;

public class LockerWaybillDetailActBindingImpl extends LockerWaybillDetailActBinding implements PositionClickListener.OnItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take slots 18 to 25; slots 0 to 17 hold the views the
        // bind pass writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linLayout, 18);
        sViewsWithIds.put(R.id.takecode_ll, 19);
        sViewsWithIds.put(R.id.takecode_cb, 20);
        sViewsWithIds.put(R.id.takecode_line, 21);
        sViewsWithIds.put(R.id.ll_charge, 22);
        sViewsWithIds.put(R.id.ll_in_locker, 23);
        sViewsWithIds.put(R.id.ll_out_locker, 24);
        sViewsWithIds.put(R.id.rcl_actionRecord, 25);
    }
    /**
     * Reused across binds: created once, the first time a pass runs with a non-null presenter, and
     * after that only its value is replaced.
     */
    public WaybillPresenterClickListener mPresenterOnItemClickAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvInboundDate;
    @NonNull
    public final android.widget.TextView tvOutboundDate;
    @NonNull
    public final android.widget.TextView tvVirtualPhone;
    @NonNull
    public final android.widget.ImageView ivCompanyLogo;
    @NonNull
    public final android.widget.TextView tvFeeItem;
    /**
     * Each PositionClickListener returns its source id (1 to 5) to onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LockerWaybillDetailActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 26 covers the highest index in use, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private LockerWaybillDetailActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.CheckBox) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.brivitro.componentlib.widget.ClearableEditText) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivCall.setTag(null);
        this.ivMessage.setTag(null);
        this.ivShare.setTag(null);
        this.ivCopy.setTag(null);
        this.tvStockStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInboundDate = (android.widget.TextView) bindings[11];
        this.tvInboundDate.setTag(null);
        this.tvOutboundDate = (android.widget.TextView) bindings[12];
        this.tvOutboundDate.setTag(null);
        this.tvVirtualPhone = (android.widget.TextView) bindings[15];
        this.tvVirtualPhone.setTag(null);
        this.ivCompanyLogo = (android.widget.ImageView) bindings[2];
        this.ivCompanyLogo.setTag(null);
        this.tvFeeItem = (android.widget.TextView) bindings[7];
        this.tvFeeItem.setTag(null);
        this.tvLeftAction.setTag(null);
        this.tvPickupAction.setTag(null);
        this.etTakeCode.setTag(null);
        this.tvRemark.setTag(null);
        this.tvBillCode.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvReceiverMobile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 4);
        mCallback3 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback1 = new PositionClickListener(this, 3);
        // Runs last, so the first bind sees every final field and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is the presenter, 0x2 is the detail and 0x4 is a full refresh; every
                // mask tested in executeBindings includes 0x4, so this one bit refreshes
                // everything.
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
        // Id 8 is the presenter and id 6 the detail; any other id returns false.
        if (8 == variableId) {
            setPresenter((com.brivitro.explocker.ViewClickWrapper) variable);
        }
        else if (6 == variableId) {
            setWaybillDetail((com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brivitro.explocker.ViewClickWrapper Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the shared click listener is updated on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setWaybillDetail(@Nullable com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean WaybillDetail) {
        this.mWaybillDetail = WaybillDetail;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so every detail-driven view is rewritten on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that setter calls made during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivitro.explocker.ViewClickWrapper presenter = mPresenter;
        com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean waybillDetail = mWaybillDetail;

        WaybillPresenterClickListener presenterClickListener;
        if ((dirtyFlags & 0x5L) != 0 && presenter != null) {
            presenterClickListener = mPresenterOnItemClickAndroidViewViewOnClickListener;
            if (presenterClickListener == null) {
                presenterClickListener = new WaybillPresenterClickListener();
                mPresenterOnItemClickAndroidViewViewOnClickListener = presenterClickListener;
            }
            presenterClickListener.value = presenter;
        } else {
            presenterClickListener = null;
        }

        // Mask 0x6 means detail changed or full refresh; when it is zero, the values below get
        // placeholders and nothing detail-driven is written.
        long waybillDetailFlags = dirtyFlags & 0x6L;
        long waybillDetailOutBoundDate;
        long waybillDetailInboundDate;
        java.lang.String waybillDetailRemark;
        int waybillDetailExpressStatus;
        java.lang.String waybillDetailTakeCode;
        java.lang.String waybillDetailBillCode;
        int virtualPhoneVisibility;
        int callVisibility;
        boolean isWaitingPickup;
        java.lang.String waybillDetailDeviceName;
        java.lang.String waybillDetailCompanyCodeResource;
        java.lang.String feeItemText;
        java.lang.String waybillDetailReceiverMobile;
        int companyLogoVisibility;
        if (waybillDetailFlags != 0) {
            boolean waybillDetailVirtualPhone;
            java.lang.String waybillDetailFeeItem;
            if (waybillDetail != null) {
                waybillDetailBillCode = waybillDetail.getBillCode();
                waybillDetailRemark = waybillDetail.getRemark();
                waybillDetailDeviceName = waybillDetail.getDeviceName();
                waybillDetailOutBoundDate = waybillDetail.getOutBoundDate();
                waybillDetailVirtualPhone = waybillDetail.getVirtualPhone();
                waybillDetailInboundDate = waybillDetail.getInboundDate();
                waybillDetailExpressStatus = waybillDetail.getExpressStatus();
                waybillDetailTakeCode = waybillDetail.getTakeCode();
                waybillDetailCompanyCodeResource = waybillDetail.getCompanyCodeResource();
                waybillDetailFeeItem = waybillDetail.getFeeItem();
                waybillDetailReceiverMobile = waybillDetail.getReceiverMobile();
            } else {
                // Null-bean fallbacks: virtual phone false gives tvVirtualPhone GONE and ivCall
                // VISIBLE, a null company code hides the logo, and an outbound date of 0 shows
                // "-".
                waybillDetailOutBoundDate = 0L;
                waybillDetailInboundDate = 0L;
                waybillDetailExpressStatus = 0;
                waybillDetailTakeCode = null;
                waybillDetailBillCode = null;
                waybillDetailRemark = null;
                waybillDetailDeviceName = null;
                waybillDetailVirtualPhone = false;
                waybillDetailCompanyCodeResource = null;
                waybillDetailFeeItem = null;
                waybillDetailReceiverMobile = null;
            }
            // These branch bits record in dirtyFlags which way each condition went; 0x800 (status
            // not 1) is read again by showCopy below.
            if (waybillDetailFlags != 0) {
                if(waybillDetailVirtualPhone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x406L) != 0) {
                if(waybillDetailVirtualPhone) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The virtual-phone text and the call icon exclude each other: exactly one of them is
            // VISIBLE.
            virtualPhoneVisibility = waybillDetailVirtualPhone ? android.view.View.VISIBLE : android.view.View.GONE;
            callVisibility = waybillDetailVirtualPhone ? android.view.View.GONE : android.view.View.VISIBLE;
            isWaitingPickup = waybillDetailExpressStatus == 1;
            boolean noCompanyCode = waybillDetailCompanyCodeResource == null;
            // A null fee item stays null, so the fee text is cleared.
            feeItemText = waybillDetailFeeItem == null ? null : java.lang.String.valueOf(waybillDetailFeeItem);
            if ((dirtyFlags & 0x6L) != 0) {
                if(isWaitingPickup) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(noCompanyCode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The company logo is hidden whenever the bean has no company code resource.
            companyLogoVisibility = noCompanyCode ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            // Placeholders only: with waybillDetailFlags at zero, none of these values reaches a
            // view.
            waybillDetailOutBoundDate = 0L;
            waybillDetailInboundDate = 0L;
            waybillDetailRemark = null;
            waybillDetailExpressStatus = 0;
            waybillDetailTakeCode = null;
            waybillDetailBillCode = null;
            virtualPhoneVisibility = 0;
            callVisibility = 0;
            isWaitingPickup = false;
            waybillDetailDeviceName = null;
            waybillDetailCompanyCodeResource = null;
            feeItemText = null;
            waybillDetailReceiverMobile = null;
            companyLogoVisibility = 0;
        }
        // the copy button is shown only while the express status is 1 or 3
        boolean showCopy = (dirtyFlags & 0x800L) != 0 && waybillDetailExpressStatus == 3;
        // Example: status 3 sets 0x800, so showCopy is true; status 1 sets it through
        // isWaitingPickup; status 2 leaves it false.
        long copyFlags = dirtyFlags & 0x6L;
        if (copyFlags != 0) {
            if (isWaitingPickup) {
                showCopy = true;
            }
            if (copyFlags != 0) {
                if(showCopy) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        } else {
            showCopy = false;
        }
        long detailBindFlags = 0x6L & dirtyFlags;
        // The copy icon copies the call icon's visibility, so with status 1 and a virtual phone it
        // is GONE; the 0 case is a placeholder that is never applied.
        int copyVisibility = detailBindFlags != 0 ? (showCopy ? callVisibility : android.view.View.GONE) : 0;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // These listeners never change, so they are attached only on a full refresh.
            this.ivCall.setOnClickListener(mCallback2);
            this.ivCopy.setOnClickListener(mCallback1);
            this.tvRemark.setOnClickListener(mCallback5);
            this.tvLeftAction.setOnClickListener(mCallback3);
            this.tvPickupAction.setOnClickListener(mCallback4);
        }
        if (detailBindFlags != 0) {
            this.ivCall.setVisibility(callVisibility);
            this.ivCopy.setVisibility(copyVisibility);

            TextView stockStatusView = this.tvStockStatus;
            // The stock status is read as an Integer and checked for null before each comparison.
            Integer stockStatus = waybillDetail == null ? null : waybillDetail.getStockStatus();
            String stockStatusText;
            int stockStatusColor;
            // Stock statuses 1, 2, 3, 5, 6 and 4 each get their own label; 3, 5 and 6 share
            // color_FF4302, and any other value, null included, gives empty text in color_2B282F.
            if (stockStatus != null && stockStatus.intValue() == 1) {
                stockStatusColor = R.color.color_FA9F06;
                stockStatusText = "\u5f85\u53d6\u4ef6";
            } else if (stockStatus != null && stockStatus.intValue() == 2) {
                stockStatusText = "\u5b8c\u7ed3\u4ef6";
                stockStatusColor = R.color.color_2B282F;
            } else if (stockStatus != null && stockStatus.intValue() == 3) {
                stockStatusText = "\u6ede\u7559\u4ef6";
                stockStatusColor = R.color.color_FF4302;
            } else if (stockStatus != null && stockStatus.intValue() == 5) {
                stockStatusText = "\u9000\u4ef6\u53d6\u56de";
                stockStatusColor = R.color.color_FF4302;
            } else if (stockStatus != null && stockStatus.intValue() == 6) {
                stockStatusText = "\u62d2\u6536\u4ef6";
                stockStatusColor = R.color.color_FF4302;
            } else {
                stockStatusText = stockStatus != null && stockStatus.intValue() == 4 ? "\u53d6\u6d88\u4ef6" : "";
                stockStatusColor = R.color.color_2B282F;
            }
            stockStatusView.setText(stockStatusText);
            // The color resource id goes through StringUtils.getColor, and the result becomes the
            // text color.
            stockStatusView.setTextColor(StringUtils.getColor(stockStatusColor));

            // The inbound date is formatted by ExpressBindingAdapters; the outbound date is
            // formatted just below.
            ExpressBindingAdapters.bindSendTime(this.tvInboundDate, waybillDetailInboundDate);

            TextView outboundDateView = this.tvOutboundDate;
            // A new formatter is built on each pass and uses the default locale and time zone; the
            // Long is read as epoch milliseconds, and 0 means no date and shows "-".
            Format format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            outboundDateView.setText(waybillDetailOutBoundDate == 0L ? "-"
                    : format.format(Long.valueOf(waybillDetailOutBoundDate)));

            this.tvVirtualPhone.setVisibility(virtualPhoneVisibility);
            ExpressBindingAdapters.bindExpressIconView(this.ivCompanyLogo, waybillDetailCompanyCodeResource);
            this.ivCompanyLogo.setVisibility(companyLogoVisibility);
            TextViewBindingAdapter.setText(this.tvFeeItem, feeItemText);
            // A null value clears the view's text.
            TextViewBindingAdapter.setText(this.etTakeCode, waybillDetailTakeCode);
            TextViewBindingAdapter.setText(this.tvRemark, waybillDetailRemark);
            TextViewBindingAdapter.setText(this.tvBillCode, waybillDetailBillCode);
            TextViewBindingAdapter.setText(this.tvDeviceName, waybillDetailDeviceName);
            TextViewBindingAdapter.setText(this.tvReceiverMobile, waybillDetailReceiverMobile);

            // pickup action button: reminder for express status 1/3, photo retrieval state for 2, 6 and 5 with stock status 6
            TextView pickupActionView = this.tvPickupAction;
            String pickupActionText;
            // The reminder text is set only for express status 1 or 3; any other status starts
            // empty.
            if (!(waybillDetail != null && waybillDetail.getExpressStatus() == 1)
                    && !(waybillDetail != null && waybillDetail.getExpressStatus() == 3)) {
                pickupActionText = "";
            } else {
                pickupActionText = "\u50ac\u63d0";
            }
            // The default background; it stays for the reminder and for photo status 2.
            int pickupActionBackground = R.drawable.btn_bg_5_radius_blue;
            // For express status 2 or 6, or status 5 with stock status 6, the photo retrieval
            // state decides the button's text and background.
            if ((waybillDetail != null && waybillDetail.getExpressStatus() == 2)
                    || (waybillDetail != null && waybillDetail.getExpressStatus() == 6)
                    || ((waybillDetail != null && waybillDetail.getExpressStatus() == 5)
                        && (waybillDetail != null && waybillDetail.getStockStatus() == 6))) {
                // Photo statuses -1, 0 and 2 always set text; status 1 sets it only when the photo
                // list is non-empty. Example: express status 2 with photo status 1 and an empty
                // list keeps the empty text, so the button is hidden.
                int photoStatus = waybillDetail.getPhotoRetrievalDto().getStatus();
                if (photoStatus == -1) {
                    pickupActionBackground = R.drawable.btn_bg_5_radius_bfbac7;
                    pickupActionText = "\u672a\u6709\u7167\u7247";
                } else if (photoStatus == 0) {
                    pickupActionBackground = R.drawable.btn_bg_5_radius_889aec;
                    pickupActionText = "\u8c03\u53d6\u7167\u7247\u4e2d";
                } else if (photoStatus == 1) {
                    List<PhotoListBean> photoList = waybillDetail.getPhotoRetrievalDto().getList();
                    if (photoList != null && !photoList.isEmpty()) {
                        pickupActionBackground = R.drawable.btn_bg_5_radius_08c4a9;
                        pickupActionText = "\u67e5\u770b\u7167\u7247";
                    }
                } else if (photoStatus == 2) {
                    pickupActionText = "\u8c03\u53d6\u7167\u7247";
                }
            }
            // Empty text hides the button; text and background are written only when it is shown.
            if (pickupActionText.length() == 0) {
                pickupActionView.setVisibility(android.view.View.GONE);
            } else {
                pickupActionView.setVisibility(android.view.View.VISIBLE);
                pickupActionView.setText(pickupActionText);
                pickupActionView.setBackgroundResource(pickupActionBackground);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All four views share one listener, which forwards to the presenter's onClick.
            this.ivMessage.setOnClickListener(presenterClickListener);
            this.ivShare.setOnClickListener(presenterClickListener);
            this.etTakeCode.setOnClickListener(presenterClickListener);
            this.tvBillCode.setOnClickListener(presenterClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                WaybillDetailBean waybillDetail = this.mWaybillDetail;
                ViewClickWrapper presenter = this.mPresenter;
                if (presenter != null) {
                    TypedMarker2 callback = presenter.listener;
                    if (callback instanceof ViewItemListener) {
                        ((ViewItemListener) callback).onItemBind(view, waybillDetail);
                    }
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class WaybillPresenterClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached; onClick forwards to it.
         */
        public ViewClickWrapper value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
