/*
 * Abstract binding for a screen whose only field is an included list layout. The constructor
 * stores it under includeBaseRlv and again under inclRlv, so both names refer to the same binding
 * object.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BasicFragCustomerOpCooperationBinding extends ViewDataBinding {
  @NonNull
  public final IncludeBaseRlvBinding includeBaseRlv;

  /**
   * The name the screen reads the included list under.
   */
  @NonNull
  public final IncludeBaseRlvBinding inclRlv;

  public BasicFragCustomerOpCooperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeBaseRlvBinding includeBaseRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBaseRlv = includeBaseRlv;
    this.inclRlv = this.includeBaseRlv;
  }
}
