/*
 * Declares callbacks that receive a transform matrix and a bounds rectangle.
 */
package com.brivitro.explocker;

import android.graphics.Matrix;
import android.graphics.RectF;

public interface MatrixBoundsCallback {
  public void applyMatrix(Matrix matrix);

  public void applyBounds(RectF bounds);
}
