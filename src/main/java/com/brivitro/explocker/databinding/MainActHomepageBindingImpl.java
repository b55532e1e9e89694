/*
 * Connects this layout's button to a presenter. The constructor maps the layout's views once.
 * setPresenter and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a copy of those bits and clears them under the lock, and if either bit is set it
 * installs a listener that forwards clicks to the presenter. Locking on this keeps the flags
 * consistent between the setters and the rebind pass.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

public class MainActHomepageBindingImpl extends MainActHomepageBinding {

    /**
     * Gives the array slots for views found by id: slots 2 to 4 come from here, slot 0 is the root
     * and slot 1 holds btnAction.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept across rebinds, so a new presenter only replaces the wrapped value rather than creating
     * another listener.
     */
    public HomepageClickListener listener;
    // bit 0: presenter, bit 1: invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.nav, 3);
        sViewsWithIds.put(R.id.lin_fab_screen, 4);
    }

    public MainActHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MainActHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[4]
            , (BottomNavigationView) bindings[3]
            , (ViewPager) bindings[2]
            );
        this.btnAction.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, replacing the initial all-ones value, so the first
        // executeBindings wires the button even before any presenter is set.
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
        // Only variable id 8 is accepted; any other id returns false so the caller knows nothing
        // was applied.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomepageClickListener handlerOnClick = null;
        ViewClickWrapper handler = mPresenter;
        // Bit 0 (presenter changed) or bit 1 (full invalidation) triggers rewiring. With a null
        // presenter, handlerOnClick stays null and the button's listener is cleared.
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {
            handlerOnClick = listener;
            if (handlerOnClick == null) {
                handlerOnClick = new HomepageClickListener();
                listener = handlerOnClick;
            }
            handlerOnClick.value = handler;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAction.setOnClickListener(handlerOnClick);
        }
    }

    /**
     * executeBindings sets value before attaching this listener, and only when the presenter is
     * non-null.
     */
    public static class HomepageClickListener implements View.OnClickListener {
        public ViewClickWrapper value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
