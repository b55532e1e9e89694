/*
 * The class defines the binding contract for the login screen. The constructor accepts nineteen
 * views, including both checkBox and checkbox, which differ only in case, and keeps three of them.
 * The two getters return the protected bindable fields exactly as an implementation of the
 * abstract setters leaves them.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.componentlib.widget.ClearableEditText;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.user.mvvm.bean.LoginBean;

/**
 * Binding base for the login screen layout. loginBean and clickHandler are its bindable
 * variables, assigned through the two abstract setters below. checkBox, accountInput and
 * passwordInput are the views it exposes as fields.
 */
public abstract class UserActLoginBinding extends ViewDataBinding {

    /**
     * These are protected so that an implementation's setters can write them directly; the getters
     * below read them back.
     */
    @Bindable
    protected LoginBean loginBean;
    @Bindable
    protected ViewClickWrapper clickHandler;

    public UserActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backView, TextView forgetPasswordView, CheckBox checkBox, CheckBox checkbox
        , ClearableEditText accountInput, ClearableEditText passwordInput, Guideline guideline1
        , Guideline guideline2, Guideline guideline3, ImageView imageView1, ImageView imageView2
        , ImageView imageView3, RelativeLayout loginLayout, LinearLayout loginLayoutContainer
        , TextView loginView, TextView policyView, AppCompatTextView policyView1
        , AppCompatTextView policyView2, TextView userView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the two check box parameters, only checkBox (capital B) is kept; checkbox and the
        // other sixteen unstored views cannot be reached through this class.
        this.checkBox = checkBox;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
    }

    /**
     * Abstract, so how a new value reaches the views is left to the implementation; the getters
     * only reflect what it stores.
     */
    public abstract void setLoginBean(@Nullable LoginBean loginBean);
    public abstract void setClickHandler(@Nullable ViewClickWrapper clickHandler);

    @Nullable
    public LoginBean getLoginBean() {
        return loginBean;
    }

    @Nullable
    public ViewClickWrapper getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ClearableEditText accountInput;
    @NonNull
    public final ClearableEditText passwordInput;
}
