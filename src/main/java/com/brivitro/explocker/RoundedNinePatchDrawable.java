/*
 * Nine-patch drawable wrapper that, when clipping is on, draws through a clip path.
 */
package com.brivitro.explocker;

import android.graphics.Canvas;
import android.graphics.drawable.NinePatchDrawable;

public class RoundedNinePatchDrawable extends DrawableWrapper2 {
    public RoundedNinePatchDrawable(NinePatchDrawable ninePatchDrawable) {
        super(ninePatchDrawable);
    }

    @Override
    public void draw(Canvas canvas) {
        Callbacks.onDraw();
        if (!shouldClip()) {
            super.draw(canvas);
        } else {
            buildClipPath();
            applyClip();
            // Saving before clipPath and restoring to that count afterwards keeps the clip from
            // affecting later drawing on the same canvas.
            int saveCount = canvas.save();
            canvas.clipPath(clipPath);
            super.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
        Callbacks.onDraw();
    }
}
