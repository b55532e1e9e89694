/*
 * Binds the pay-failure layout. The constructor maps the inflated tree into an array by index,
 * hands the pieces to the base class and schedules a first full bind. Setting the handler, a
 * change reported by the included list binding, or invalidateAll each sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then clears the flags under the lock. When the handler or
 * a full rebind is pending, it wires the failure message's click to the handler through a reused
 * ClickHandler. The included list binding is invalidated, checked for pending work and rebound
 * together with this one.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

public class WaybillPayFailFragBindingImpl extends WaybillPayFailFragBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 of the five-entry mapped array receives the binding of the included list layout,
        // found under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {2},
            new int[] {R.layout.include_base_rlv});
        // The bottom bar and the select-all box are found by id into slots 3 and 4, matching the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_bottom, 3);
        sViewsWithIds.put(R.id.check_box_all, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    public ClickHandler mHandlerClickViewAndroidViewViewOnClickListener;

    public WaybillPayFailFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WaybillPayFailFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the included list binding, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[4]
            , (IncludeBaseRlvBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        // Makes the included binding report to this binding as its container.
        setContainedBinding(this.includeBaseRlv);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFailMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. executeBindings tests it together with the
                // handler bit 0x2 through the mask 0x6, so the click listener is applied again.
                mDirtyFlags = 0x4L;
        }
        includeBaseRlv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list layout counts as pending here too, because
        // executeBindings rebinds it as well.
        if (includeBaseRlv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and it goes through setHandler. Any other id returns
        // false, so the caller can tell it was ignored.
        if (8 == variableId) {
            setHandler((ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ViewClickWrapper Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of id 8 are notified before the rebind that applies the new handler to the
        // click listener is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBaseRlv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBaseRlv(fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeBaseRlv(int fieldId) {
        // Only field id 0 from the included binding marks bit 0x1. Other field ids are not
        // tracked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the bind
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler handlerClickViewAndroidViewViewOnClickListener = null;
        ViewClickWrapper handler = mHandler;

        // The ClickHandler is created once and kept. A later handler change only swaps its value,
        // so tvFailMsg keeps the same listener object.
        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
            handlerClickViewAndroidViewViewOnClickListener = this.mHandlerClickViewAndroidViewViewOnClickListener;
            if (handlerClickViewAndroidViewViewOnClickListener == null) {
                handlerClickViewAndroidViewViewOnClickListener = new ClickHandler();
                this.mHandlerClickViewAndroidViewViewOnClickListener = handlerClickViewAndroidViewViewOnClickListener;
            }
            handlerClickViewAndroidViewViewOnClickListener.value = handler;
        }
        // With a null handler the local listener stays null, and this call removes the message's
        // click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvFailMsg.setOnClickListener(handlerClickViewAndroidViewViewOnClickListener);
        }
        // The included list layout is rebound on every pass, whatever bits were set.
        executeBindingsOn(includeBaseRlv);
    }

    /**
     * Adapts the handler to View.OnClickListener by forwarding each click to value, which
     * executeBindings fills in before the listener is attached.
     */
    public static class ClickHandler implements View.OnClickListener {
        public ViewClickWrapper value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
