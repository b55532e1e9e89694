/*
 * Holds final references to the SMS login screen's views: the country selector and its text, the
 * mobile input with its clear icon, the send-code button, the protocol check box, the
 * password-login and register texts, and the provider tip layout. Each is assigned once by the
 * constructor, which the subclass calls with views cast from its slot array.
 */
package com.brivitro.iamaccount.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 短信验证码登录
 */
public abstract class IamaccountSmsloginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearMobileIcon;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final LinearLayout idpLoginTipLayout;

  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final TextView pwdLoginText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final LinearLayout selectCountryLayout;

  @NonNull
  public final Button sendSmsButton;

  /**
   * Nine view arguments follow the three base arguments, in alphabetical field order. The
   * subclass's casts must keep this order.
   */
  public IamaccountSmsloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearMobileIcon, TextView countryText, LinearLayout idpLoginTipLayout,
      EditText mobileEdit, CheckBox protocolCheckBox, TextView pwdLoginText, TextView registerText,
      LinearLayout selectCountryLayout, Button sendSmsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearMobileIcon = clearMobileIcon;
    this.countryText = countryText;
    this.idpLoginTipLayout = idpLoginTipLayout;
    this.mobileEdit = mobileEdit;
    this.protocolCheckBox = protocolCheckBox;
    this.pwdLoginText = pwdLoginText;
    this.registerText = registerText;
    this.selectCountryLayout = selectCountryLayout;
    this.sendSmsButton = sendSmsButton;
  }
}
