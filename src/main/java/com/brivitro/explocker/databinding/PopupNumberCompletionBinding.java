/*
 * Declares the binding type for a number-entry popup: confirm and cancel buttons, an input field,
 * a title text, two divider views and one bindable NumberCompletionViewModel. The constructor
 * stores viewUnderLine in the field underLine. horizontalLine comes before titleText in the
 * parameter list, so callers must pass views in that order rather than field order.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.NumberCompletionDialog;

public abstract class PopupNumberCompletionBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final View underLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View horizontalLine;

  @Bindable
  public NumberCompletionDialog.NumberCompletionViewModel mViewModel;

  public PopupNumberCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, EditText numberInput, View horizontalLine,
      TextView titleText, View viewUnderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.numberInput = numberInput;
    this.underLine = viewUnderLine;
    this.titleText = titleText;
    this.horizontalLine = horizontalLine;
  }
}
