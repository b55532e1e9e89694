/*
 * Abstract binding for a screen with an apply button, a scanner text field and an included list
 * layout, plus a bindable click wrapper item whose setter is left to subclasses. The constructor
 * stores the button and the included list, and points inclRlv at that same included binding, so
 * both names always refer to one object.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.locker.view.ScannerEditText;

public abstract class BasicFragCustomerOpApplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final IncludeBaseRlvBinding includeBaseRlv;

  @Bindable
  public ViewClickWrapper item;

  /**
   * The name the screen reads the included list under.
   */
  @NonNull
  public final IncludeBaseRlvBinding inclRlv;

  public BasicFragCustomerOpApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton applyButton, ScannerEditText edtKey, IncludeBaseRlvBinding includeBaseRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.includeBaseRlv = includeBaseRlv;
    this.inclRlv = this.includeBaseRlv;
  }

  public abstract void setItem(@Nullable ViewClickWrapper item);
}
