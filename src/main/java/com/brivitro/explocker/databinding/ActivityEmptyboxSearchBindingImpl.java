/*
 * Maps the search layout's root, scan icon and included list into fields, and turns handler
 * changes into click wiring. setClickHandler stores the handler, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock. When the handler bit or
 * the full-invalidate bit is set, it points a reused forwarding listener at the icon, or clears
 * the listener if the handler is null. It then runs the included list's pending bindings.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

/**
 * The click handler goes to the scan icon.
 */
public class ActivityEmptyboxSearchBindingImpl extends ActivityEmptyboxSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are three slots, as in mapBindings: 0 is the root, 1 the icon and 2 the include.
        // setIncludes(0, …) says the include_base_rlv layout sits inside slot 0 and lands in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {2},
            new int[] {R.layout.include_base_rlv});
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    @Nullable
    public OnClickListenerImpl clickListener;

    /**
     * Forwards a click to the bound handler. It is attached only once a handler is set.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public ViewClickWrapper value;

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }

    /**
     * Bit 0x1 marks a new click handler and bit 0x2 a full invalidate. The all-ones start value is
     * replaced by 0x2 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityEmptyboxSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private ActivityEmptyboxSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.brivitro.explocker.databinding.IncludeBaseRlvBinding) bindings[2]
            );
        // Makes the included binding forward its rebind requests to this one, so its views update
        // during this executeBindings.
        setContainedBinding(this.includeBaseRlv);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (includeBaseRlv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (8 == variableId) {
            setClickHandler((com.brivitro.explocker.ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.brivitro.explocker.ViewClickWrapper ClickHandler) {
        this.mClickHandler = ClickHandler;
        // The lock keeps this bit from being lost while executeBindings reads and clears the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBaseRlv.setLifecycleOwner(lifecycleOwner);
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
        ViewClickWrapper handler = mClickHandler;
        OnClickListenerImpl listener = null;
        // Example: a new binding has flags 0x2 and no handler, so the listener stays null and the
        // icon gets setOnClickListener(null). After setClickHandler(h) the flags are 0x1, so one
        // listener is created, kept in clickListener and pointed at h.
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {
            listener = clickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                clickListener = listener;
            }
            listener.value = handler;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(listener);
        }
        executeBindingsOn(includeBaseRlv);
    }
}
