/*
 * Declares decorating an underlying Drawable and reading a Drawable back.
 */
package com.brivitro.explocker;

import android.graphics.drawable.Drawable;

public interface DrawableDecorator {
  Drawable decorate(Drawable underlyingDrawable);

  Drawable getDrawable();
}
