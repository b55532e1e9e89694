/*
 * Passes its component, root and local field count straight to ViewDataBinding and keeps no views
 * or variables of its own.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the bare list layout.
 */
public abstract class IncludeBaseRecycleBinding extends ViewDataBinding {
  public IncludeBaseRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
