/*
 * Binds the web activity layout: a root FrameLayout, a navigation bar, another FrameLayout, error
 * and loading layouts and a close ImageView, each taken from its mapBindings slot. There are no
 * variables or expressions, so the dirty flag only tracks that a rebind was requested:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.brivitro.framework.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivitro.explocker.IdRes2;
import com.brivitro.framework.webapp.ui.error.WebErrorLayout;
import com.brivitro.framework.webapp.ui.load.WebLoadLayout;
import com.brivitro.framework.webapp.ui.title.WebNavigationBar;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 hold the mapped views; slot 0 is the root, hence the array size of 6 in the
        // constructor.
        sViewsWithIds.put(IdRes2.title, 1);
        sViewsWithIds.put(IdRes2.fl_webview, 2);
        sViewsWithIds.put(IdRes2.webError, 3);
        sViewsWithIds.put(IdRes2.loading, 4);
        sViewsWithIds.put(IdRes2.close, 5);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order, not slot order: close (slot 5) first, then fl_webview (2),
        // loading (4), title (1) and webError (3), each cast to the type its slot holds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[2]
            , (WebLoadLayout) bindings[4]
            , (WebNavigationBar) bindings[1]
            , (WebErrorLayout) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // required by the Data Binding library.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
