/*
 * An ImageView that draws only inside a centred circle by clipping the canvas in onDraw before the
 * normal image drawing runs.
 */
package com.brivitro.framework.zrn.components.brick.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像：内容裁成以视图中心为圆心、短边为直径的圆
 */
public class ZRNMosaicsRoundCircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public ZRNMosaicsRoundCircleImageView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 200x100 view the radius is 50 and the centre is (100, 50), so the circle touches
        // the top and bottom edges and leaves the sides empty.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
