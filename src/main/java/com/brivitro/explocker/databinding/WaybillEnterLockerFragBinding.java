/*
 * Declares the views and presenter variable of the enter-locker fragment layout: a CheckBox, a
 * LinearLayout, a TextView and an included IncludeBaseRlvBinding. setPresenter is left to the Impl
 * subclass, which wires the check and click listeners.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

public abstract class WaybillEnterLockerFragBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    /**
     * This is the binding of the included layout, not a view. The Impl registers it as a contained
     * binding so that it rebinds together with this one.
     */
    @NonNull
    public final IncludeBaseRlvBinding includeBaseRlv;

    @NonNull
    public final LinearLayout linBottom;

    @NonNull
    public final TextView textView;
    /**
     * Read through getPresenter and by the Impl's check handler; set it only via setPresenter.
     */
    @Bindable
    public ViewClickWrapper mPresenter;

    public WaybillEnterLockerFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , IncludeBaseRlvBinding includeBaseRlv
        , LinearLayout linBottom
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.includeBaseRlv = includeBaseRlv;
        this.linBottom = linBottom;
        this.textView = textView;
    }

    public abstract void setPresenter(@Nullable ViewClickWrapper presenter);

    @Nullable
    public ViewClickWrapper getPresenter() {
        return mPresenter;
    }
}
