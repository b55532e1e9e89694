/*
 * Binds one store-information row: a StoreInfoBean fills the company, address, fee, return-type,
 * settlement, depot and status texts, and the status value picks the action button's text or hides
 * it. setStoreInfo and setPresenter store their values, set a dirty bit and ask for a rebind.
 * executeBindings then takes and clears the bits and redraws every field when the store bit or the
 * initial-binding bit is set. The root layout, the icon and the action button get their click
 * listeners once, on the initial pass. Their clicks reach onItemClick, which hands the current
 * bean to the presenter's listener.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.store.model.result.StoreInfoBean;
import com.brivitro.explocker.TypedMarker2;

public class ItemStoreInfoBindingImpl extends ItemStoreInfoBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Starts as all bits set; invalidateAll in the constructor narrows it to the initial-binding
     * bit 4.
     */
    public long dirtyFlags = -1;

    /**
     * Lists views that have an id but no binding expression, so mapBindings still puts them into
     * the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    public final View.OnClickListener clickCallback1;

    @Nullable
    public final View.OnClickListener clickCallback3;

    @Nullable
    public final View.OnClickListener clickCallback2;

    static {
        // Puts splitView at index 11, the last slot of the 12-entry array; it is passed to the
        // base class but never written to here.
        sViewsWithIds.put(R.id.splitView, 11);
    }

    public ItemStoreInfoBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: indices 0 to 10 come from the layout's bound views
        // and 11 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemStoreInfoBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The argument order must match the base class constructor; for example index 10 is the
        // action button, index 4 the icon and index 0 the root layout.
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[10],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[7],
                (View) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        // Clears the tags that mapBindings read to find the bound views; splitView is left alone
        // because it was found by id, not by a tag.
        this.actionButton.setTag(null);
        this.addressView.setTag(null);
        this.companyNameView.setTag(null);
        this.depotCodeView.setTag(null);
        this.depotNameView.setTag(null);
        this.feeView.setTag(null);
        this.iconView.setTag(null);
        this.returnTypeView.setTag(null);
        this.rootLayout.setTag(null);
        this.settlementView.setTag(null);
        this.statusView.setTag(null);

        setRootTag(root);

        // Source ids 1, 2 and 3 are attached to the root layout, the icon and the action button in
        // executeBindings.
        this.clickCallback1 = new PositionClickListener(this, 1); // Listener 1
        this.clickCallback3 = new PositionClickListener(this, 3); // Listener 3
        this.clickCallback2 = new PositionClickListener(this, 2); // Listener 2

        // Sets only bit 4, which mask 6 and mask 4 both contain, so the first pass fills every
        // text and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Taking and clearing the bits under the lock keeps a setter that runs mid-pass from being
        // lost; its new bit triggers another pass.
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoreInfoBean mStoreInfo = this.storeInfo;

        String storeInfoDepotName = null;
        // These defaults stay in force when storeInfo is null, so an empty row shows the "without
        // refund" return label, the next-day settlement label and the status text for 0.
        int storeInfoReturnBillType = 0;
        String mStoreInfoDepotCode = null;

        String storeInfoCooperateCompanyName = null;
        int mStoreInfoSettlementType = 0;
        int mStoreInfoStatus = 0;
        String storeInfoAddressHint = null;

        //get storeInfo
        if ((mDirtyFlags & 6L) != 0) {
            // Mask 6 is the store bit (2) plus the initial-binding bit (4); a change of presenter
            // (bit 1) redraws nothing.
            String storeInfoAddress = null;
            if (mStoreInfo != null) {
                storeInfoCooperateCompanyName = mStoreInfo.getCooperateCompanyName();
                storeInfoAddress = mStoreInfo.getAddress();
                storeInfoReturnBillType = mStoreInfo.getReturnBillType();
                storeInfoDepotName = mStoreInfo.getDepotName();
                mStoreInfoSettlementType = mStoreInfo.getSettlementType();
                mStoreInfoStatus = mStoreInfo.getStatus();
                mStoreInfoDepotCode = mStoreInfo.getDepotCode();
            }

            // The address is substituted into the store_info_addr_hint resource string; it is null
            // when there is no bean.
            storeInfoAddressHint = String.format(addressView.getResources().getString(R.string.store_info_addr_hint), storeInfoAddress);
        }

        //get actionButton
        if ((mDirtyFlags & 6L) != 0) {
            Button button = this.actionButton;
            KotlinIntrinsics.checkNotNullParameter(button, "btn");
            // Made visible on every pass first, because an earlier bean with no button text may
            // have hidden it and a reused row would otherwise stay hidden.
            button.setVisibility(View.VISIBLE);
            Integer status;
            if (mStoreInfo == null) {
                status = null;
            } else {
                // Read again as an Integer, so a missing bean gives null and falls through to the
                // hidden case below.
                status = mStoreInfo.getStatus();
            }

            // status 2 and 3 offer cooperation again, 1 offers termination, -1 (none yet) offers to apply; 0 (in review) offers nothing
            Integer buttonTextRes;
            if ((status != null && status.intValue() == 2) || (status != null && status.intValue() == 3)) {
                buttonTextRes = R.string.store_cooperation_again;
            } else if (status != null && status.intValue() == 1) {
                buttonTextRes = R.string.store_termination_cooperation;
            } else if (status != null && status.intValue() == -1) {
                buttonTextRes = R.string.store_info_applying;
            } else {
                buttonTextRes = null;
            }

            // A null resource id hides the button instead of showing empty text; for example
            // status 0 leaves it GONE.
            if (buttonTextRes != null) {
                button.setText(StringUtils.getString(buttonTextRes.intValue()));
            } else {
                button.setVisibility(View.GONE);
            }

            TextViewBindingAdapter.setText(companyNameView, storeInfoCooperateCompanyName);
            TextViewBindingAdapter.setText(addressView, storeInfoAddressHint);

            TextView fee = this.feeView;
            KotlinIntrinsics.checkNotNullParameter(fee, "txt");
            fee.getContext();
            // The fee text is the fixed prefix joined through stringPlus with getSingleFeeStr();
            // with no bean or no fee string the text is cleared.
            if (mStoreInfo != null && mStoreInfo.getSingleFeeStr() != null) {
                fee.setText(KotlinIntrinsics.stringPlus("\u5355\u7968\u8d39\u7528\uff1a\uffe5", mStoreInfo.getSingleFeeStr()));
            } else {
                fee.setText(null);
            }

            TextView returnType = this.returnTypeView;
            KotlinIntrinsics.checkNotNullParameter(returnType, "textView");
            String returnTypeText;
            // Bill type 0 or 1 picks a label; any other value gives null and the view is hidden on
            // the next lines.
            if (storeInfoReturnBillType == 0) {
                returnTypeText = StringUtils.getString(R.string.store_label_returned_outbound_without_refund);
            } else if (storeInfoReturnBillType == 1) {
                returnTypeText = StringUtils.getString(R.string.store_label_returned_outbound_with_refund);
            } else {
                returnTypeText = null;
            }
            returnType.setText(returnTypeText);
            // GONE covers both null and an empty label, so a blank resource string also hides the
            // view.
            returnType.setVisibility(returnTypeText == null || returnTypeText.length() == 0 ? View.GONE : View.VISIBLE);

            TextView settlement = this.settlementView;
            KotlinIntrinsics.checkNotNullParameter(settlement, "textView");
            String settlementText;
            // Same rule as the return type: 0 and 1 choose the next-day or next-month label, and
            // other values hide the view.
            if (mStoreInfoSettlementType == 0) {
                settlementText = StringUtils.getString(R.string.store_label_settlement_interval_per_next_day);
            } else if (mStoreInfoSettlementType == 1) {
                settlementText = StringUtils.getString(R.string.store_label_settlement_interval_per_next_month);
            } else {
                settlementText = null;
            }
            settlement.setText(settlementText);
            settlement.setVisibility(settlementText == null || settlementText.length() == 0 ? View.GONE : View.VISIBLE);

            TextViewBindingAdapter.setText(depotCodeView, mStoreInfoDepotCode);

            TextView statusText = this.statusView;
            KotlinIntrinsics.checkNotNullParameter(statusText, "txt");
            // The array is loaded from the status view's own context each pass and must hold at
            // least five entries, since index 4 is read for status -1.
            String[] stringArray = statusText.getContext().getResources().getStringArray(R.array.store_apply_status);
            KotlinIntrinsics.checkNotNullExpressionValue(stringArray, "txt.context.resources.ge\u2026array.store_apply_status)");
            // the status array is not ordered by status value
            String statusLabel;
            // For example status 1 shows entry 3 and status 2 shows entry 1; any value outside -1
            // to 3 shows an empty string.
            switch (mStoreInfoStatus) {
                case -1:
                    statusLabel = stringArray[4];
                    break;
                case 0:
                    statusLabel = stringArray[0];
                    break;
                case 1:
                    statusLabel = stringArray[3];
                    break;
                case 2:
                    statusLabel = stringArray[1];
                    break;
                case 3:
                    statusLabel = stringArray[2];
                    break;
                default:
                    statusLabel = "";
                    break;
            }
            statusText.setText(statusLabel);
            TextViewBindingAdapter.setText(depotNameView, storeInfoDepotName);
        }
        // Listeners are attached only on the initial pass; they are final, so later beans reuse
        // them.
        if ((mDirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback1);
            this.iconView.setOnClickListener(this.clickCallback2);
            this.actionButton.setOnClickListener(this.clickCallback3);
        }
    }

	/*
	flag mapping
	flag 0 (0x1L): presenter
	flag 1 (0x2L): storeInfo
	flag 2 (0x4L): initial binding
    flag mapping end
    */

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first pass, while bit 4 or the starting -1 is
        // still set.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits, dropping the starting -1 so that only the
            // initial-binding bit remains.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Sets the binding variable.
     *
     * @param variableId The build-generated ID of the variable in the layout.
     * @param value      The value to bind to the variable.
     * @return {@code true} if the value was bound to the variable within this binding
     * (whether or not the data actually changed) or {@code false} if the variableId is not used in this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 8 goes to the presenter and id 2 to the store bean; any other id returns false so the
        // caller knows this layout does not use it.
        boolean variableSet = true;
        if (8 == variableId) {
            setPresenter((ViewClickWrapper) value);
        } else if (2 == variableId) {
            setStoreInfo((StoreInfoBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ViewClickWrapper Presenter) {
        // Sets bit 1, which neither mask in executeBindings contains; onItemClick reads this field
        // at click time, so the new presenter applies without redrawing.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setStoreInfo(@Nullable StoreInfoBean StoreInfo) {
        // Sets bit 2, which is inside mask 6, so the next pass rewrites every text and the button
        // state from this bean.
        this.storeInfo = StoreInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setStoreInfo or setPresenter triggers a
        // rebind.
        return false;
    }


    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean presenterNonNull;
        // Ids 1 to 3 all pass the clicked view and the current bean to the listener; an unknown
        // id, a null presenter or a listener that is not a ViewItemListener does nothing.
        switch (sourceId) {
            case 1: {
                StoreInfoBean result = this.storeInfo;
                ViewClickWrapper presenter = this.presenter;
                presenterNonNull = (presenter != null) ? true : false;
                if (presenterNonNull) {
                    TypedMarker2 listener = presenter.listener;
                    if (listener != null) {
                        if (listener instanceof ViewItemListener<?>) {
                            // The cast is unchecked, so the listener's type argument is not
                            // verified, and the bean passed on may be null.
                            ViewItemListener<StoreInfoBean> _listener = (ViewItemListener<StoreInfoBean>) listener;
                            _listener.onItemBind(view, result);
                        }
                    }
                }
                break;
            }
            case 2: {
                StoreInfoBean result = this.storeInfo;
                ViewClickWrapper presenter = this.presenter;
                presenterNonNull = (presenter != null) ? true : false;
                if (presenterNonNull) {
                    TypedMarker2 listener = presenter.listener;
                    if (listener != null) {
                        if (listener instanceof ViewItemListener<?>) {
                            ViewItemListener<StoreInfoBean> _listener = (ViewItemListener<StoreInfoBean>) listener;
                            _listener.onItemBind(view, result);
                        }
                    }
                }
                break;
            }
            case 3: {
                StoreInfoBean result = this.storeInfo;
                ViewClickWrapper presenter = this.presenter;
                presenterNonNull = (presenter != null) ? true : false;
                if (presenterNonNull) {
                    TypedMarker2 listener = presenter.listener;
                    if (listener != null) {
                        if (listener instanceof ViewItemListener<?>) {
                            ViewItemListener<StoreInfoBean> _listener = (ViewItemListener<StoreInfoBean>) listener;
                            _listener.onItemBind(view, result);
                        }
                    }
                }
                break;
            }
        }
    }

}
