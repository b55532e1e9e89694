package com.brivitro.explocker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * A {@link Resource2} wrapping a {@link BitmapDrawable}.
 */
public final class ye implements Resource2<BitmapDrawable>, yb {
  public final Resources resources;
  public final Resource2<Bitmap> bitmapResource;

  /**
   * Returns a new {@link ye} wrapping the given {@link Resource2} of {@link Bitmap}
   * if the given {@link Resource2} is non-null, and null otherwise.
   *
   * @param resources The resources to create the new {@link BitmapDrawable} with.
   * @param bitmapResource The resource to wrap.
   */
  @Nullable
  public static Resource2<BitmapDrawable> obtain(@NonNull Resources resources,
      @Nullable Resource2<Bitmap> bitmapResource) {
    // A null bitmapResource yields null instead of a wrapper, so callers can pass an absent bitmap
    // straight through.
    if (bitmapResource == null) {
      return null;
    }
    return new ye(resources, bitmapResource);
  }

  public ye(@NonNull Resources resources,
      @NonNull Resource2<Bitmap> bitmapResource) {
    // Only resources is checked for null here. Null bitmap input should go through obtain.
    this.resources = Objects.requireNonNull(resources, "Argument must not be null");
    this.bitmapResource = bitmapResource;
  }

  @NonNull
  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @NonNull
  @Override
  public BitmapDrawable get() {
    // Every call builds a new BitmapDrawable around whatever bitmapResource.get() returns.
    return new BitmapDrawable(resources, bitmapResource.get());
  }

  @Override
  public int getSize() {
    // Size and recycling come from the wrapped bitmap resource; this wrapper adds nothing of its
    // own.
    return bitmapResource.getSize();
  }

  @Override
  public void recycle() {
    bitmapResource.recycle();
  }

  @Override
  public void initialize() {
    // Initialization is passed on only when the wrapped resource implements yb. Otherwise it does
    // nothing.
    if (bitmapResource instanceof yb) {
      ((yb) bitmapResource).initialize();
    }
  }
}
