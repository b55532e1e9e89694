/*
 * Binds the notice record screen. setHandler stores a ViewClickWrapper and marks it dirty.
 * executeBindings then wraps the handler in a reused NoticeActClickHandler, which becomes the
 * click listener of the left icon, the right icon and the submit button.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

/**
 * 消息记录 -- 消息记录的主页面
 */
public class NoticeRecordActBindingImpl extends NoticeRecordActBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img0, 4);
        sViewsWithIds.put(R.id.spinner_category, 5);
        sViewsWithIds.put(R.id.spinner_channel, 6);
        sViewsWithIds.put(R.id.fl_container, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Created on the first pass that has a handler, then reused; later passes only replace its
     * handler reference.
     */
    public NoticeRecordActBindingImpl.NoticeActClickHandler clickHandler;
    // bit 0: handler, bit 1: initial binding
    public long dirtyFlags = -1;

    public NoticeRecordActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NoticeRecordActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the ImageView parameter that the base class does not store, and slot 0
        // becomes rootLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (Spinner) bindings[5], (Spinner) bindings[6],
                (TextView) bindings[1]);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        // Only variable id 8 is taken, and it goes through setHandler, so both paths mark the same
        // bit.
        boolean handled = false;
        if (8 == index) {
            setHandler((ViewClickWrapper)variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setHandler(@Nullable ViewClickWrapper handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index,@Nullable Object localFieldObject, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        NoticeActClickHandler clickHandler = null;
        long dataFlags;
        synchronized(this) {
            dataFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickWrapper handler = this.handler;
        // 0x3 covers the handler and initial bits. A null handler leaves clickHandler null, so the
        // pass below removes the listeners.
        if ((dataFlags & 0x3L) != 0L && handler != null) {
            NoticeActClickHandler clickWrapper = this.clickHandler;
            if (clickWrapper == null) {
                clickWrapper = new NoticeActClickHandler();
                this.clickHandler = clickWrapper;
            }
            // Updating the shared wrapper also redirects any listeners already attached on an
            // earlier pass.
            clickWrapper.handler = handler;
            clickHandler = clickWrapper;
        }

        if ((dataFlags & 0x3L) != 0L) {
            leftIcon.setOnClickListener(clickHandler);
            rightIcon.setOnClickListener(clickHandler);
            submitButton.setOnClickListener(clickHandler);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the initial bit, replacing any pending handler bit; the 0x3 mask still
            // rebinds the current handler.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0x0L;
        }
    }

    /**
     * Forwards every click to the handler it holds; it is only attached while that handler is
     * non-null.
     */
    public static class NoticeActClickHandler implements View.OnClickListener {
        public ViewClickWrapper handler;

        public NoticeActClickHandler() {
        }

        @Override
        public void onClick(View view) {
            this.handler.onClick(view);
        }
    }
}
