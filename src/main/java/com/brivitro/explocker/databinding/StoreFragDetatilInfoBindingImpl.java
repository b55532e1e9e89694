/*
 * Binds the store detail layout: mapBindings fills 17 slots (the root, two tagged refresh
 * TextViews, an included item_store_info binding in slot 3, and 13 views found by id). setVariable
 * stores store info (id 2) or a click handler (id 8), each with its own dirty bit. executeBindings
 * uses the bits to decide what to push. The click handler goes to the include as its presenter
 * and, wrapped in one reusable ClickListener, to both refresh views. The store info goes to the
 * include, whose pending bindings then run.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.store.model.result.StoreInfoBean;

public class StoreFragDetatilInfoBindingImpl extends StoreFragDetatilInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots; entry 0 (the root) includes item_store_info into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"item_store_info"},
            new int[] {3},
            new int[] {com.brivitro.explocker.R.layout.item_store_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 4 to 16. Slots 1 and 2 are absent because the refresh views are found
        // through their binding tags instead.
        sViewsWithIds.put(com.brivitro.explocker.R.id.bg_date, 4);
        sViewsWithIds.put(com.brivitro.explocker.R.id.bg_div_date_summary, 5);
        sViewsWithIds.put(com.brivitro.explocker.R.id.txt_summary, 6);
        sViewsWithIds.put(com.brivitro.explocker.R.id.bg_summary, 7);
        sViewsWithIds.put(com.brivitro.explocker.R.id.txt_inbound, 8);
        sViewsWithIds.put(com.brivitro.explocker.R.id.txt_inbound_value, 9);
        sViewsWithIds.put(com.brivitro.explocker.R.id.bg_div_inbound_total_price, 10);
        sViewsWithIds.put(com.brivitro.explocker.R.id.txt_total_price, 11);
        sViewsWithIds.put(com.brivitro.explocker.R.id.txt_total_price_value, 12);
        sViewsWithIds.put(com.brivitro.explocker.R.id.txt_empty_summary, 13);
        sViewsWithIds.put(com.brivitro.explocker.R.id.txt_detail, 14);
        sViewsWithIds.put(com.brivitro.explocker.R.id.ll_container, 15);
        sViewsWithIds.put(com.brivitro.explocker.R.id.txt_empty_form, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public ClickListener mClickHandlerOnClickAndroidViewViewOnClickListener;

    public StoreFragDetatilInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private StoreFragDetatilInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves local field 0 for the included item binding. Store info and click
        // handler are plain variables, not observed fields.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[10]
            , (View) bindings[7]
            , (com.brivitro.explocker.databinding.ItemStoreInfoBinding) bindings[3]
            , (com.bin.david.form.core.SmartTable) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two refresh views were located by binding tag, so their tags are cleared once
        // mapping is done.
        this.storeRefreshLoadingView.setTag(null);
        this.storeRefreshView.setTag(null);
        setContainedBinding(this.itemStoreInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, which both masks in executeBindings include,
                // so the first pass pushes everything.
                mDirtyFlags = 0x8L;
        }
        itemStoreInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemStoreInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch sets its own bit (0x2 store info, 0x4 click handler), notifies that property
        // id, and requests a rebind. An unknown id returns false without touching the flags.
        if (2 == variableId) {
            this.mStoreInfo = (StoreInfoBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (8 == variableId) {
            this.mClickHandler = (ViewClickWrapper) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemStoreInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.brivitro.explocker.databinding.ItemStoreInfoBinding binding = (com.brivitro.explocker.databinding.ItemStoreInfoBinding) object;
                return onChangeItemStoreInfo(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole included binding changed; it sets 0x1, which neither mask in
     * executeBindings tests, so only executeBindingsOn picks it up.
     */
    public final boolean onChangeItemStoreInfo(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a change arriving during
            // the rest of this method sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickHandlerOnClickListener = null;
        com.brivitro.explocker.module.store.model.result.StoreInfoBean storeInfo = mStoreInfo;
        com.brivitro.explocker.ViewClickWrapper clickHandler = mClickHandler;

        // 0xc is click handler (0x4) plus invalidate (0x8). For example, setVariable(8, h) leaves
        // 0x4, and 0x4 & 0xc != 0, so the listener is refreshed; 0x4 & 0xa == 0, so store info is
        // not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            if(clickHandler != null) {
                // One ClickListener instance is created lazily and reused, and only its value is
                // swapped for each new handler.
                if (mClickHandlerOnClickAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnClickAndroidViewViewOnClickListener = new ClickListener();
                }
                clickHandlerOnClickListener = mClickHandlerOnClickAndroidViewViewOnClickListener;
                clickHandlerOnClickListener.value = clickHandler;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When the handler is null, clickHandlerOnClickListener stays null, so both views get
            // a null listener and the include a null presenter.
            this.itemStoreInfo.setPresenter(clickHandler);
            this.storeRefreshLoadingView.setOnClickListener(clickHandlerOnClickListener);
            this.storeRefreshView.setOnClickListener(clickHandlerOnClickListener);
        }
        // 0xa is store info (0x2) plus invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.itemStoreInfo.setStoreInfo(storeInfo);
        }
        // Runs after the presenter and store info are set on the include, so its own pass sees the
        // new values.
        executeBindingsOn(itemStoreInfo);
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings before the listener is attached to any view; onClick calls
         * it without a null check.
         */
        public ViewClickWrapper value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemStoreInfo
        flag 1 (0x2L): storeInfo
        flag 2 (0x4L): clickHandler
    flag mapping end*/
}
