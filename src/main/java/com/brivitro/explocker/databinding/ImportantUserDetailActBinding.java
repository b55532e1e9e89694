package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 重要客户详情
 *
 * The screen finds its views by id, so the binding keeps none.
 */
public abstract class ImportantUserDetailActBinding extends ViewDataBinding {
  public ImportantUserDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
