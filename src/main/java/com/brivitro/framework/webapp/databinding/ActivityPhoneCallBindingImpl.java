/*
 * Binds the phone call layout, capturing the root RelativeLayout and nine child views by slot so
 * callers reach them as fields: text views, images, a row layout and a check box. It has no
 * variables or expressions. The constructor maps the tree, clears the root tag, sets the dirty
 * flag and requests a rebind, and executeBindings only clears that flag again.
 */
package com.brivitro.framework.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivitro.explocker.IdRes2;

public class ActivityPhoneCallBindingImpl extends ActivityPhoneCallBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 9 index the array that mapBindings returns; with the root in slot 0, the
        // array needs 10 entries.
        sViewsWithIds.put(IdRes2.phone_number, 1);
        sViewsWithIds.put(IdRes2.calling_status, 2);
        sViewsWithIds.put(IdRes2.phone_call_avater, 3);
        sViewsWithIds.put(IdRes2.calledPerson, 4);
        sViewsWithIds.put(IdRes2.bill_code, 5);
        sViewsWithIds.put(IdRes2.addr, 6);
        sViewsWithIds.put(IdRes2.call_button_layout, 7);
        sViewsWithIds.put(IdRes2.end_call, 8);
        sViewsWithIds.put(IdRes2.use_audio, 9);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityPhoneCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPhoneCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view at that slot. Slot 6 (addr) comes first as a TextView, slot 8 (end_call) is an
        // ImageView and slot 9 (use_audio) is a CheckBox.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (CheckBox) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
