/*
 * Abstract binding for a search layout. It keeps the included list binding and the clear image as
 * fields and holds the ViewClickWrapper model that a subclass stores through setModel. getModel
 * returns whichever model was stored last, or null before any was set.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RentSearchBinding extends ViewDataBinding {

    @NonNull
    public final com.brivitro.explocker.databinding.IncludeBaseRlvBinding includeBaseRlv;
    @NonNull
    public final ImageView clearImage;
    @Bindable
    public com.brivitro.explocker.ViewClickWrapper mModel;

    public RentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivitro.componentlib.widget.ClearableEditText clearEdtKey
        , android.widget.LinearLayout edtKeyLl
        , android.widget.RelativeLayout edtKeyRl
        , com.brivitro.explocker.databinding.IncludeBaseRlvBinding includeBaseRlv
        , ImageView clearImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBaseRlv = includeBaseRlv;
        this.clearImage = clearImage;
    }

    /**
     * RentSearchBindingImpl stores the model in mModel and marks bit 0x2, which rebuilds the clear
     * image's click listener.
     */
    public abstract void setModel(@Nullable com.brivitro.explocker.ViewClickWrapper Model);

    @Nullable
    public com.brivitro.explocker.ViewClickWrapper getModel() {
        return mModel;
    }
}
