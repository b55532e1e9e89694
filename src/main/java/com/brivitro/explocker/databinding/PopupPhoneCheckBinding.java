/*
 * Declares the binding type for a phone-check popup: positive and negative buttons, a divider line
 * and one bindable PhoneCheckViewModel. The constructor stores the three views it receives; the
 * popup's two result text views are held by the concrete binding instead.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.PhoneCheckDialog;

public abstract class PopupPhoneCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final View horizontalLine;

  @Bindable
  public PhoneCheckDialog.PhoneCheckViewModel mViewModel;

  public PopupPhoneCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, View horizontalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.horizontalLine = horizontalLine;
  }
}
