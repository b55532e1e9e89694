/*
 * Confirm dialog binding that sends clicks on both buttons to one ViewClickWrapper. setData stores
 * the wrapper, sets bit 0x1 and requests a rebind. executeBindings then points a reused
 * ButtonClickListener at the wrapper and installs it on both buttons. Three views are found by id
 * and the two buttons by tag.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

public class BasicDialogConfirmCallBindingImpl extends BasicDialogConfirmCallBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means data changed and 0x2 a full rebind, and executeBindings acts when either is
     * set; the listener field below is kept across passes so that one instance is reused and only
     * its data is replaced.
     */
    public long mDirtyFlags;

    // listener
    public ButtonClickListener listener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_call, 3);
        sViewsWithIds.put(R.id.txt_content, 4);
        sViewsWithIds.put(R.id.view_underLine, 5);
    }

    public BasicDialogConfirmCallBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private BasicDialogConfirmCallBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (Button) bindings[1], (Button) bindings[2], (AppCompatImageView) bindings[3],
                (TextView) bindings[4], (View) bindings[5]);
        mDirtyFlags = -1L;
        firstButton.setTag(null);
        secondButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // get any values from the data model as needed
        ViewClickWrapper data = this.data;
        // Stays null when data is null, so both buttons have their click listeners removed rather
        // than keeping one that points at an old wrapper.
        ButtonClickListener listener = null;
        // verify data null
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            // get listener
            ButtonClickListener existingListener = this.listener;
            // A cached listener is reused, so a second setData only swaps listener.data and both
            // buttons keep the same instance.
            listener = (existingListener == null) ? new ButtonClickListener() : existingListener;
            this.listener = listener;
            // setup listener binding
            listener.data = data;
        }

        // bind event
        if ((dirtyFlags & 0x3L) != 0) {
            // set listeners
            this.firstButton.setOnClickListener(listener);
            // Both buttons share one listener, and the clicked button reaches data.onClick as its
            // View argument.
            this.secondButton.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, which the 0x3 mask in executeBindings picks up.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is routed to setData; other ids return false.
        if (8 == variableId) {
            setData((ViewClickWrapper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ViewClickWrapper data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable data property before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Forwards each click to data. It is installed only while data is non-null, because
     * executeBindings otherwise passes a null listener.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        public ViewClickWrapper data;

        @Override
        public void onClick(View arg0) {
            data.onClick(arg0);
        }
    }
}
