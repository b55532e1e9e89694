/*
 * Declares the fields for the web scan layout: the FrameLayout and WebTitleLayout that the
 * implementation passes in, plus the bindable hidden flag. The implementation fills in the
 * abstract setter to update the title's visibility.
 */
package com.brivitro.framework.webapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.framework.webapp.toolbar.WebTitleLayout;

public abstract class ActivityWebScanBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flWebScan;
    @NonNull
    public final WebTitleLayout titleLayout;
    /**
     * May be null; the implementation treats null as false.
     */
    @Bindable
    public Boolean hidden;

    public ActivityWebScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flWebScan
        , WebTitleLayout titleLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flWebScan = flWebScan;
        this.titleLayout = titleLayout;
    }
    public abstract void setHidden(@Nullable Boolean hidden);

}
