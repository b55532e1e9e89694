/*
 * Builds the SMS login binding. mapBindings collects ten slots, with the root ScrollView in slot 0
 * and the ids in sViewsWithIds in slots 1 to 9, and the constructor casts them into the parent's
 * fields. The layout declares no variables, so setVariable keeps nothing, onFieldChange reports
 * nothing and executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.brivitro.iamaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;

/**
 * Binding with no variables: the fragment wires the mobile input and buttons.
 */
public class IamaccountSmsloginBindingImpl extends IamaccountSmsloginBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The country selector is slot 1 and the provider tip layout is slot 9. Both are
        // LinearLayouts, so swapping their numbers would still cast without error but put each
        // view in the other's field.
        sViewsWithIds.put(R.id.select_country_layout, 1);
        sViewsWithIds.put(R.id.country_text, 2);
        sViewsWithIds.put(R.id.mobile_edit, 3);
        sViewsWithIds.put(R.id.clear_mobile_icon, 4);
        sViewsWithIds.put(R.id.send_sms_button, 5);
        sViewsWithIds.put(R.id.protocol_check_box, 6);
        sViewsWithIds.put(R.id.pwd_login_text, 7);
        sViewsWithIds.put(R.id.register_text, 8);
        sViewsWithIds.put(R.id.idp_login_tip_layout, 9);
    }

    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public long mDirtyFlags = -1L;

    public IamaccountSmsloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private IamaccountSmsloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: clearMobileIcon from slot 4 comes first and
        // sendSmsButton from slot 5 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        // The root ScrollView is kept as mboundView0 and its tag cleared before setRootTag records
        // this binding on it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
