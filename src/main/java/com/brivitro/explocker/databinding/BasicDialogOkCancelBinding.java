/*
 * Base binding type for an OK/cancel dialog that keeps only the root layout and the divider as
 * fields; the two buttons and two text views passed to the constructor are not stored.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BasicDialogOkCancelBinding extends ViewDataBinding{

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;


    public BasicDialogOkCancelBinding(Object bindingComponent, View root, int localFieldCount, Button btnCancel, Button btnOK,
                                      ConstraintLayout rootLayout, TextView tvMsg, TextView tvTitle, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
    }

}
