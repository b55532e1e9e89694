// Stand-in for Baidu face's com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView: dims the
// camera preview around a circle where the face goes, ringed blue while the face is fine and grey
// while a hint is shown.
package com.baidu.idl.face.platform.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class FaceDetectRoundView extends View {
    private static final float RADIUS_RATIO = 0.33f;
    private static final float CENTER_Y_RATIO = 0.4f;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private boolean hinting = true;

    public FaceDetectRoundView(Context context) {
        this(context, null);
    }

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0xFFFFFFFF);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6f);
    }

    /** The square around the face circle for a screen of this width, in preview pixels. */
    public static Rect getPreviewDetectRect(int screenWidth, int previewHeight, int previewWidth) {
        float radius = screenWidth * RADIUS_RATIO;
        float scale = screenWidth == 0 ? 1f : (float) previewHeight / screenWidth;
        int centerX = previewHeight / 2;
        int centerY = (int) (previewWidth * CENTER_Y_RATIO);
        int half = (int) (radius * scale);
        return new Rect(centerX - half, centerY - half, centerX + half, centerY + half);
    }

    /** true while a hint is shown (grey ring), false while the face is fine (blue ring). */
    public void processDrawState(boolean hinting) {
        this.hinting = hinting;
        postInvalidate();
    }

    /** The square around the face circle, in this view's pixels. */
    public Rect getFaceRoundRect() {
        int radius = (int) (getWidth() * RADIUS_RATIO);
        int centerX = getWidth() / 2;
        int centerY = (int) (getHeight() * CENTER_Y_RATIO);
        return new Rect(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect round = getFaceRoundRect();
        float radius = round.width() / 2f;
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        maskPath.addCircle(round.centerX(), round.centerY(), radius, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
        ringPaint.setColor(hinting ? 0xFFBFBAC7 : 0xFF5977FF);
        canvas.drawCircle(round.centerX(), round.centerY(), radius, ringPaint);
    }
}
