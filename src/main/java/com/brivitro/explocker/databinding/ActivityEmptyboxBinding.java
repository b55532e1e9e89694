package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 空箱查询
 *
 * The screen finds its views by id, so the binding keeps none.
 */
public abstract class ActivityEmptyboxBinding extends ViewDataBinding {
  public ActivityEmptyboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
