/*
 * Binds the recharge center screen. The layout maps twenty views, but only three action texts
 * carry bound listeners. setPresenter, reached through setVariable id 8, stores the presenter,
 * sets bit 0x1 and requests a rebind. executeBindings then points one reused ClickHandler at the
 * presenter and installs it on all three texts, or installs null when there is no presenter. The
 * other views are only exposed as fields through the superclass.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

/**
 *
 * 充值中心
 *
 */
public class BalanceRechargeActBindingImpl extends BalanceRechargeActBinding  {

    /**
     * Maps ids to slots 4 through 20; slots 1 to 3 are the three action texts found by their
     * binding tags, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conLayout_card, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tv_label_sum, 7);
        sViewsWithIds.put(R.id.recView, 8);
        sViewsWithIds.put(R.id.tv_label_input_sum, 9);
        sViewsWithIds.put(R.id.rel_quantity, 10);
        sViewsWithIds.put(R.id.tv_label_quantity, 11);
        sViewsWithIds.put(R.id.edit_count, 12);
        sViewsWithIds.put(R.id.tv_unit_tiao, 13);
        sViewsWithIds.put(R.id.rel_sum, 14);
        sViewsWithIds.put(R.id.tv_label_sum_of_money, 15);
        sViewsWithIds.put(R.id.tv_sum_money, 16);
        sViewsWithIds.put(R.id.tv_unit_yuan, 17);
        sViewsWithIds.put(R.id.tv_recharge_tip, 18);
        sViewsWithIds.put(R.id.btn_pay, 19);
        sViewsWithIds.put(R.id.txt_go_collection_page, 20);
    }
    /**
     * Created on the first pass that has a presenter and then reused; later passes only change its
     * value.
     */
    public ClickHandler clickHandler;
    /**
     * Bit 0x1 tracks the presenter and bit 0x2 a full invalidate.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BalanceRechargeActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root, the three tagged action texts and the 17 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private BalanceRechargeActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; the argument order follows the
        // superclass constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (Button) bindings[19]
                , (ConstraintLayout) bindings[4]
                , (EditText) bindings[12]
                , (RecyclerView) bindings[8]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the three action texts take part in bindings here, so only their tags
        // are reset.
        this.thirdActionText.setTag(null);
        this.secondActionText.setTag(null);
        this.firstActionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (8 == variableId) {
            // Routing through setPresenter gives direct calls and setVariable the same flag and
            // notify steps.
            setPresenter((ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ViewClickWrapper Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
        ClickHandler clickHandlerAndroidComponentViewViewOnClickListenerNull = null;
        ViewClickWrapper presenter = mPresenter;

        // Mask 0x3 means a presenter change or a full invalidate. With a null presenter the local
        // handler stays null, so the texts below get their listeners cleared.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            // one handler is reused and pointed at the current presenter
            clickHandlerAndroidComponentViewViewOnClickListenerNull = clickHandler;
            if (clickHandlerAndroidComponentViewViewOnClickListenerNull == null) {
                clickHandlerAndroidComponentViewViewOnClickListenerNull = new ClickHandler();
                clickHandler = clickHandlerAndroidComponentViewViewOnClickListenerNull;
            }
            // Because the same handler object is reused, switching presenters redirects a listener
            // that is already attached instead of making a new one.
            clickHandlerAndroidComponentViewViewOnClickListenerNull.value = presenter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // One handler serves all three texts; the presenter's onClick receives the
                    // clicked view itself.
                    this.thirdActionText.setOnClickListener(clickHandlerAndroidComponentViewViewOnClickListenerNull);
                    this.secondActionText.setOnClickListener(clickHandlerAndroidComponentViewViewOnClickListenerNull);
                    this.firstActionText.setOnClickListener(clickHandlerAndroidComponentViewViewOnClickListenerNull);
        }
    }

    /**
     * Forwards each click to value, which executeBindings sets before the handler is ever
     * attached.
     */
    public static class ClickHandler implements View.OnClickListener{
        public ViewClickWrapper value;
        @Override
        public void onClick(View arg0) {
            value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
