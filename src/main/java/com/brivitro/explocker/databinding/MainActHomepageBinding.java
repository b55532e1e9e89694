/*
 * Abstract binding for the home screen that holds a click-wrapper variable and the action button.
 * Subclasses implement setPresenter. The constructor takes the button bar, bottom navigation and
 * pager but keeps only btnAction.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivitro.explocker.ViewClickWrapper;

public abstract class MainActHomepageBinding extends ViewDataBinding {

    @Bindable
    public ViewClickWrapper mPresenter;

    @NonNull
    public final ImageButton btnAction;

    /**
     * Parameters are positional and must follow the layout's view order.
     */
    public MainActHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnAction, LinearLayout btnBar, BottomNavigationView bottomNav, ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
    }

    public abstract void setPresenter(@Nullable ViewClickWrapper presenter);

    /**
     * Returns null until setPresenter has stored a wrapper.
     */
    @Nullable
    public ViewClickWrapper getPresenter() {
        return mPresenter;
    }
}
