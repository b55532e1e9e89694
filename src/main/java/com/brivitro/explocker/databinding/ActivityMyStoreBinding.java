package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 我的门店
 *
 * The screen finds its views by id, so the binding keeps none.
 */
public abstract class ActivityMyStoreBinding extends ViewDataBinding {
  public ActivityMyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
