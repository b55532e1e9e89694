/*
 * Fills an SMS recharge option row and routes its clicks. setVariable takes the item bean (id 19,
 * bit 0x1) or the presenter (id 8, bit 0x2) and requests a rebind. executeBindings shows the price
 * through the yuan string and the quantity through the tiao string, and attaches the click
 * listener on a full invalidate (bit 0x4). A click goes through the PositionClickListener made in
 * the constructor back to onItemClick, which passes the current bean to the presenter's listener.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.balance.mvvm.bean.SmsRechargeItemsResult;

public class BalanceItemSmsRechargeBindingImpl extends BalanceItemSmsRechargeBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Made once in the constructor with this object as callback and id 1. The presenter and bean
     * are read only when a click arrives, so this listener never needs replacing when they change.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    public long mDirtyFlags = -1L;

    public BalanceItemSmsRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root, 1 quantity and 2 price.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BalanceItemSmsRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a listener to attach.
        clickListener = new PositionClickListener(this, 1);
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
        boolean variableSet = true;
        // Id 19 is the item bean and id 8 the presenter; other ids return false.
        if (19 == variableId) {
            this.mItemBean = (SmsRechargeItemsResult) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else if (8 == variableId) {
            this.mPresenter = (ViewClickWrapper) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            // Bit 0x2 is not tested in executeBindings, because the presenter is only read in
            // onItemClick.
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
        SmsRechargeItemsResult itemBean = mItemBean;
        String yuanPriceText = null;
        String itemBeanPrice = null;
        String priceValueText = null;

        // Mask 0x5 means the bean bit 0x1 or the invalidate bit 0x4, so a presenter change alone
        // skips all text work.
        if ((dirtyFlags & 0x5L) != 0) {

                if (itemBean != null) {
                    // read itemBean.price
                    itemBeanPrice = itemBean.getPrice();
                }

            // read String.valueOf(itemBean.price)
            priceValueText = String.valueOf(itemBeanPrice);

            // read @string/balance_unit_label_yuan
            yuanPriceText = priceText.getResources().getString(R.string.balance_unit_label_yuan, priceValueText);
        }

        // The listener object never changes, so it is attached only on a full invalidate, which
        // the constructor triggers before the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
                    this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.priceText.setText(yuanPriceText);
            {
                KotlinIntrinsics.checkNotNullParameter(quantityText, "textView");
                KotlinIntrinsics.checkNotNullParameter(itemBean, "bean");
                // The quantity is formatted with the tiao unit string, for example 100 through
                // that format.
                quantityText.setText(StringUtils.getFormattedString(R.string.balance_unit_label_tiao, itemBean.getQuantity()));
            }
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        SmsRechargeItemsResult itemBean = mItemBean;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ViewClickWrapper presenter = mPresenter;
        // presenter.listener
        TypedMarker2 presenterListener = null;

        // The presenter and its listener are read at click time, so a click with either one
        // missing does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenterListener = presenter.listener;

            boolean presenterListenerJavaLangObjectNull = false;

            presenterListenerJavaLangObjectNull = (presenterListener) != (null);
            // Listeners of any other TypedMarker2 type are skipped; the bean passed on is the one
            // bound at click time and may be null if none was set.
            if (presenterListenerJavaLangObjectNull && presenterListener instanceof ViewItemListener) {

                ((ViewItemListener) presenterListener).onItemBind(view, itemBean);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
