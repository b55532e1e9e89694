/*
 * Binds the main H5 layout, capturing the root ConstraintLayout and three Button views by slot,
 * with no variables or expressions to apply. The constructor maps the view tree, clears the root
 * tag, marks the binding dirty and requests a rebind; executeBindings then only clears the dirty
 * flag.
 */
package com.brivitro.framework.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brivitro.explocker.IdRes2;

public class ActivityMainH5BindingImpl extends ActivityMainH5Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // so there are four slots in all.
        sViewsWithIds.put(IdRes2.button, 1);
        sViewsWithIds.put(IdRes2.button2, 2);
        sViewsWithIds.put(IdRes2.test_webview, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityMainH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMainH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            );
        // The root view comes from slot 0, and its tag is cleared once it is captured.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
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

    /**
     * Accepts and ignores every variable id, since this layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // required by the Data Binding library.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
