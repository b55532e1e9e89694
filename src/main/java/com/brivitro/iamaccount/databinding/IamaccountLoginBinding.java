/*
 * Holds final references to the account-and-password login screen's views: two input fields, the
 * clear and eye icons, the login button, and the text views for forgot password, register, SMS
 * login and the provider hint. The constructor stores each argument in the field of the same name.
 */
package com.brivitro.iamaccount.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 账号密码登录
 */
public abstract class IamaccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView eyeButton;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final TextView idpHint;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView smsLoginButton;

  /**
   * The view arguments come in alphabetical field order. The subclass must pass its casts in this
   * order, slot by slot.
   */
  public IamaccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEdit, ImageView clearButton, ImageView eyeButton,
      TextView forgotPasswordButton, TextView idpHint, Button loginButton, EditText passwordEdit,
      TextView registerButton, TextView smsLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.clearButton = clearButton;
    this.eyeButton = eyeButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.idpHint = idpHint;
    this.loginButton = loginButton;
    this.passwordEdit = passwordEdit;
    this.registerButton = registerButton;
    this.smsLoginButton = smsLoginButton;
  }
}
