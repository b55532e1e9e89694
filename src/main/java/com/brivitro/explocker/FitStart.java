/*
 * Scale type that scales content uniformly by the smaller of the two axis factors and pins it to
 * the parent rectangle's top-left corner; a shared INSTANCE is exposed, and toString names it
 * fit_start.
 */
package com.brivitro.explocker;

import android.graphics.Matrix;
import android.graphics.Rect;

public class FitStart extends AbstractScaleType {
    public static final ScaleType INSTANCE = new FitStart();

    /**
     * 以相同的比例缩放，使图片向左上角靠齐
     *
     * @param outTransform 需要设置的matrix
     * @param scaleX       水平放大的倍数
     * @param scaleY       垂直放大的倍数
     */
    @Override
    public void getTransformImpl(Matrix outTransform,
                                 Rect parentRect,
                                 int childWidth,
                                 int childHeight,
                                 float parentWidth,
                                 float parentHeight,
                                 float scaleX,
                                 float scaleY) {
        // 相同的缩放比
        float scale = Math.min(scaleX, scaleY);
        float dx = parentRect.left;
        float dy = parentRect.top;
        // Scale is set first and the translation posted after, so the offset is applied in parent
        // coordinates and is not itself scaled; e.g. scaleX 2 and scaleY 1.5 give 1.5 on both
        // axes.
        outTransform.setScale(scale, scale);
        outTransform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
    }

    @Override
    public String toString() {
        return "fit_start";
    }
}
