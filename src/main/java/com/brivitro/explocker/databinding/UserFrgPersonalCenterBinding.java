/*
 * Base binding for the personal center layout. It holds six SettingActionTab rows, the version
 * TextView, the bindable UserBean and the click handler. versionText is a second name for the same
 * TextView as textViewVer. setClickHandler and getClickHandler wrap the abstract setHandler and
 * the mHandler field, so what setHandler stores is what getClickHandler returns.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean;

public abstract class UserFrgPersonalCenterBinding extends ViewDataBinding {


    @NonNull
    public final com.brivitro.componentlib.widget.SettingActionTab stbArea;
    @NonNull
    public final com.brivitro.componentlib.widget.SettingActionTab stbCompanyName;
    @NonNull
    public final com.brivitro.componentlib.widget.SettingActionTab stbExpressCode;
    @NonNull
    public final com.brivitro.componentlib.widget.SettingActionTab stbExpressPhone;
    @NonNull
    public final com.brivitro.componentlib.widget.SettingActionTab stbName;
    @NonNull
    public final com.brivitro.componentlib.widget.SettingActionTab stbSite;
    @NonNull
    public final android.widget.TextView textViewVer;
    /**
     * Bean last stored by a subclass setter. It is null until one is set.
     */
    @Bindable
    public UserBean mUserBean;

    /**
     * The name the screen reads the version text under.
     */
    @NonNull
    public final android.widget.TextView versionText;

    public UserFrgPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivitro.componentlib.widget.SettingActionTab stbArea, com.brivitro.componentlib.widget.SettingActionTab stbCompanyName
        , com.brivitro.componentlib.widget.SettingActionTab stbExpressCode, com.brivitro.componentlib.widget.SettingActionTab stbExpressPhone
        , com.brivitro.componentlib.widget.SettingActionTab stbName, com.brivitro.componentlib.widget.SettingActionTab stbSite
        , android.widget.TextView textViewVer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stbArea = stbArea;
        this.stbCompanyName = stbCompanyName;
        this.stbExpressCode = stbExpressCode;
        this.stbExpressPhone = stbExpressPhone;
        this.stbName = stbName;
        this.stbSite = stbSite;
        this.textViewVer = textViewVer;
        // Must stay after the textViewVer assignment; if it ran first, versionText would stay
        // null.
        this.versionText = this.textViewVer;
    }
    /**
     * UserFrgPersonalCenterBindingImpl also registers the bean for change tracking.
     */
    public abstract void setUserBean(@Nullable com.brivitro.explocker.module.user.mvvm.bean.result.UserBean userBean);

    /**
     * UserFrgPersonalCenterBindingImpl only writes the value into mHandler.
     */
    public abstract void setHandler(@Nullable com.brivitro.explocker.ViewClickWrapper handler);

    @Nullable
    public com.brivitro.explocker.module.user.mvvm.bean.result.UserBean getUserBean() {
        return mUserBean;
    }

    /**
     * The clickHandler the screen last set.
     */
    @Nullable
    protected com.brivitro.explocker.ViewClickWrapper mHandler;

    /**
     * Returns whatever setHandler last stored in mHandler, or null if nothing was stored.
     */
    @Nullable
    public com.brivitro.explocker.ViewClickWrapper getClickHandler() {
        return mHandler;
    }

    /**
     * Goes through setHandler so that a subclass override decides what is kept.
     */
    public void setClickHandler(@Nullable com.brivitro.explocker.ViewClickWrapper clickHandler) {
        setHandler(clickHandler);
    }
}
