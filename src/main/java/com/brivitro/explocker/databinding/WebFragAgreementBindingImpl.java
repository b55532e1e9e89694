/*
 * Binds the agreement page. The presenter, set through setPresenter or setVariable id 8, marks bit
 * 0x1. executeBindings then wraps the presenter in one reused ClickListener and sets that listener
 * on both buttons. The web view and the bottom bar are found by id and are not bound to any
 * expression.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.R;

public class WebFragAgreementBindingImpl extends WebFragAgreementBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view and the bottom bar have ids but no expressions, so they are mapped to slots
        // 3 and 4.
        sViewsWithIds.put(R.id.wv, 3);
        sViewsWithIds.put(R.id.lin_bottom, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public WebFragAgreementBindingImpl.ClickListener mPresenterOnClickAndroidViewViewOnClickListener;

    public WebFragAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WebFragAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.webkit.WebView) bindings[3]
        );
        this.btnAgree.setTag(null);
        this.btnDisagree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which mask 0x3 covers, so the buttons are rewired on a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both paths go through setPresenter, so they set the same bit.
        if (8 == variableId) {
            setPresenter((com.brivitro.explocker.ViewClickWrapper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ViewClickWrapper Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickWrapper presenter = this.presenter;
        WebFragAgreementBindingImpl.ClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 means the presenter changed or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null presenter, the local listener stays null and both buttons get a null
            // listener, which removes their click handling.
            if (presenter != null) {
                // read presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener;
                // The ClickListener is created once and reused; updating its value makes it
                // forward to the new presenter without building another object.
                if (presenterOnClickAndroidViewViewOnClickListener == null) {
                    presenterOnClickAndroidViewViewOnClickListener = new WebFragAgreementBindingImpl.ClickListener();
                    mPresenterOnClickAndroidViewViewOnClickListener = presenterOnClickAndroidViewViewOnClickListener;
                }
                presenterOnClickAndroidViewViewOnClickListener.value = presenter;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share one listener, so the presenter tells them apart by the view it
            // receives.
            this.btnAgree.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.btnDisagree.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }

    // Forwards button clicks to the presenter.
    public static class ClickListener implements android.view.View.OnClickListener {
        /**
         * Set in executeBindings before the listener is attached.
         */
        public ViewClickWrapper value;

        @Override
        public void onClick(android.view.View arg0) {
            // This binding attaches the listener only after setting value from a non-null
            // presenter.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
