/*
 * Abstract base binding for the BalanceTransferAct layout. Its constructor takes that screen's
 * edit fields, containers, radio buttons and group, and text views in a fixed order.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivitro.componentlib.widget.ClearableEditText;

public abstract class BalanceTransferActBinding extends ViewDataBinding {
  public BalanceTransferActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editBalance, ClearableEditText editConfirmMobile, ClearableEditText editMobile,
      EditText editSms, LinearLayout llyBalance, LinearLayout llyConfirmMobile,
      LinearLayout llyMobile, LinearLayout llySms, RadioButton rbBalance, RadioButton rbSms,
      RadioGroup transferRadioGroup, TextView tvConfirm, TextView tvConfirmMobileErrorHint,
      TextView tvCurrentBalance, TextView tvCurrentSms, TextView tvMobileErrorHint,
      TextView tvTransferBalanceErrorHint) {
    // Only the component, root and local field count are forwarded to ViewDataBinding. None of the
    // view arguments is stored in this class.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
