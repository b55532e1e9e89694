/*
 * Exposes the photo list screen's RecyclerView as a field, filled by the generated subclass from
 * the view with id recyclerView.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 照片列表
 */
public abstract class ActivityPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
