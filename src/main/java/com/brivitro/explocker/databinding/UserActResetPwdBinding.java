/*
 * Holds the reset-password screen's views and two bindable variables, a ResetPwdRequ request and a
 * ViewClickWrapper handler. UserActResetPwdBindingImpl implements the two setters and does the
 * binding work. The constructor receives the screen's views in a fixed order and stores those the
 * screen binds under its own field names.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.componentlib.widget.ClearableEditText;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.user.mvvm.bean.ResetPwdRequ;

public abstract class UserActResetPwdBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView sendCodeButton;
  @NonNull
  public final ClearableEditText mobileInput;
  @NonNull
  public final ClearableEditText smsCodeInput;
  @NonNull
  public final AppCompatImageView showPwdButton;
  @NonNull
  public final View lineConfirmPwd;
  @NonNull
  public final View lineGraphCode;
  @NonNull
  public final View lineHDiv;
  @NonNull
  public final View lineNewPwd;
  @NonNull
  public final View linePhone;
  @NonNull
  public final View linePhoneVerCode;
  @NonNull
  public final ClearableEditText confirmPwdInput;
  @NonNull
  public final ClearableEditText newPwdInput;
  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * getRequest returns this field. It stays null until the subclass's setRequest stores a request
   * and asks for a rebind.
   */
  @Bindable
  public ResetPwdRequ mRequest;

  /**
   * getHandler returns this field. It is null until setHandler in the subclass assigns one.
   */
  @Bindable
  public ViewClickWrapper mHandler;

  /**
   * Arguments map to fields by position, not by name. The fourth view becomes mobileInput, and the
   * fifth, named confirmPwdInput, becomes smsCodeInput. The eleventh becomes showPwdButton. The
   * last two ClearableEditText arguments become confirmPwdInput and newPwdInput in that order, and
   * the final AppCompatTextView becomes submitButton.
   */
  public UserActResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView sendCodeButton, CheckBox checkBoxLoginConfirmPwdEye,
      CheckBox checkBoxLoginNewpwdEye, ClearableEditText confirmPwdInput1,
      ClearableEditText confirmPwdInput, ClearableEditText edtGraphCode, ImageView iconGraphCode,
      ImageView iconPhoneVerCode, ImageView imgAccount, ImageView imgConfirmpwd,
      AppCompatImageView imgNewpwd, ImageView imgNewpwd1, View lineConfirmPwd, View lineGraphCode,
      View lineHDiv, View lineNewpwd, View linePhone, View linePhoneVerCode, ScrollView sv,
      TextView textView11, ClearableEditText time, ClearableEditText verCode,
      AppCompatTextView verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCodeButton = sendCodeButton;
    this.mobileInput = confirmPwdInput1;
    this.smsCodeInput = confirmPwdInput;
    this.showPwdButton = imgNewpwd;
    this.lineConfirmPwd = lineConfirmPwd;
    this.lineGraphCode = lineGraphCode;
    this.lineHDiv = lineHDiv;
    this.lineNewPwd = lineNewpwd;
    this.linePhone = linePhone;
    this.linePhoneVerCode = linePhoneVerCode;
    this.confirmPwdInput = time;
    this.newPwdInput = verCode;
    this.submitButton = verifyButton;
  }

  public abstract void setRequest(@Nullable ResetPwdRequ request);

  public abstract void setHandler(@Nullable ViewClickWrapper handler);

  @Nullable
  public ResetPwdRequ getRequest() {
    return mRequest;
  }

  @Nullable
  public ViewClickWrapper getHandler() {
    return mHandler;
  }
}
