/*
 * Binds the enter-locker activity layout to a ViewClickWrapper presenter, so that rootLayout,
 * textLeft and textRight all forward clicks to it. setPresenter stores the presenter, sets dirty
 * bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. If either bit is set, it points one cached OnClickListenerImpl
 * at the current presenter, or installs a null listener when there is none.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

public class WaybillEnterLockerActBindingImpl extends WaybillEnterLockerActBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views with no bound values are listed here. Slots 1 to 3 (rootLayout, textRight,
        // textLeft) are found through their tags during mapping.
        sViewsWithIds.put(R.id.view_line_top, 4);
        sViewsWithIds.put(R.id.img0, 5);
        sViewsWithIds.put(R.id.img_view_tag, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.viewPageContainer, 9);
    }
    /**
     * Created the first time a presenter is bound and reused on later passes; only its value is
     * changed.
     */
    public OnClickListenerImpl mPresenterProxyOnClickAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public WaybillEnterLockerActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private WaybillEnterLockerActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (TabLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[7]
            , (View) bindings[4]
            , (ViewPager) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.textLeft.setTag(null);
        this.textRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass. The constructor relies on it for the first pass, and
                // it replaces the -1 the field starts with.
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
        // Only id 8 is accepted. Any other id leaves the binding unchanged and returns false.
        if (8 == variableId) {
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
            // OR keeps any pending 0x2 from invalidateAll, so a pending full pass is not lost.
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
        ViewClickWrapper presenter = mPresenter;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // Mask 0x3 covers both the presenter bit and the full-pass bit. Example: after the
        // constructor the flags are 0x2, so the first pass sets listeners even before any
        // presenter is given. With a null presenter the listener stays null and the three views
        // lose their click handler.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            androidViewViewOnClickListener = mPresenterProxyOnClickAndroidViewViewOnClickListener;
            if (androidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = new OnClickListenerImpl();
                mPresenterProxyOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
            }
            androidViewViewOnClickListener.value = presenter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(androidViewViewOnClickListener);
            this.textLeft.setOnClickListener(androidViewViewOnClickListener);
            this.textRight.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // Forwards clicks to the bound presenter.
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Set in executeBindings before the listener is attached; onClick hands the clicked view
         * straight to it.
         */
        public ViewClickWrapper value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
