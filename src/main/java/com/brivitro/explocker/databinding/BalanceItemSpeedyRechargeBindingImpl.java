/*
 * Fills a quick-recharge option row whose content depends on whether the item is an SMS pack. For
 * SMS items the price view is visible and shows the total price through the sale price string, and
 * the quantity view shows the total quantity with the tiao unit. For other items the price view is
 * GONE and the quantity view shows the total price with the yuan unit. setVariable marks the bean
 * (bit 0x1) or the presenter (bit 0x2). Clicks pass through the PositionClickListener to
 * onItemClick, which hands the bean to the presenter's ViewItemListener.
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
import com.brivitro.explocker.module.balance.mvvm.bean.SpeedRechargeItemBean;

public class BalanceItemSpeedyRechargeBindingImpl extends BalanceItemSpeedyRechargeBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Made once with this object as callback and id 1; the presenter and bean are read at click
     * time, so this listener is never swapped.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    public long mDirtyFlags = -1L;

    public BalanceItemSpeedyRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root, 1 quantity and 2 price.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BalanceItemSpeedyRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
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
        // Id 19 is the item bean and id 8 the presenter; any other id returns false.
        if (19 == variableId) {
            this.mItemBean = (SpeedRechargeItemBean) variable;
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
            // Bit 0x2 does not reach any branch in executeBindings; the presenter matters only in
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
        // A float, so String.valueOf gives forms such as "9.9" or "10.0".
        float itemBeanGoodsTotalPrice = 0;
        int priceTextVisibility = 0;
        boolean itemBeanTypeSms = false;
        SpeedRechargeItemBean itemBean = mItemBean;
        String goodsTotalPriceText = null;
        String salePriceText = null;

        // Mask 0x5 means the bean bit or the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean typeSms stays false and the price stays 0, so the price view
                // turns GONE and its hidden text reads the sale string with "0.0".
                if (itemBean != null) {
                    // read itemBean.typeSms
                    itemBeanTypeSms = itemBean.getTypeSms();
                    // read itemBean.goodsTotalPrice
                    itemBeanGoodsTotalPrice = itemBean.getGoodsTotalPrice();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemBeanTypeSms) {
                            // Bits 0x10 and 0x8 record which branch typeSms took, but only in the
                            // local copy, and nothing later in this pass tests them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read itemBean.typeSms ? View.VISIBLE : View.GONE
                priceTextVisibility = ((itemBeanTypeSms) ? (View.VISIBLE) : (View.GONE));

            // read String.valueOf(itemBean.goodsTotalPrice)
            goodsTotalPriceText = String.valueOf(itemBeanGoodsTotalPrice);

            // read @string/balance_unit_sale_price
            salePriceText = priceText.getResources().getString(R.string.balance_unit_sale_price, goodsTotalPriceText);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
                    this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            {
                this.priceText.setVisibility(priceTextVisibility);
            }
            this.priceText.setText(salePriceText);
            {
                KotlinIntrinsics.checkNotNullParameter(quantityText, "textView");
                // Without a bean the quantity view is not written and keeps its previous text.
                if (itemBean != null) {
                    KotlinIntrinsics.checkNotNullParameter(itemBean, "bean");

                    // SMS packs show their total quantity in tiao, while other items show the
                    // total price in yuan in the same view.
                    if (itemBean.getTypeSms()) {
                        quantityText.setText(StringUtils.getFormattedString(R.string.balance_unit_label_tiao, itemBean.getGoodsTotalQuantity()));

                    } else {
                        quantityText.setText(StringUtils.getFormattedString(R.string.balance_unit_label_yuan, itemBean.getGoodsTotalPrice()));
                    }
                }

            }
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        SpeedRechargeItemBean itemBean = mItemBean;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ViewClickWrapper presenter = mPresenter;
        // presenter.listener
        TypedMarker2 presenterListener = null;

        // Presenter and listener are read at click time; a click with either missing does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenterListener = presenter.listener;

            boolean presenterListenerJavaLangObjectNull = false;

            presenterListenerJavaLangObjectNull = (presenterListener) != (null);
            // Listeners of other TypedMarker2 types are skipped; the bean passed on may be null if
            // none was bound.
            if (presenterListenerJavaLangObjectNull && presenterListener instanceof ViewItemListener) {

                ((ViewItemListener) presenterListener).onItemBind(view, itemBean);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): itemBean.typeSms
        flag 4 (0x10L): itemBean.typeSms
    flag mapping end*/
}
