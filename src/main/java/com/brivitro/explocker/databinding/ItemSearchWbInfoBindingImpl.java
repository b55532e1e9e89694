/*
 * Binds one waybill search result. The express icon, bill code, receiver contact, stock name and
 * in-stock date come straight from the bean. The date title, status text and color, stock type
 * label and sign background are chosen from the bean's stock type and stock status. setVariable
 * stores the bean (bit 0x1) or the handler (bit 0x2) and requests a rebind. executeBindings reads
 * and clears the bits under the lock and rebuilds the views for 0x1 or 0x4. Taps on the item
 * layout go through onItemClick to the handler's listener, together with the current bean.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.explocker.ExpressBindingAdapters;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.ViewItemListener;

public class ItemSearchWbInfoBindingImpl extends ItemSearchWbInfoBinding implements PositionClickListener.OnItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids have no binding expressions, so they are found by id and placed in slots
        // 10 to 13 of the fourteen-slot array.
        sViewsWithIds.put(R.id.tv_receive, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.tv3, 13);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final TextView receiverNameView;
    @NonNull
    public final TextView stockNameView;
    @NonNull
    public final TextView inStockDateView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ItemSearchWbInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 6 and 10 to 13 go to the base class, and 7 to 9 go to this class's
        // own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemSearchWbInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.itemLayout.setTag(null);
        this.expressIcon.setTag(null);
        this.receiverNameView = (android.widget.TextView) bindings[7];
        this.receiverNameView.setTag(null);
        this.stockNameView = (android.widget.TextView) bindings[8];
        this.stockNameView.setTag(null);
        this.inStockDateView = (android.widget.TextView) bindings[9];
        this.inStockDateView.setTag(null);
        this.billCodeText.setTag(null);
        this.dateTitleText.setTag(null);
        this.stockStatusText.setTag(null);
        this.stockTypeText.setTag(null);
        this.signView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.brivitro.explocker.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit alone gives a full refresh, because executeBindings tests the bean
                // views against 0x5.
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
        // 2: waybill bean, 8: event handler
        if (2 == variableId) {
            this.bean = (com.brivitro.explocker.module.waybill.mvvm.bean.result.SearchWbInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (8 == variableId) {
            this.handler = (com.brivitro.explocker.ViewClickWrapper) variable;
            synchronized(this) {
                // The handler feeds no view; it is read only when a click arrives.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCompanyCodeResource = null;
        com.brivitro.explocker.module.waybill.mvvm.bean.result.SearchWbInfo bean = this.bean;
        java.lang.String beanReceiverContactInformation = null;
        java.lang.String beanStockName = null;
        java.lang.String beanBillCode = null;

        // Runs for a new bean or a full rebind. A handler-only change gives 0x2 & 0x5 == 0 and
        // leaves the bean unread.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.companyCodeResource
                    beanCompanyCodeResource = bean.getCompanyCodeResource();
                    // read bean.receiverContactInformation
                    beanReceiverContactInformation = bean.getReceiverContactInformation();
                    // read bean.stockName
                    beanStockName = bean.getStockName();
                    // read bean.billCode
                    beanBillCode = bean.getBillCode();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is set only on a full rebind.
            this.itemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ExpressBindingAdapters.bindExpressIcon(this.expressIcon, beanCompanyCodeResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameView, beanReceiverContactInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockNameView, beanStockName);
            // Unlike the other text views, this one calls setText directly, and passes null when
            // the bean is null.
            this.inStockDateView.setText(bean != null ? bean.getInStockDate() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billCodeText, beanBillCode);
            // With no bean, the five views above now show null values, and the date title, status,
            // stock type label and sign view stay as they were.
            if (bean == null) {
                return;
            }
            // stock type 2 is an express station, any other type a locker
            this.dateTitleText.setText(bean.getStockType() == 2 ? "\u5165\u7ad9\u65f6\u95f4" : "\u5165\u67dc\u65f6\u95f4");
            int stockType = bean.getStockType();
            // Defaults for the branches below: the text stays empty unless a status sets it, and
            // color_FF4200 stays unless a status replaces it.
            int statusColor = R.color.color_FF4200;
            String statusText = "";
            // For stock type 2, statuses 1 and 2 set a text and color_BFBAC7, statuses 3 and 4 set
            // a text and keep color_FF4200, and any other status shows empty text in color_BFBAC7.
            if (stockType == 2) {
                int stockStatus = bean.getStockStatus();
                if (stockStatus != 1) {
                    if (stockStatus != 2) {
                        if (stockStatus == 3) {
                            statusText = "\u95ee\u9898\u4ef6";
                        } else if (stockStatus == 4) {
                            statusText = "\u9000\u6539\u4ef6";
                        } else {
                            statusColor = R.color.color_BFBAC7;
                        }
                    } else {
                        statusText = "\u5b8c\u7ed3\u4ef6";
                        statusColor = R.color.color_BFBAC7;
                    }
                } else {
                    statusText = "\u5f85\u7b7e\u6536";
                    statusColor = R.color.color_BFBAC7;
                }
            } else {
                // For any other stock type, statuses 1, 2, 4 and 5 use color_BFBAC7, statuses 3
                // and 6 keep color_FF4200, and an unknown status shows empty text in color_BFBAC7.
                switch (bean.getStockStatus()) {
                    case 1:
                        statusText = "\u5f85\u53d6";
                        statusColor = R.color.color_BFBAC7;
                        break;
                    case 2:
                        statusText = "\u5df2\u5b8c\u7ed3";
                        statusColor = R.color.color_BFBAC7;
                        break;
                    case 3:
                        // Example: stock type 1, status 3 and overTime 5 give the first fixed
                        // string, then 5, then the second fixed string, shown in color_FF4200.
                        statusText = ExplockerUtils.newBuilder("\u6ede\u7559").append(bean.getOverTime()).append("\u5c0f\u65f6").toString();
                        break;
                    case 4:
                        statusText = "\u53d6\u6d88\u4ef6";
                        statusColor = R.color.color_BFBAC7;
                        break;
                    case 5:
                        statusText = "\u9000\u4ef6\u53d6\u56de";
                        statusColor = R.color.color_BFBAC7;
                        break;
                    case 6:
                        statusText = "\u62d2\u6536";
                        break;
                    default:
                        statusColor = R.color.color_BFBAC7;
                        break;
                }
            }
            this.stockStatusText.setText(statusText);
            // statusColor is a resource id; StringUtils.getColor turns it into the value passed to
            // setTextColor.
            this.stockStatusText.setTextColor(StringUtils.getColor(statusColor));
            this.stockTypeText.setText(bean.getStockType() == 2 ? "\u5feb\u9012\u8d85\u5e02" : "\u5feb \u9012 \u67dc    ");
            // Stock type 2 takes the background named orange, and every other type takes the one
            // named blue.
            this.signView.setBackgroundResource(bean.getStockType() == 2 ? R.drawable.default_bg_5_radius_orange
                    : R.drawable.default_bg_5_radius_blue);
        }
    }

    /**
     * Reads the bean and handler at click time and ignores viewId. onItemBind is called only when
     * the handler and its listener are both non-null and the listener is a ViewItemListener; the
     * bean passed may be null.
     */
    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // bean
        com.brivitro.explocker.module.waybill.mvvm.bean.result.SearchWbInfo bean = this.bean;
        // handler.listener
        Object handlerListener = null;
        // handler
        com.brivitro.explocker.ViewClickWrapper handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.listener != null
        boolean handlerListenerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerListener = handler.listener;

            handlerListenerJavaLangObjectNull = (handlerListener) != (null);
            if (handlerListenerJavaLangObjectNull && handlerListener instanceof ViewItemListener) {


                ((ViewItemListener) (handlerListener)).onItemBind(view, bean);
            }
        }
    }
}
