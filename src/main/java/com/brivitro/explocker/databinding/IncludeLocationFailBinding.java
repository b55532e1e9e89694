package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the "location failed" bar. Its parent only shows, hides and clicks it.
 */
public abstract class IncludeLocationFailBinding extends ViewDataBinding {
  public IncludeLocationFailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
