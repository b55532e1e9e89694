/*
 * Base binding for the registration layout. A subclass constructs it, passing the binding
 * component, root view, local field count and the 25 form views in a fixed parameter order.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserFrgRegisterBinding extends ViewDataBinding {

    /**
     * Views are listed alphabetically by name rather than in layout order. The subclass casts each
     * slot to match, for example slot 7 for checkBoxLoginEye and slot 20 for chk.
     */
    public UserFrgRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBoxLoginEye, android.widget.CheckBox chk
        , com.brivitro.componentlib.widget.ClearableEditText edtEnterprise, com.brivitro.componentlib.widget.ClearableEditText edtGraphCode
        , com.brivitro.componentlib.widget.ClearableEditText edtPhone, com.brivitro.componentlib.widget.ClearableEditText edtPhoneVerCode
        , com.brivitro.componentlib.widget.ClearableEditText edtPwd, android.widget.ImageView iconGraphCode
        , android.widget.ImageView iconPhoneVerCode, android.widget.ImageView imgAccount
        , android.widget.ImageView imgEnterprise, androidx.appcompat.widget.AppCompatImageView imgGraphCode
        , android.widget.ImageView imgPwd, android.widget.TextView labelGraphCode
        , android.widget.TextView labelPwd, android.widget.TextView labelVerifyCode
        , android.widget.RelativeLayout relaEnterpriseName, android.widget.TextView textView11
        , android.widget.TextView textViewEnterpriseName, android.widget.TextView textViewPolicy
        , androidx.appcompat.widget.AppCompatTextView txtGoLogin, androidx.appcompat.widget.AppCompatTextView txtPhoneVerCode
        , androidx.appcompat.widget.AppCompatTextView txtPrivacy, androidx.appcompat.widget.AppCompatTextView txtRegister
        , androidx.appcompat.widget.AppCompatTextView txtSettlePrivacy) {
        // Only the binding component, root and local field count reach ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
