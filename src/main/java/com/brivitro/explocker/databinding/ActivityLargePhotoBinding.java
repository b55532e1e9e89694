package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 查看大图
 *
 * The screen finds its views by id, so the binding keeps none.
 */
public abstract class ActivityLargePhotoBinding extends ViewDataBinding {
  public ActivityLargePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
