/*
 * Draws a scanning viewfinder: a mask colour over everything outside a centred framing rectangle,
 * plus an L-shaped mark at each of its four corners. Colours and sizes are read from resources
 * when fields are initialised, then turned into paints by initPaints in each constructor.
 * updateFramingRect builds the rectangle from the view size, the square flag, the ratio fields and
 * the display's shape, and runs on every onSizeChanged. onDraw draws nothing until that first
 * rectangle exists.
 */
package com.brivitro.framework.webapp.scan.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.brivitro.explocker.Colors;
import com.brivitro.explocker.ResourceIds;

/**
 * 自定义view，实现扫码窗口的显示
 */

public class ZWACenterFinderView extends View {

    public static final int[] laserAlphas = {0, 64, 128, 192, 255, 192, 128, 64};
    /**
     * Field initialisers run after the super constructor and before the constructor body, so these
     * resource values are ready when initPaints copies them.
     */
    public final int laserColorRes = getResources().getColor(Colors.zwa_viewfinder_laser);
    public final int maskColorRes = getResources().getColor(Colors.zwa_viewfinder_mask);
    public final int borderColorRes = getResources().getColor(Colors.zwa_viewfinder_border);
    /**
     * Border width and corner length come from integer resources in dp and are turned into pixels
     * by dpToPx in initPaints.
     */
    public final int borderWidthRes = getResources().getInteger(ResourceIds.zwa_viewfinder_border_width);
    public final int cornerLengthRes = getResources().getInteger(ResourceIds.zwa_viewfinder_border_length);
    /**
     * Added after centring: with a view height of 1000 and a frame height of 600 the top is 200,
     * and a topOffset of 50 makes it 250.
     */
    public int topOffset = 0;//扫码区域框的垂直偏移距离，默认居中，增大值向下移动，减小值向上移动

    /**
     * Read only in updateFramingRect, so a change to this or to the ratio fields shows only after
     * that method runs again and the view redraws.
     */
    public boolean square = true;                  // 是否正方形
    public int laserColor;                     // 激光线的颜色
    public int maskColor;                      // mask的颜色
    public int borderColor;                    // 边框颜色
    public int borderWidth;                    // 边框宽度
    public int cornerLength;                   // 四角边框的长度
    /**
     * Read only in initPaints, so setting it after construction changes nothing until initPaints
     * is called again.
     */
    public boolean roundJoin = true;          //边框是否圆角
    public Rect framingRect;                    // 扫码区域框的位置
    public Paint laserPaint;                   // 激光笔的paint
    public Paint maskPaint;                    // 蒙板部分的paint
    public Paint borderPaint;                  // 边框的paint

    public float landscapeWidthRatio = 0.8f; // 竖屏时，扫码区域框宽度和视图宽度的比例
    public float landscapeAspectRatio = 0.75f; // 竖屏时，扫码区域框宽高比值
    public float portraitHeightRatio = 0.8f; // 非竖屏时，扫码区域框高度和视图高度比值
    public float portraitAspectRatio = 0.75f;  // 非竖屏时，扫码区域框宽高比值
    /**
     * Used for both sides when square is true: in a portrait display with a 1080 px wide view the
     * frame is 864 by 864.
     */
    public float squareRatio = 0.8f;



    public ZWACenterFinderView(Context context) {
        super(context);

        initPaints();
    }

