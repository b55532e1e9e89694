/*
 * Abstract binding for the retention list screen. It keeps the checkbox, the included list binding
 * and two action text views, and holds a ViewClickWrapper model that a subclass stores through
 * setModel. inclRlv and setClickHandler give that binding and that setter a second name, so
 * callers can use either one.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** 滞留件列表 */
public abstract class RetentionListFragBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final com.brivitro.explocker.databinding.IncludeBaseRlvBinding includeBaseRlv;
    @NonNull
    public final android.widget.TextView tvCancelDelivery;
    @NonNull
    public final android.widget.TextView tvCancelDelivery1;
    @Bindable
    public com.brivitro.explocker.ViewClickWrapper mModel;

    /**
     * The name the screen reads the included list under.
     */
    @NonNull
    public final IncludeBaseRlvBinding inclRlv;

    public RetentionListFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , com.brivitro.explocker.databinding.IncludeBaseRlvBinding includeBaseRlv
        , android.widget.LinearLayout linBottom
        , android.widget.TextView tvCancelDelivery
        , android.widget.TextView tvCancelDelivery1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.includeBaseRlv = includeBaseRlv;
        this.tvCancelDelivery = tvCancelDelivery;
        this.tvCancelDelivery1 = tvCancelDelivery1;
        // Assigned after includeBaseRlv, so both fields point to the same binding instance.
        this.inclRlv = this.includeBaseRlv;
    }

    public abstract void setModel(@Nullable com.brivitro.explocker.ViewClickWrapper Model);

    /**
     * The name the screen sets the click handler under.
     */
    public void setClickHandler(@Nullable com.brivitro.explocker.ViewClickWrapper clickHandler) {
        // Goes through setModel, so in RetentionListFragBindingImpl it stores the model, sets bit
        // 0x2 and notifies property 8, just like a direct setModel call.
        setModel(clickHandler);
    }
}
