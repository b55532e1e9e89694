/*
 * Wraps a Drawable as a resource. Its class is the drawable's runtime class and its size is
 * estimated from the intrinsic dimensions.
 */
package com.brivitro.explocker;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableResource extends BaseDrawableResource<Drawable> {
  public DrawableResource(Drawable drawable) {
    super(drawable);
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Counts four bytes per pixel, so 100 by 50 gives 20000. A zero or negative product, for
    // example when one dimension is -1, is raised to 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