    public ZWACenterFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }


    // 二维码扫码框架矩阵
    public Rect getFramingRect() {
        return framingRect;
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (getFramingRect() == null) {
            return;
        }

        drawViewfinder(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateFramingRect();    // 更新扫描区域
    }


    /**
     * 校正扫描区域框位置
     */
    public final void updateFramingRect() {
        // 获取视图尺寸
        Point viewResolution = new Point(getWidth(), getHeight());

        // Orientation comes from the whole default display, not from this view's own size.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        int orientation = 0;
        if (display.getWidth() == display.getHeight()) {
            orientation = Configuration.ORIENTATION_SQUARE;
        } else if (display.getWidth() < display.getHeight()) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        }

        int width;
        int height;

        if (square) {
            // A square display takes the same branch as landscape, so the frame is sized from the
            // view height.
            if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                width = (int) (viewResolution.y * squareRatio);
            } else {
                width = (int) (viewResolution.x * squareRatio);
            }
            height = width;
        } else {
            if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                // Example for a non-portrait display with a view height of 800: height is 640 and
                // width is 480, each cut down to a whole number.
                height = (int) (viewResolution.y * portraitHeightRatio);
                width = (int) (portraitAspectRatio * height);
            } else {
                // Example for portrait with a view width of 1080: width is 864 and height is 864 /
                // 0.75 = 1152.
                width = (int) (viewResolution.x * landscapeWidthRatio);
                height = (int) ((width + 0.0f) / landscapeAspectRatio);
            }
        }

        // 居中显示
        int leftOffset = viewResolution.x / 2 - width / 2;
        // This local shadows the field of the same name, and the field is added as an extra
        // vertical shift.
        int topOffset = viewResolution.y / 2 - height / 2 + this.topOffset;
        framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        // 激光线的画笔
        laserPaint = new Paint();
        // Not used by drawViewfinder, which draws only the mask and the corners.
        laserPaint.setStyle(Paint.Style.FILL);

        // 扫描时蒙板的颜色
        maskPaint = new Paint();

        // 画边框的笔，边框是空心矩形
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        //边框抗锯齿
        borderPaint.setAntiAlias(true);

        laserColor = laserColorRes;
        maskColor = maskColorRes;
        borderColor = borderColorRes;
        // dpToPx rounds: a border of 3 dp at density 2.75 gives 8.25 + 0.5, cut down to 8 px.
        borderWidth = dpToPx(borderWidthRes);

        laserPaint.setColor(laserColor);
        maskPaint.setColor(maskColor);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        if (roundJoin) {
            borderPaint.setStrokeJoin(Paint.Join.ROUND);
        } else {
            borderPaint.setStrokeJoin(Paint.Join.BEVEL);
        }

        cornerLength = dpToPx(cornerLengthRes);
    }


    /**
     * 画出mask和四角边框
     *
     * @param canvas
     */
    private void drawViewfinder(Canvas canvas) {
        // 图像扫描区全尺寸（包括扫描框和mask）
        final int wholeWidth = canvas.getWidth();
        final int wholeHeight = canvas.getHeight();
        // 获取扫码区域
        final Rect frame = getFramingRect();

        // 绘制扫描区域外部的阴影
        canvas.drawRect(0, 0, wholeWidth, frame.top, maskPaint);
        // Together the four bands cover the view except the frame: one band above the frame, one
        // on each side of it, and one below it.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        canvas.drawRect(frame.right + 1, frame.top, wholeWidth, frame.bottom + 1, maskPaint);
        canvas.drawRect(0, frame.bottom + 1, wholeWidth, wholeHeight, maskPaint);

        //四角边框的显示
        Rect frames = getFramingRect();
        // The path is never reset, so each drawPath also redraws the corners added before it.
        Path path = new Path();
        //左上角
        path.moveTo(frames.left, frames.top + cornerLength);
        path.lineTo(frames.left, frames.top);
        path.lineTo(frames.left + cornerLength, frames.top);
        canvas.drawPath(path, borderPaint);
        //右上角
        path.moveTo(frames.right, frames.top + cornerLength);
        path.lineTo(frames.right, frames.top);
        path.lineTo(frames.right - cornerLength, frames.top);
        canvas.drawPath(path, borderPaint);
        //右下角
        path.moveTo(frames.right, frames.bottom - cornerLength);
        path.lineTo(frames.right, frames.bottom);
        path.lineTo(frames.right - cornerLength, frames.bottom);
        canvas.drawPath(path, borderPaint);
        //左下角
        path.moveTo(frames.left, frames.bottom - cornerLength);
        path.lineTo(frames.left, frames.bottom);
        path.lineTo(frames.left + cornerLength, frames.bottom);
        canvas.drawPath(path, borderPaint);
    }


    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel, since the cast
     * drops the fraction.
     */
    public final int dpToPx(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
