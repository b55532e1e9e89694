/*
 * Draws an animated scanning overlay: a horizontal line steps down the framing rectangle each
 * frame over a fading tint, then the view schedules its own redraw. onSizeChanged builds the
 * rectangle from the view size, and onDraw reads it and advances scanFrame. A missing rectangle or
 * a false scanning flag stops both the drawing and the redraw loop.
 */
package com.prirato.adapter_kdcs.scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import com.brivitro.framework.fastscan.BaseViewFinder;

public class ScannerViewFinderView extends BaseViewFinder {
    /**
     * Index of the current line position; the line sits scanStepSize pixels per step below the
     * frame top.
     */
    public int scanFrame = 2;
    public int scanStepSize = 10;
    public int margin;
    public Paint paint;
    public int paintColor = Color.parseColor("#27E3F3");
    public Rect frameRect;
    public boolean scanning = true;
    public ScannerViewFinderView(Context context) {
        super(context);
        margin = 32;
        paint = new Paint();
        paint.setColor(paintColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public Rect getFramingRect() {
       return frameRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning here also skips postInvalidateDelayed, so the animation halts until something
        // else invalidates the view.
        if (getFramingRect() == null || !scanning) return;
        Rect frame = getFramingRect();
        int top = frame.top;
        int left = frame.left;
        int right = frame.right;
        int bottom = frame.bottom;

        int size = frame.bottom - frame.top;

        // Restart the scan line once it reaches the bottom of the frame
        if (scanFrame >= size/scanStepSize) {
            scanFrame = 0;
        }

        // For example, top 0, step 10 and scanFrame 7 give y = 70.
        int currentHeight = top + (scanStepSize * scanFrame);
        @SuppressLint("DrawAllocation") Paint paint = new Paint();

        // Fading trail above the scan line
        @SuppressLint("DrawAllocation") Shader opacity = new LinearGradient(0, 0, 0, currentHeight,
                new int[]{
                        Color.parseColor("#0027E3F3"),
                        Color.parseColor("#2627E3F3")
                }, null, Shader.TileMode.CLAMP);
        // The gradient runs from y 0 down to the line, so the tint is strongest just above the
        // line.
        paint.setShader(opacity);
        canvas.drawRect(left,
                  top,
                right,
                  currentHeight, paint);

        @SuppressLint("DrawAllocation") Paint linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(6);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(Color.parseColor("#27E3F3"));
        // The ends are inset 6 px, matching the stroke width, so the rounded caps stay inside the
        // frame.
        canvas.drawLine(left + 6, top + (scanStepSize * scanFrame), right - 6, top + (scanStepSize * scanFrame), linePaint);

        // Redraws about 1 ms later, limited to the frame grown by 10 px on each side.
        postInvalidateDelayed(
                1L,
                left - 10,
                top - 10,
                right + 10,
                bottom + 10
        );

        scanFrame++;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        synchronized (this) {
            // Insets the rectangle by margin px on the left and right over the full height; a
            // width of 1080 gives left 32 and right 1048.
            frameRect = new Rect(margin, 0 ,getWidth() - margin, getHeight());
        }
    }
}
