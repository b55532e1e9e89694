/*
 * Holds a Paint, text settings and a drawing scale that starts at 1.0.
 */
package com.brivitro.explocker;

import android.graphics.Paint;

public class PaintState {

    /**
     * Static, so every instance shares it.
     */
    public static final FillStyle fillConfig = new FillStyle();
    public static final StrokeStyle strokeConfig = new StrokeStyle();
    public EmptyPlaceholder2 textConfig = new EmptyPlaceholder2();
    public Paint paint;
    public float scale = 1.0f;

}
