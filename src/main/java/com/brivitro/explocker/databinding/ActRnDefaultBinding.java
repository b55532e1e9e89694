package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * React Native 页面的容器
 *
 * The screen finds its views by id, so the binding keeps none.
 */
public abstract class ActRnDefaultBinding extends ViewDataBinding {
  public ActRnDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
