/*
 * Masks the preview outside a centred square, marks the square's corners and, while the laser is
 * enabled, sweeps a laser line down it. onSizeChanged sets the framing rect from the view size and
 * resets the laser to its top. onDraw reads both, so nothing is drawn before the first layout.
 */
package com.brivitro.framework.fastscan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The scanner's view finder with a square frame in the middle of the preview (for QR codes): the rest of the preview is masked, the frame's corners are
 * marked and, when enabled, a laser line sweeps it. Codes are read inside the frame.
 */
public class CenterFinderView extends BaseViewFinder {
    /**
     * The laser's current top edge, moved 6 px on each drawn frame.
     */
    private int laserY;

    public CenterFinderView(Context context) {
        super(context);
        mFinderMaskPaint = new Paint();
        mFinderMaskPaint.setColor(mDefaultMaskColor);
        mBorderPaint = new Paint();
        mBorderPaint.setColor(mDefaultBorderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mDefaultBorderStrokeWidth);
        mLaserPaint = new Paint();
        mLaserPaint.setColor(mDefaultLaserColor);
        mBorderLineLength = mDefaultBorderLineLength;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The side is two thirds of the shorter edge. For a 1080x1920 view that gives a side of
        // 720, a left of 180 and a top of 600 plus the offset.
        int width = Math.min(w, h) * 2 / 3;
        int height = width;
        int left = (w - width) / 2;
        int top = (h - height) / 2 + mViewFinderOffset;
        mFramingRect = new Rect(left, top, left + width, top + height);
        laserY = top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = mFramingRect;
        if (frame == null) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // Four bands (above, left, right and below) cover everything outside the frame without
        // drawing over it.
        canvas.drawRect(0, 0, w, frame.top, mFinderMaskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mFinderMaskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, mFinderMaskPaint);
        canvas.drawRect(0, frame.bottom, w, h, mFinderMaskPaint);
        int len = mBorderLineLength;
        // Each corner gets two lines of length len, one along each edge that meets there.
        canvas.drawLine(frame.left, frame.top, frame.left + len, frame.top, mBorderPaint);
        canvas.drawLine(frame.left, frame.top, frame.left, frame.top + len, mBorderPaint);
        canvas.drawLine(frame.right, frame.top, frame.right - len, frame.top, mBorderPaint);
        canvas.drawLine(frame.right, frame.top, frame.right, frame.top + len, mBorderPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left + len, frame.bottom, mBorderPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left, frame.bottom - len, mBorderPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right - len, frame.bottom, mBorderPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right, frame.bottom - len, mBorderPaint);
        if (isEnabledLaser) {
            // Steps 6 px and wraps to the frame top once the next step would pass the bottom. A
            // 720 px frame takes 120 steps per sweep.
            laserY = laserY + 6 > frame.bottom ? frame.top : laserY + 6;
            canvas.drawRect(frame.left + 2, laserY, frame.right - 2, laserY + 2, mLaserPaint);
            // Only the frame area is redrawn, 20 ms later, so the sweep keeps running for as long
            // as the laser stays enabled.
            postInvalidateDelayed(20, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
