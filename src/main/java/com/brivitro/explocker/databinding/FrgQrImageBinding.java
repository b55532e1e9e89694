/*
 * Abstract binding for a QR screen that exposes a QR image view, its container and a bindable
 * click wrapper item. The constructor stores the QR image and the container; setItem is left to
 * the subclass, which binds the item's click to these two views.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

public abstract class FrgQrImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final LinearLayout qrContainer;

  @Bindable
  public ViewClickWrapper item;

  public FrgQrImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginDetailTv, TextView loginTv, ImageView qrImg, LinearLayout qrLl,
      ImageView qrImage, LinearLayout qrContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrImage = qrImage;
    this.qrContainer = qrContainer;
  }

  public abstract void setItem(@Nullable ViewClickWrapper item);
}
