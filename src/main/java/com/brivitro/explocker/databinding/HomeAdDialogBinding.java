/*
 * Base binding for an ad dialog layout with a close image, an image and a text view. It declares
 * no fields, so callers reach these views through the binding's root.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeAdDialogBinding extends ViewDataBinding {
  public HomeAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView welcomeAdClose, ImageView welcomeAdImg, TextView welcomeAdTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
