/*
 * Subclasses supply a layout id and ids for loading, error and empty-hint views; layoutVersion
 * starts at 1 and dirty at false.
 */
package com.brivitro.explocker;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public abstract class ViewResources {
  public abstract @LayoutRes int getLayoutResId();

  public abstract @IdRes int getLoadingId();

  public abstract @IdRes int getErrorId();

  public abstract @IdRes int getEmptyHintId();

  public int layoutVersion = 1;

  public boolean dirty = false;
}
