/*
 * Declares the views and the presenter variable of the enter-locker activity layout, leaving
 * setPresenter to the Impl subclass, which also wires the click listeners. The constructor takes
 * nine views but keeps only five as fields: rootLayout, textLeft, textRight, viewTop and viewLine.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivitro.explocker.ViewClickWrapper;

public abstract class WaybillEnterLockerActBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textLeft;

    @NonNull
    public final TextView textRight;

    @NonNull
    public final View viewTop;

    @NonNull
    public final View viewLine;
    /**
     * Read by getPresenter and by the Impl's executeBindings. Assign it only through setPresenter,
     * so that the dirty flag is set and a rebind is requested.
     */
    @Bindable
    public ViewClickWrapper mPresenter;

    public WaybillEnterLockerActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img0
        , ImageView imgViewTag
        , ConstraintLayout rootLayout
        , TabLayout tabLayout
        , TextView textLeft
        , TextView textRight
        , View viewLine
        , View viewTop
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textLeft = textLeft;
        this.textRight = textRight;
        this.viewTop = viewTop;
        this.viewLine = viewLine;
    }

    public abstract void setPresenter(@Nullable ViewClickWrapper presenter);

    @Nullable
    public ViewClickWrapper getPresenter() {
        return mPresenter;
    }
}
