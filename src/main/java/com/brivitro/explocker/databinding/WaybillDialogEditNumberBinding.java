/*
 * Base binding for the edit-number dialog layout. It stores the view passed as rootView in a final
 * field for callers, and the binding component, root and field count go to ViewDataBinding.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WaybillDialogEditNumberBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;

    public WaybillDialogEditNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDialogCancel, android.widget.Button btnDialogOk
        , com.brivitro.componentlib.widget.ClearableEditText editDialogInputNumber, android.widget.TextView textView7
        , View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootView is a separate constructor argument from _root, so it is whatever view the
        // caller passes in that position.
        this.rootView = rootView;
    }

}
