package com.brivitro.iamaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The frame of the account screens: the toolbar and the container the screen's fragment goes in.
 */
public abstract class IamaccountGenericBinding extends ViewDataBinding {
  @NonNull
  public final IamaccountToolbarBinding toolbar;

  public IamaccountGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IamaccountToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
