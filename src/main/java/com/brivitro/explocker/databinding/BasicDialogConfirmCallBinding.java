/*
 * Base binding type for a confirm dialog that keeps both buttons and the underline view as fields.
 * It exposes a bindable ViewClickWrapper, which subclasses set through setData.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

public abstract class BasicDialogConfirmCallBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final View underline;

    /**
     * Read by the subclass when it builds the one click listener shared by both buttons.
     */
    @Bindable
    public ViewClickWrapper data;


    /**
     * The image view and the content text view are accepted but not stored.
     */
    public BasicDialogConfirmCallBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton,
                                         Button secondButton, AppCompatImageView imgCall, TextView txtContent, View underline) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.underline = underline;
    }

    public abstract void setData(@Nullable ViewClickWrapper data);
}
