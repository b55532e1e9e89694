/*
 * Holds the views of a failed payment item (check box, root layout, logo, amount and date texts)
 * along with the bindable bean and presenter. The subclass builds it from the layout and fills
 * these views while binding.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

public abstract class WbItemPayFailBinding extends ViewDataBinding {

    // Fields
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView logoImage;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvDate;
    /**
     * Set by setVariable with id 2 in the subclass, then read while binding and on a click.
     */
    @Bindable
    public com.brivitro.explocker.module.waybill.mvvm.bean.result.PaiFailBean failBean;
    @Bindable
    public ViewClickWrapper presenter;

    /**
     * Takes eight views in layout order but stores only five; checkBoxLly, tv1 and tv2 are
     * accepted so that the argument order matches the bindings array, and are then dropped.
     */
    public WbItemPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox checkBox
            , android.widget.LinearLayout checkBoxLly
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , com.facebook.drawee.view.SimpleDraweeView logoImage
            , android.widget.TextView tvAmount
            , android.widget.TextView tvDate
            , android.widget.TextView tv1
            , android.widget.TextView tv2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
    }
}
