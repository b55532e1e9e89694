/*
 * LinearLayout that paints a row of page dots over its children: one unselected bitmap per page,
 * plus one selected bitmap that slides with the scroll offset. Both bitmaps are decoded from app
 * resources and scaled to 15 dp squares in the constructor. The spacing is also 15 dp, so
 * neighbouring dots touch edge to edge. Callers write pageCount, currentPage and positionOffset
 * directly. Nothing here invalidates the view, so a redraw has to be triggered from outside.
 */
package com.brivitro.framework.imageviewer.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.explocker.AppResources;

public class PagerIndicator extends LinearLayout {
    public Bitmap normalBitmap;  // 普通状态的点的图片
    public Bitmap selectedBitmap;  // 选中状态的点的图片
    public Paint paint;
    public int dotSpacing;  // 点的间距
    public int pageCount = 1;  // 总页数
    public int currentPage = 0;  // 当前页数
    /**
     * Fraction from 0 to 1 scrolled toward the next page. It is added to currentPage so the
     * selected dot can sit between two positions.
     */
    public float positionOffset = 0;  // 当前页面滚动的偏移量

    public Context context;

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        paint = new Paint();
        dotSpacing = dpToPx(this.context, 15);  // 设置点的间距

        // 加载点的图片资源
        normalBitmap = scaleBitmap(BitmapFactory.decodeResource(getResources(), AppResources.icon_point_n), dpToPx(this.context, 15));
        selectedBitmap = scaleBitmap(BitmapFactory.decodeResource(getResources(), AppResources.icon_point_c), dpToPx(this.context, 15));
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Left edge of the first dot. The selected dot uses the same origin, so it lines up with
        // the row.
        int startX = ExplockerUtils.computeQuotient(pageCount, dotSpacing, getMeasuredWidth(), 2);

        // 绘制普通状态的点
        for (int i = 0; i < pageCount; i++) {
            float x = startX + i * dotSpacing;
            // Drawn at y 0, so the dots hug the top edge of the view.
            canvas.drawBitmap(normalBitmap, x, 0, paint);
        }

        // 绘制选中状态的点
        float selectedX = startX + (currentPage + positionOffset) * dotSpacing;
        canvas.drawBitmap(selectedBitmap, selectedX, 0, paint);
    }

    public final int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 15 dp at density
        // 3.0 gives 45 px.
        return (int) (dp * scale + 0.5f);
    }

    public final Bitmap scaleBitmap(Bitmap originalBitmap, int desiredSize) {
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        // Separate X and Y factors force a desiredSize square, which stretches any non-square
        // source.
        float scaleX = (float) desiredSize / originalWidth;
        float scaleY = (float) desiredSize / originalHeight;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);

        // The last argument enables filtering, which smooths the image when it is scaled.
        Bitmap scaledBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalWidth, originalHeight, matrix, true);

        int newWidth = scaledBitmap.getWidth();
        int newHeight = scaledBitmap.getHeight();
        Log.e("newWidth", "newWidth" + newWidth);
        Log.e("newHeight", "newHeight" + newHeight);

        return scaledBitmap;
    }
}
