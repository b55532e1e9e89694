/*
 * Binds the confirm dialog's click handler. setData stores the wrapper and marks it dirty, and the
 * next executeBindings installs one shared listener on both buttons that forwards each click to
 * that wrapper. mDirtyFlags, guarded by synchronizing on this, carries pending work between the
 * setters and executeBindings.
 */
package com.brivitro.componentlib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

/**
 * Binds one click listener to both buttons of common_confirm_dialog. Dirty bits: 0x1 the data,
 * 0x2 a full rebind.
 */
public class CommonConfirmImpl extends CommonConfirm {

    /**
     * Indices 1, 2 and 5 are located by view id; the other slots among the six that mapBindings
     * fills (0, 3 and 4) are not in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.separator1, 5);
    }

    private long mDirtyFlags;
    private ButtonClickListener listener;

    public CommonConfirmImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private CommonConfirmImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (View) bindings[5]);
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit, so the first pass installs the listeners even before setData
        // is called; with no data, they are set to null.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a setData that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ViewClickWrapper data1 = this.data;
        ButtonClickListener clickListener = null;
        // Either bit (0x1 for data, 0x2 for a full rebind) triggers this. One listener object is
        // kept and only its data is swapped, so a new wrapper does not allocate a new listener.
        if ((dirtyFlags & 0x3L) != 0 && data1 != null) {
            clickListener = listener == null ? new ButtonClickListener() : listener;
            listener = clickListener;
            clickListener.data = data1;
        }
        // When data is null, clickListener stays null, so both buttons lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            cancelButton.setOnClickListener(clickListener);
            confirmButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable 8 belongs to this layout; returning false tells the caller that any other
        // id was not taken.
        if (variableId == 8) {
            setData((ViewClickWrapper) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable ViewClickWrapper data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public static class ButtonClickListener implements View.OnClickListener {
        public ViewClickWrapper data;

        @Override
        public void onClick(View view) {
            data.onClick(view);
        }
    }
}
