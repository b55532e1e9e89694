/*
 * Holds final references to the SMS-code screen's views: the code input, the send-code button and
 * the login button. The constructor stores each one exactly as passed.
 */
package com.brivitro.iamaccount.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 输入短信验证码
 */
public abstract class IamaccountSmsinputBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button sendSmsButton;

  @NonNull
  public final EditText smsEdit;

  public IamaccountSmsinputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, Button sendSmsButton, EditText smsEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.sendSmsButton = sendSmsButton;
    this.smsEdit = smsEdit;
  }
}
