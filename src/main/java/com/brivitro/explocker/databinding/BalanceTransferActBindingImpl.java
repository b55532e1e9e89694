/*
 * Builds the BalanceTransferAct binding, which binds no variables. mapBindings locates 17 views by
 * id plus the root by its tag, and the constructor passes the 17 views on in the parent's order.
 * The dirty-flag cycle only keeps ViewDataBinding's pending state accurate: invalidateAll sets the
 * single catch-all bit, and executeBindings clears it without touching any view.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;

public class BalanceTransferActBindingImpl extends BalanceTransferActBinding  {

    /**
     * Ids map to slots 1 to 17. Slot 0, the root, is found by its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lly_mobile, 1);
        sViewsWithIds.put(R.id.edit_mobile, 2);
        sViewsWithIds.put(R.id.tv_mobileErrorHint, 3);
        sViewsWithIds.put(R.id.lly_confirm_mobile, 4);
        sViewsWithIds.put(R.id.edit_confirm_mobile, 5);
        sViewsWithIds.put(R.id.tv_confirm_mobileErrorHint, 6);
        sViewsWithIds.put(R.id.transferRadioGroup, 7);
        sViewsWithIds.put(R.id.rb_balance, 8);
        sViewsWithIds.put(R.id.rb_sms, 9);
        sViewsWithIds.put(R.id.lly_balance, 10);
        sViewsWithIds.put(R.id.edit_balance, 11);
        sViewsWithIds.put(R.id.tv_currentBalance, 12);
        sViewsWithIds.put(R.id.lly_sms, 13);
        sViewsWithIds.put(R.id.edit_sms, 14);
        sViewsWithIds.put(R.id.tv_currentSms, 15);
        sViewsWithIds.put(R.id.tv_transferBalanceErrorHint, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BalanceTransferActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private BalanceTransferActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no watched local fields, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (com.brivitro.componentlib.widget.ClearableEditText) bindings[5]
            , (com.brivitro.componentlib.widget.ClearableEditText) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer on mDirtyFlags has already run, so only 0x1 is left set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined, so setting it marks everything dirty.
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
        // Every id is accepted and true is returned, yet nothing is stored and no bit is set, so
        // no rebind follows.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
