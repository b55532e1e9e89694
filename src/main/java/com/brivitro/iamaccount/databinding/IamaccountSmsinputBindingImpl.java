/*
 * Binds the SMS-code screen. mapBindings fills a four-slot array from the root LinearLayout and
 * three mapped ids, and the constructor hands the views up in the parent's parameter order. With
 * no layout variables, the rebind cycle only sets, reports and clears one dirty flag.
 */
package com.brivitro.iamaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;

/**
 * Binding with no variables: the fragment wires the code input and buttons.
 */
public class IamaccountSmsinputBindingImpl extends IamaccountSmsinputBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The code input, send button and login button take slots 1 to 3; slot 0 is the root,
        // which gives the size 4 used below.
        sViewsWithIds.put(R.id.sms_edit, 1);
        sViewsWithIds.put(R.id.send_sms_button, 2);
        sViewsWithIds.put(R.id.login_button, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public IamaccountSmsinputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private IamaccountSmsinputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // loginButton is passed first although it is slot 3, because arguments follow the parent's
        // order: loginButton, sendSmsButton, smsEdit.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, leaving the binding pending until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while the flag set by invalidateAll has not yet been cleared by executeBindings.
     */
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
    }
}
