/*
 * Builds a transform matrix that scales by the given x and y factors and then moves the result to
 * the parent rectangle's top-left corner, snapped to whole pixels.
 */
package com.brivitro.explocker;

import android.graphics.Matrix;
import android.graphics.Rect;

public class FitXYScaleType extends mp {

    public static final np INSTANCE = new FitXYScaleType();

    @Override
    public void getTransformImpl(
            final Matrix outTransform,
            final Rect parentRect,
            final int parentWidth,
            final int parentHeight,
            final float focusX,
            final float focusY,
            final float scaleX,
            final float scaleY) {
        final float left = parentRect.left;
        final float top = parentRect.top;

        outTransform.setScale(scaleX, scaleY);
        // truncate the positive value
        outTransform.postTranslate((int) (left + 0.5f), (int) (top + 0.5f));
    }

    @Override
    public String toString() {
        return "fit_xy";
    }
}
