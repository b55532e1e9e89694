/*
 * Geometry helpers for fitting one rectangle to another. fitCentered scales dstBounds in place and
 * centres it inside bounds with an optional margin. computeScaleAndOffset works out the scale and
 * shift that make dstBounds cover bounds. Every call to computeScaleAndOffset reuses the one
 * static Matrix.
 */
package com.brivitro.explocker;

import android.graphics.Matrix;
import android.graphics.RectF;

public class RectFitUtils {
  public static final Matrix scaleMatrix = new Matrix();

  public static void fitCentered(RectF bounds, RectF dstBounds, float minSpacing) {
    if (bounds.isEmpty() || dstBounds.isEmpty()) return;
    // A side keeps the minSpacing margin only when that dimension is at least twice minSpacing;
    // with spacing 20, width 30 gets no horizontal margin and width 100 keeps 20 on each side.
    float left = (bounds.width() < minSpacing * 2f) ? 0 : minSpacing;
    float right = (bounds.width() < minSpacing * 2f) ? 0 : minSpacing;
    float top = (bounds.height() < minSpacing * 2f) ? 0 : minSpacing;
    float bottom = (bounds.height() < minSpacing * 2f) ? 0 : minSpacing;

    float boundsWidth = bounds.width() - left - right;
    float boundsHeight = bounds.height() - top - bottom;

    float scale =
        ExplockerUtils.fitScale(dstBounds, boundsHeight, boundsWidth / dstBounds.width());

    // dstBounds is replaced by its scaled size at the origin and then moved so its centre lands on
    // the point scaleOffset gives for each axis.
    dstBounds.set(0, 0, scale * dstBounds.width(), scale * dstBounds.height());
    dstBounds.offset(
        ExplockerUtils.scaleOffset(left, right, 2, bounds.centerX()) - dstBounds.centerX(),
        ExplockerUtils.scaleOffset(top, bottom, 2, bounds.centerY()) - dstBounds.centerY());
  }

  public static ImageHoming computeScaleAndOffset(RectF bounds, RectF dstBounds, float pivotX,
      float pivotY) {
    ImageHoming result = new ImageHoming(0, 0, 1, 0);

    // If dstBounds already holds bounds, the initial result is returned unchanged.
    if (dstBounds.contains(bounds)) {
      return result;
    }

    // When dstBounds is smaller on either axis, it is scaled by the larger ratio so it covers
    // bounds on both; bounds 200x100 and dstBounds 100x80 give ratios 2 and 1.25, so the scale is
    // 2.
    if (dstBounds.width() < bounds.width() || dstBounds.height() < bounds.height()) {
      float scaleX = bounds.width() / dstBounds.width();
      float scaleY = bounds.height() / dstBounds.height();
      result.scale = Math.max(scaleX, scaleY);
    }

    RectF scaledImageBounds = new RectF();
    Matrix scaleMatrix = RectFitUtils.scaleMatrix;

    scaleMatrix.setScale(result.scale, result.scale, pivotX, pivotY);
    scaleMatrix.mapRect(scaledImageBounds, dstBounds);

    // After scaling about the pivot, each axis is shifted by the gap at one edge only: a scaled
    // left edge inside bounds moves the result left, otherwise a right edge short of bounds moves
    // it right.
    if (scaledImageBounds.left > bounds.left) {
      result.x += (bounds.left - scaledImageBounds.left);
    } else if (scaledImageBounds.right < bounds.right) {
      result.x += (bounds.right - scaledImageBounds.right);
    }
    if (scaledImageBounds.top > bounds.top) {
      result.y += (bounds.top - scaledImageBounds.top);
    } else if (scaledImageBounds.bottom < bounds.bottom) {
      result.y += (bounds.bottom - scaledImageBounds.bottom);
    }

    return result;
  }
}
