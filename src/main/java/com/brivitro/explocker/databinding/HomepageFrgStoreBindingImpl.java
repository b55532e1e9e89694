/*
 * Binds the store home page layout to a click presenter and a store statistics bean. Each setter
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * those bits and updates only the views that depend on them. Five views get one shared click
 * listener that forwards to the presenter, and eight text views get counts through
 * BindingUtilsKt.setCount. The constructor ends with invalidateAll, so the first pass refreshes
 * every view.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.BindingUtilsKt;
import com.brivitro.explocker.ClickPresenter;
import com.brivitro.explocker.R;
import com.brivitro.explocker.module.store.model.result.StoreDataBean;

public class HomepageFrgStoreBindingImpl extends HomepageFrgStoreBinding  {

    /**
     * Maps the layout ids of views with no binding expression to slots 14 to 19 of the bindings
     * array. Slots 1 to 13 hold the expression-bound views and slot 0 the root, and each slot must
     * match the index cast in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.mystation_ll, 15);
        sViewsWithIds.put(R.id.leftlabel, 16);
        sViewsWithIds.put(R.id.leftlabel2, 17);
        sViewsWithIds.put(R.id.banner, 18);
        sViewsWithIds.put(R.id.indicator, 19);
    }
    @NonNull
    public final android.widget.ScrollView root;
    /**
     * Created the first time a non-null presenter is bound, then reused; later rebinds only swap
     * the presenter inside it.
     */
    public OnClickListenerImpl clickListener;

    public HomepageFrgStoreBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 20 slots, indices 0 to 19, from the inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private HomepageFrgStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.youth.banner.Banner) bindings[18]
            , (com.brivitro.explocker.widget.banner.BannerIndicator) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.brivitro.explocker.module.store.ui.StationDataView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Clears the tag that was used to locate each view bound by an expression.
        this.footerText.setTag(null);
        this.headerLayout.setTag(null);
        this.root = (android.widget.ScrollView) bindings[0];
        this.root.setTag(null);
        this.headerText.setTag(null);
        this.storesHeaderText.setTag(null);
        this.enterCountText.setTag(null);
        this.leaveCountText.setTag(null);
        this.problemCountText.setTag(null);
        this.backLeaveCountText.setTag(null);
        this.stationDataView.setTag(null);
        this.cooperatingStoresCountText.setTag(null);
        this.reviewingStoresCountText.setTag(null);
        this.rejectedStoresCountText.setTag(null);
        this.cooperationEndStoresCountText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 2 is in every mask of executeBindings, so
                // the next pass rewrites all listeners and counts anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 9 is the presenter, 3 the store data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else if (3 == variableId) {
            setStoreData((StoreDataBean) variable);
        }
        else {
            // Unknown ids return false so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickPresenter presenter) {
        this.mPresenter = presenter;
        // Bit 0 marks the presenter as changed. It is set under the lock so it cannot be lost
        // while executeBindings clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setStoreData(@Nullable StoreDataBean storeData) {
        this.mStoreData = storeData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is ever registered
        // and there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs after this point sets a fresh bit
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivitro.explocker.ClickPresenter presenter = mPresenter;
        int storeDataCooperatingStoresCount = 0;
        OnClickListenerImpl presenterOnClickListener = null;
        int storeDataReviewingStoresCount = 0;
        int storeDataCooperationEndStoresCount = 0;
        int storeDataBackLeaveCount = 0;
        int storeDataProblemCount = 0;
        int storeDataLeaveCount = 0;
        int storeDataEnterCount = 0;
        com.brivitro.explocker.module.store.model.result.StoreDataBean storeData = mStoreData;
        int storeDataRejectedStoresCount = 0;

        // Mask 0x5 means the presenter changed or a full rebind was requested. For example, after
        // only setStoreData the flags are 0x2, and 0x2 & 0x5 is 0, so the listeners are left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null presenter the listener stays null, and the views below lose their
                // click listener.
                if (presenter != null) {
                    // read presenter::onClick(android.view.View)
                    presenterOnClickListener = (clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener;
                    presenterOnClickListener.presenter = presenter;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null store bean leaves every count at 0, so the texts are rewritten with zero
                // counts rather than left showing old values.
                if (storeData != null) {
                    // read storeData.cooperatingStoresCount
                    storeDataCooperatingStoresCount = storeData.getCooperatingStoresCount();
                    // read storeData.reviewingStoresCount
                    storeDataReviewingStoresCount = storeData.getReviewingStoresCount();
                    // read storeData.cooperationEndStoresCount
                    storeDataCooperationEndStoresCount = storeData.getCooperationEndStoresCount();
                    // read storeData.backLeaveCount
                    storeDataBackLeaveCount = storeData.getBackLeaveCount();
                    // read storeData.problemCount
                    storeDataProblemCount = storeData.getProblemCount();
                    // read storeData.leaveCount
                    storeDataLeaveCount = storeData.getLeaveCount();
                    // read storeData.enterCount
                    storeDataEnterCount = storeData.getEnterCount();
                    // read storeData.rejectedStoresCount
                    storeDataRejectedStoresCount = storeData.getRejectedStoresCount();
                }

        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All five views share the same listener object; presenter.onClick can tell them apart
            // only by the View it receives.
            this.footerText.setOnClickListener(presenterOnClickListener);
            this.headerLayout.setOnClickListener(presenterOnClickListener);
            this.headerText.setOnClickListener(presenterOnClickListener);
            this.storesHeaderText.setOnClickListener(presenterOnClickListener);
            this.stationDataView.setOnClickListener(presenterOnClickListener);
        }
        // Mask 0x6 means the store data changed or a full rebind was requested. For flags 0x2, 0x2
        // & 0x6 is 2, so all eight counts are rewritten together.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingUtilsKt.setCount(this.enterCountText, storeDataEnterCount);
            BindingUtilsKt.setCount(this.leaveCountText, storeDataLeaveCount);
            BindingUtilsKt.setCount(this.problemCountText, storeDataProblemCount);
            BindingUtilsKt.setCount(this.backLeaveCountText, storeDataBackLeaveCount);
            BindingUtilsKt.setCount(this.cooperatingStoresCountText, storeDataCooperatingStoresCount);
            BindingUtilsKt.setCount(this.reviewingStoresCountText, storeDataReviewingStoresCount);
            BindingUtilsKt.setCount(this.rejectedStoresCountText, storeDataRejectedStoresCount);
            BindingUtilsKt.setCount(this.cooperationEndStoresCountText, storeDataCooperationEndStoresCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): storeData
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Assigned only in executeBindings with a non-null presenter, and the listener is attached
         * only in that case.
         */
        public ClickPresenter presenter;

        @Override
        public void onClick(View view) {
            presenter.onClick(view);
        }
    }
}
