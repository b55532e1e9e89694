/*
 * Wraps another drawable and draws it rotated about the center of its bounds, so it keeps
 * spinning. draw asks for the next tick through scheduleSelf. run advances the angle and
 * invalidates, which causes draw to run again. The scheduled flag keeps at most one tick pending.
 */
package com.brivitro.explocker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.util.Objects;

/**
 * 持续旋转的Drawable
 */
public class SpinnerDrawable extends ProxyDrawableWrapper implements Runnable {
    private static final int DELAY_MILLI = 20;

    /**
     * Milliseconds per full turn; it is the divisor of each step, so it must be nonzero.
     */
    public int period;
    public float rotation = 0.0f;
    public boolean clockwise;
    public boolean scheduled = false;

    public SpinnerDrawable(Drawable d, int period) {
        super(Objects.requireNonNull(d));

        this.period = period;
        this.clockwise = true;
    }

    @Override
    public void draw(Canvas canvas) {
        int restoreCount = canvas.save();
        Rect bounds = getBounds();
        int width = bounds.right - bounds.left;
        int height = bounds.bottom - bounds.top;
        int centerX = width / 2 + bounds.left;
        int centerY = height / 2 + bounds.top;
        float rotation = this.rotation;
        // Counterclockwise mirrors the angle: 90 degrees is drawn as 270.
        if (!clockwise) {
            rotation = 360 - rotation;
        }
        canvas.rotate(rotation, centerX, centerY);
        if (drawable != null) {
            drawable.draw(canvas);
        }
        canvas.restoreToCount(restoreCount);
        // Cleared in run, so the next draw after a tick schedules exactly one more.
        if (!scheduled) {
            scheduled = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + DELAY_MILLI);
        }
    }

    @Override
    public void run() {
        scheduled = false;
        // Step is 20 ms / period of a full turn, in fractional degrees. For example, period
        // 1000 gives 7.2 degrees per tick.
        rotation += DELAY_MILLI / (float) period * 360f;
        invalidateSelf();
    }
}
