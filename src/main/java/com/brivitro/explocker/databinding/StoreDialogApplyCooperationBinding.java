/*
 * Declares the binding type for the cooperation application dialog layout and exposes the views
 * bgBtnDiv and viewUnderLine as public fields. The constructor passes the binding component, root
 * view and local field count on to ViewDataBinding.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class StoreDialogApplyCooperationBinding extends ViewDataBinding {
  @NonNull
  public final View bgBtnDiv;

  @NonNull
  public final View viewUnderLine;

  public StoreDialogApplyCooperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgBtnDiv, Button btnCancel, Button btnOk,
      AppCompatEditText editContent, TextView txtTitle, TextView txtYuan, View viewUnderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBtnDiv = bgBtnDiv;
    this.viewUnderLine = viewUnderLine;
  }
}
