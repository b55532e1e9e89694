/*
 * Draws the scanner overlay above the camera preview. CameraManager supplies the framing
 * rectangle. Outside it the view paints a mask; on it the view draws a laser-colored border with
 * corner brackets and a scan-line bitmap that moves down the frame. Each draw schedules the next
 * one 20 ms later for the frame area only, which keeps the animation running. On the first draw
 * with a listener set, the listener is treated as a WebScanActivity and its page is reloaded with
 * the frame geometry appended.
 */
package com.brivitro.framework.scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.brivitro.explocker.CameraManager;
import com.brivitro.explocker.ScanColors;
import com.brivitro.explocker.ScanDrawables;
import com.brivitro.framework.webapp.scan.WebScanActivity;

public final class ViewfinderView extends View {

    public final Paint paint;
    public final int maskColor;
    public final int laserColor;
    public final Bitmap scanBitmap;
    // y轴，一直递增
    public int scanLineY;
    /**
     * Nothing is drawn until this is set, because onDraw returns early while it is null.
     */
    public CameraManager cameraManager;
    public ScanPreviewDrawListener drawListener;
    /**
     * Passed with the view height to getFramingRect; setOffset replaces it and redraws.
     */
    public int scanOffset = 5;//默认值

    /**
     * The colors and the scan-line bitmap are loaded once here and reused on every draw.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(ScanColors.viewfinder_mask);
        laserColor = resources.getColor(ScanColors.viewfinder_laser);
        scanBitmap = BitmapFactory.decodeResource(getResources(), ScanDrawables.oval);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }
        // Pixel sizes for the corner brackets: each arm is 36 px long and 6 px thick.
        int thickness = 6;
        int length = 36;
        // 中间的扫描框，你要修改扫描框的大小，去CameraManager里面修改
        final int width = getWidth();
        final int height = getHeight();
        final Rect frame = cameraManager.getFramingRect(height, scanOffset);
        // When no frame is returned, nothing is drawn and no redraw is scheduled, so the animation
        // resumes only after another invalidate, for example from setOffset.
        if (frame == null) {
            return;
        }
        // 通知外部Frame回调：把扫描框位置拼接到网页地址上
        if (drawListener != null) {
            // Any other listener type throws ClassCastException. frameReported makes the reload
            // happen once per activity, and not while it is finishing or has no WebView.
            WebScanActivity activity = (WebScanActivity) drawListener;
            if (!activity.isFinishing() && !activity.frameReported && activity.webView != null) {
                activity.frameReported = true;
                // The frame is appended as left,top,width,height, each passed through dpToPx. For
                // example, "page" becomes "page?frame=…", while "page?a=1" gets "&frame=…" because
                // it already has a query.
                String frameUrl = activity.url + (activity.url.contains("?") ? "&" : "?")
                        + "frame=" + activity.dpToPx(frame.left) + "," + activity.dpToPx(frame.top)
                        + "," + activity.dpToPx(frame.right - frame.left) + ","
                        + activity.dpToPx(frame.bottom - frame.top);
                activity.webView.loadUrl(frameUrl);
            }
        }
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        // The four mask rectangles cover everything outside the frame without overlapping it: the
        // top and bottom bands span the full width, and the side bands only the frame's height.
        paint.setColor(maskColor);
        // 上面
        canvas.drawRect(0, 0, w, frame.top, paint);
        // 左边
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        // 右边
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        // 下面
        canvas.drawRect(0, frame.bottom, w, h, paint);
        // 画边界框
        paint.setColor(laserColor);
        canvas.drawLine(frame.left, frame.top, frame.left + 1, frame.bottom, paint);
        canvas.drawLine(frame.left, frame.top, frame.right, frame.top + 1, paint);
        canvas.drawLine(frame.right, frame.top, frame.right + 1, frame.bottom, paint);
        canvas.drawLine(frame.left, frame.bottom, frame.right, frame.bottom + 1, paint);
        // 画四个角
        // 左上角
        canvas.drawRect(frame.left, frame.top, frame.left + thickness, frame.top + length, paint);
        // Each corner is two rectangles inside the frame, one 6 by 36 px and one 36 by 6 px,
        // forming an L.
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thickness, paint);
        // 右上角
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thickness, paint);
        canvas.drawRect(frame.right - thickness, frame.top, frame.right, frame.top + length, paint);
        // 左下角
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thickness, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - thickness, frame.left + length, frame.bottom, paint);
        // 右下角
        canvas.drawRect(frame.right - length, frame.bottom - thickness, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thickness, frame.bottom - length, frame.right, frame.bottom, paint);

        // 绘制中间的线（y轴，一直递增），每次刷新界面，绘制的间隔为3
        if (scanLineY >= frame.bottom - frame.top - scanBitmap.getHeight()) {
            // Wraps when the bitmap's top reaches frame height minus bitmap height. With a 600 px
            // frame and a 20 px bitmap, the top steps 0, 3, … 579; at 582 it resets, so the
            // bitmap's bottom never passes the frame.
            scanLineY = 0;
        }
        Matrix matrix = new Matrix();
        // Scale comes first and translation second, so the offset is not scaled. A 600 px frame
        // over a 300 px wide bitmap gives an x scale of 2.0 and a y scale of 1.
        matrix.postScale((float) frame.width() / scanBitmap.getWidth(), 1);//水平放大图片，竖直不变
        matrix.postTranslate(frame.left, frame.top + scanLineY);
        canvas.drawBitmap(scanBitmap, matrix, paint);
        // 3 px per 20 ms redraw moves the line about 150 px per second. The invalidated area is
        // the frame plus 6 px on each side, which also covers the border lines drawn one pixel
        // past the right and bottom edges.
        scanLineY += 3;
        // 只刷新扫描框的内容，其他地方不刷新
        postInvalidateDelayed(20L, frame.left - 6, frame.top - 6, frame.right + 6, frame.bottom + 6);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * Invalidating here also restarts the redraw loop if an earlier draw stopped on a null frame.
     */
    public void setOffset(int offset) {
        this.scanOffset = offset;
        invalidate();
    }

    public void setScanPreViewDrawListener(ScanPreviewDrawListener listener) {
        this.drawListener = listener;
    }

    /**
     * Set the alpha value for the view and background.
     *
     * @param viewAlpha The alpha value, from 0.0f (completely transparent) to 1.0f
     */
    public void setViewAlpha(float viewAlpha) {
        if (getBackground() != null) {
            // .mutate() as background may have been inflated from a constant state, causing this view to
            // actually affect all other views.
            getBackground().mutate().setAlpha((int) (255.0f * viewAlpha));
        }
        // The view alpha is applied on top of the background alpha. At 0.3 the background becomes
        // (int) 76.5, which is 76 of 255, and the whole view is drawn at 30% again.
        setAlpha(viewAlpha);
    }

    /**
     * Declares no methods. onDraw uses an object of this type only after casting it to
     * WebScanActivity.
     */
    public interface ScanPreviewDrawListener {
    }
}
