/*
 * Binding for the settings row that looks up its views by id and passes them to the base
 * constructor. It declares no variables or observed fields, so a binding pass only clears the
 * dirty flag.
 */
package com.brivitro.componentlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ResId;

public class BasicSettingActionTabBindingImpl extends BasicSettingActionTabBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Each value is the slot in the bindings array that the private constructor casts, for
        // example edit_msg goes to slot 6 and becomes the AppCompatEditText.
        viewIdIndex.put(ResId.img_hint, 1);
        viewIdIndex.put(ResId.txt_title, 2);
        viewIdIndex.put(ResId.img_nav, 3);
        viewIdIndex.put(ResId.switch_sat, 4);
        viewIdIndex.put(ResId.txt_msg, 5);
        viewIdIndex.put(ResId.edit_msg, 6);
        viewIdIndex.put(ResId.txt_middle_msg, 7);
    }

    /**
     * Nonzero means a rebind is pending: invalidateAll sets it to 1, executeBindings resets it to
     * 0, and hasPendingBindings reports whether it is nonzero.
     */
    public long dirtyFlags = -1;

    public BasicSettingActionTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots hold the root in slot 0 plus the seven id-mapped views in slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    private BasicSettingActionTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (Switch) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole pass and makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

}
