package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 首页 -- 我的
 *
 * The screen finds its views by id, so the binding keeps none.
 */
public abstract class HomepageFrgMineBinding extends ViewDataBinding {
  public HomepageFrgMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
