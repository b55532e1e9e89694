/*
 * Abstract base binding for an important-user row that holds six views and two bindable variables.
 * Its constructor stores the views a subclass passes in, and setting and binding the variables is
 * left to that subclass.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.setting.mvvm.bean.result.ImportantUserBean;

public abstract class ItemSettingImportantUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView removeImage;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView arrowImage;

    @Bindable
    public ImportantUserBean importantUser;
    @Bindable
    public ViewClickWrapper presenter;

    public ItemSettingImportantUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, AppCompatImageView removeImage, TextView subtitleView, TextView tagView, ConstraintLayout rootLayout, AppCompatImageView arrowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.removeImage = removeImage;
        this.subtitleView = subtitleView;
        this.tagView = tagView;
        this.rootLayout = rootLayout;
        this.arrowImage = arrowImage;
    }
}
