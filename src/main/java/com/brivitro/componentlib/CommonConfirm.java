package com.brivitro.componentlib;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

/**
 * Binding of common_confirm_dialog: title, message, the two buttons and the line between them.
 * cancelButton (btnNo) carries the cancel text and confirmButton (btnYes) the confirm text, as
 * CommonConfirmDialog fills them.
 */
public abstract class CommonConfirm extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final View separator1;

    /** Set through setData, variable id 8; both buttons report clicks to it. */
    @Bindable
    public ViewClickWrapper data;

    protected CommonConfirm(Object bindingComponent, View root, int localFieldCount, TextView titleView,
                            TextView messageView, TextView cancelButton, TextView confirmButton, View separator1) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.separator1 = separator1;
    }

    public abstract void setData(@Nullable ViewClickWrapper data);
}
