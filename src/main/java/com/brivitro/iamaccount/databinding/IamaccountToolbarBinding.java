/*
 * Holds the typed reference to a layout whose root is a CenteredToolbar; the generated subclass
 * passes that root view in, and it stays fixed for the binding's life.
 */
package com.brivitro.iamaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivitro.iamaccount.widget.CenteredToolbar;

public abstract class IamaccountToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CenteredToolbar toolbar;

  public IamaccountToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenteredToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
