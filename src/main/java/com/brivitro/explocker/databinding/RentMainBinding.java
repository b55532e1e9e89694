/*
 * Declares the binding type for a screen with an included list binding, an image, a title text and
 * one bindable ViewClickWrapper item. The constructor receives six views but keeps only the
 * included binding, the image and the title. The base layout, back image and container are passed
 * in but not stored.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

public abstract class RentMainBinding extends ViewDataBinding {
  @NonNull
  public final IncludeBaseRlvBinding baseRlv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ViewClickWrapper mItem;

  public RentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseLayout, IncludeBaseRlvBinding baseRlv, ImageView imageBack,
      ImageView image, TextView titleText, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRlv = baseRlv;
    this.image = image;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable ViewClickWrapper item);

  @Nullable
  public ViewClickWrapper getItem() {
    return mItem;
  }
}
