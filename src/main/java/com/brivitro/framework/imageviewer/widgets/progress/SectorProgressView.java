/*
 * Draws a progress indicator whose size follows the view. setProgerss stores a clamped value and
 * invalidates the view, and onDraw then paints a ring and a pie sector with one shared Paint,
 * switching its style between stroke and fill on each draw.
 */
package com.brivitro.framework.imageviewer.widgets.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator of the viewer's pages: a ring with a filled sector for the progress (0 to 1).
 */
public class SectorProgressView extends View {

    public float progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public SectorProgressView(Context context) {
        this(context, null);
    }

    public SectorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setProgerss(float progress) {
        // Clamped to 0..1, so for example 1.5 draws a full circle and -0.2 draws none.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring thickness is a sixteenth of the shorter side; for a 64 by 64 view the stroke is
        // 4 and the oval spans 4 to 60 on both axes.
        float stroke = Math.min(getWidth(), getHeight()) / 16f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawOval(oval, paint);
        paint.setStyle(Paint.Style.FILL);
        // Starts at -90 degrees, which is twelve o'clock, and sweeps clockwise. useCenter true
        // makes a pie slice, so progress 0.25 fills a 90-degree sector.
        canvas.drawArc(oval, -90, 360 * progress, true, paint);
    }
}
