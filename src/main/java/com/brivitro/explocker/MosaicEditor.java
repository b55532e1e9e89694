/*
 * Keeps a source bitmap, the image and display rectangles placing it in the view, and a list of
 * edit items, moving them through one shared Matrix that each method resets before use. fitToSize
 * scales and centers the image on its first usable call and afterwards only recenters it. scaleAll
 * maps both rectangles and every item's frame by one scale, and setMirrored rotates every item's
 * frame; each then moves the items so their pivots follow the frame centers. showItem and
 * dismissItem shift items between the list and activeItem, and drawItems paints listed items that
 * are not showing.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class MosaicEditor {

    /**
     * Shared 100 by 100 ARGB_8888 bitmap that each new editor starts with as sourceBitmap. This
     * gives getScale and fitToSize a nonzero width and height before another bitmap is assigned.
     */
    public static final Bitmap placeholderBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);

    public DrawMode mode;
    public boolean mirrored;
    public Bitmap sourceBitmap;
    public Bitmap mosaicBitmap;
    public Paint mosaicPaint;
    public Paint maskPaint;
    public Paint strokePaint;
    public RectF viewRect;
    public boolean fitted;
    /**
     * imageRect and displayRect start from the same bitmap bounds in fitToSize, and scaleAll and
     * fitToSize map both with the same matrix, so they move together there.
     */
    public RectF imageRect;
    public RectF displayRect;
    public RectF scratchRect;
    public ClipHandler.Callback callback;
    public RectF clipRect;
    public float initialAngle;
    public float rotationAngle;
    public float mirrorAngle;
    public boolean flagF;
    public boolean flagG;
    public List<EditItem> items;    //显示项
    public EditItem activeItem;  //活动项
    public List<EditAction> undoActions;
    public List<EditAction> redoActions;
    public Matrix matrix;
    public Path clipPath;
    public ClipWindow shapeHelper;

    public boolean drawEnabled;

    public MosaicEditor() {
        this.imageRect = new RectF();
        this.displayRect = new RectF();
        this.scratchRect = new RectF();
        this.clipRect = new RectF();
        this.initialAngle = 0f;
        this.rotationAngle = 0f;
        this.mirrorAngle = 0f;
        this.flagF = false;
        this.flagG = false;
        this.drawEnabled = true;
        this.clipPath = new Path();

        this.mode = DrawMode.NONE;
        this.mirrored = mode == DrawMode.CLIP;
        this.viewRect = new RectF();
        this.fitted = false;
        this.items = new ArrayList<EditItem>();
        this.undoActions = new ArrayList<>();
        this.redoActions = new ArrayList<>();
        this.matrix = new Matrix();

        shapeHelper = new ClipWindow();

        clipPath.setFillType(Path.FillType.WINDING);

        // Red 10-pixel stroke with round caps and joins plus a 10-pixel corner effect, so drawn
        // paths show rounded bends.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(10f);
        strokePaint.setColor(Color.RED);
        strokePaint.setPathEffect(new CornerPathEffect(10f));
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);

        sourceBitmap = placeholderBitmap;

        if (mode == DrawMode.CLIP) {
            this.createMaskPaint();
        }
    }

    /**
     * 显示项目
     */
    public final void showItem(EditItem item) {
        if (item == null) {
            return;
        }

        dismissItem(activeItem);   //取消当前显示的项

        // A showing item becomes activeItem and is taken out of items, so drawItems no longer
        // visits it. An item not yet showing only gets show() called here and is not made active.
        if (item.isShowing()) {
            activeItem = item;
            items.remove(item);
        } else {
            item.show();
        }
    }

    /**
     * 隐藏某项
     */
    public final void dismissItem(EditItem item) {
        if (item == null) {
            return;
        }

        // A showing item only gets dismiss() called. An item not showing is put back into items
        // once, since contains() blocks duplicates, and stops being activeItem if it was.
        if (item.isShowing()) {
            item.dismiss();
        } else {
            if (!items.contains(item)) {
                items.add(item);
            }
            if (activeItem == item) {
                activeItem = null;
            }
        }
    }

    /**
     * 绘制所有项
     */
    public void drawItems(Canvas canvas) {
        release: {
            // With no items, the break skips both the outer save and its restore, leaving the
            // canvas untouched.
            if (items.isEmpty()) break release;

            canvas.save();
            for (EditItem item : items) {
                if (item.isShowing()) continue;

                // Each item's content is moved to (x, y), then scaled and rotated about (x +
                // pivotX, y + pivotY). For example, x 50, y 20, pivot 10, 10 and scale 2 give a
                // pivot of (60, 30), and the content origin lands at (40, 10).
                final float pivotX = item.getX() + item.getPivotX();
                final float pivotY = item.getY() + item.getPivotY();

                // save and restore around concat keep one item's transform from carrying into the
                // next.
                canvas.save();
                matrix.setTranslate(item.getX(), item.getY());
                matrix.postScale(item.getScale(), item.getScale(), pivotX, pivotY);
                matrix.postRotate(item.getRotation(), pivotX, pivotY);
                canvas.concat(matrix);
                item.drawContent(canvas);
                canvas.restore();
            }
            canvas.restore();
        }
    }

    /**
    * 缩放所有item
    */
    public void scaleAll(float scale, float focusX, float focusY) {
        // A scale of exactly 1 returns at once, leaving rectangles and items unchanged.
        if (scale == 1f) {
            return;
        }

        // When displayRect's longer side is 10000 or more, or its shorter side 500 or less, the
        // requested factor is replaced by StringUtils.scaleOffset's result before use.
        if (Math.max(displayRect.width(), displayRect.height()) >= 10000f
                || Math.min(displayRect.width(), displayRect.height()) <= 500f) {
            scale = StringUtils.scaleOffset(1f, scale, 2f, scale);
        }

        matrix.setScale(scale, scale, focusX, focusY);

        matrix.mapRect(imageRect);
        matrix.mapRect(displayRect);
        imageRect.contains(displayRect);

        // Each item's frame is scaled about the focus, then x and y shift by the distance from the
        // old pivot point to the new frame center. For example, a frame center moving to (150,
        // 150) with the pivot at (100, 100) adds 50 to both.
        for (EditItem item : items) {
            matrix.mapRect(item.getFrame());
            float pivotX = item.getX() + item.getPivotX();
            float pivotY = item.getY() + item.getPivotY();
            item.addScale(scale);
            item.setX(item.getX() + item.getFrame().centerX() - pivotX);
            item.setY(item.getY() + item.getFrame().centerY() - pivotY);
        }
    }

    public void fitToSize(float w, float h) {
        // A zero width or height returns before viewRect is set, so a view not yet measured
        // changes nothing.
        if (w == 0 || h == 0) {
            return;
        }

        viewRect.set(0, 0, w, h);
        // On the first usable call, the rectangles restart from the bitmap bounds, are scaled by
        // StringUtils.fitScale about their own center, and are shifted so the display center meets
        // the view center.
        if (!fitted) {
            imageRect.set(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
            displayRect.set(imageRect);
            shapeHelper.setBounds(w, h);

            if (!displayRect.isEmpty()) {
                if (!displayRect.isEmpty()) {
                    float scaleX = viewRect.width() / displayRect.width();
                    float height = viewRect.height();
                    float scale = StringUtils.fitScale(displayRect, height, scaleX);
                    matrix.setScale(scale, scale, displayRect.centerX(), displayRect.centerY());
                    matrix.postTranslate(viewRect.centerX() - displayRect.centerX(), viewRect.centerY() - displayRect.centerY());
                    matrix.mapRect(imageRect);
                    matrix.mapRect(displayRect);
                }
                // fitted turns true only when the bitmap bounds are not empty, so an empty bitmap
                // sends the next call through this branch again.
                fitted = true;

                if (mode == DrawMode.CLIP) {
                    shapeHelper.applyClip(displayRect, mirrorAngle);
                }
            }
        } else {
            // Once fitted, a new view size only recenters. For example, a 1080 by 1920 view
            // (center 540, 960) with the display center at (540, 500) shifts both rectangles by
            // (0, 460).
            matrix.setTranslate(viewRect.centerX() - displayRect.centerX(), viewRect.centerY() - displayRect.centerY());
            matrix.mapRect(imageRect);
            matrix.mapRect(displayRect);
        }

        shapeHelper.setBounds(w, h);
    }

    public final void setMirrored(boolean mirrored) {
        // Passing the current value returns at once, so the items are rotated only on a real
        // change.
        if (mirrored == this.mirrored) {
            return;
        }

        float angle;
        // Turning mirroring on rotates by the negated rotationAngle, and turning it off rotates by
        // mirrorAngle, both about displayRect's center.
        if (mirrored) {
            angle = -rotationAngle;
        } else {
            angle = mirrorAngle;
        }
        matrix.setRotate(angle, displayRect.centerX(), displayRect.centerY());

        for (EditItem item : items) {
            // mapRect with a rotation stores the axis-aligned bounds of the rotated frame. The
            // item's rotation grows by the same angle, and x and y are set so the pivot sits at
            // that frame's center.
            matrix.mapRect(item.getFrame());
            item.setRotation(item.getRotation() + angle);
            item.setX(item.getFrame().centerX() - item.getPivotX());
            item.setY(item.getFrame().centerY() - item.getPivotY());
        }

        this.mirrored = mirrored;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public final void createMosaicBitmap() {
        // Returns if a mosaic bitmap already exists, there is no source, or mode is not MOSAIC, so
        // the bitmap is built at most once while mosaicBitmap stays set.
        if (mosaicBitmap != null || sourceBitmap == null || mode != DrawMode.MOSAIC) {
            return;
        }

        // Each side is the source side divided by 64, rounded, then raised to at least 8. For
        // example, 1920 by 1080 gives 30 by 17, and 300 by 200 gives 8 by 8.
        int mosaicWidth = Math.round(sourceBitmap.getWidth() / 64f);
        int mosaicHeight = Math.round(sourceBitmap.getHeight() / 64f);
        mosaicWidth = Math.max(mosaicWidth, 8);
        mosaicHeight = Math.max(mosaicHeight, 8);

        if (mosaicPaint == null) {
            mosaicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mosaicPaint.setFilterBitmap(false);
            // SRC_IN draws this paint's source only where the destination already has pixels, and
            // turning filtering off keeps block edges hard when a small bitmap is drawn larger.
            mosaicPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }

        // Passing false scales without smoothing, so the reduced bitmap keeps sharp single-color
        // cells.
        mosaicBitmap = Bitmap.createScaledBitmap(sourceBitmap, mosaicWidth, mosaicHeight, false);
    }

    public final void createMaskPaint() {
        // Created only once. 0xcc000000 is black at alpha 204 of 255, about 80 percent opaque, and
        // it fills whatever shape it paints.
        if (maskPaint == null) {
            maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setColor(0xcc000000);
            maskPaint.setStyle(Paint.Style.FILL);
        }
    }

    public float getScale() {
        // Ratio of on-screen image width to bitmap width: a 100-pixel bitmap shown 250 wide gives
        // 2.5. Before fitToSize, imageRect is empty and this returns 0.
        return imageRect.width() * 1.0f / sourceBitmap.getWidth();
    }

    public TransformState getRegionAt(float angle, float translateDiff) {
        RectF region = shapeHelper.getRegion(angle, translateDiff);
        // The rotation pivot is read from displayRect before mapRect overwrites displayRect with
        // the bounds of the region rotated by the negated rotationAngle, so every center read
        // afterwards belongs to that new rectangle.
        matrix.setRotate(-rotationAngle, displayRect.centerX(), displayRect.centerY());
        matrix.mapRect(this.displayRect, region);
        // The result pairs StringUtils.offsetFromCenter's horizontal value with a vertical offset
        // of displayRect's center minus the region's center plus translateDiff, along with the
        // current scale and rotationAngle.
        return new TransformState(
                StringUtils.offsetFromCenter(region, displayRect.centerX(), angle),
                displayRect.centerY() - region.centerY() + translateDiff,
                getScale(),
                rotationAngle
        );
    }
}
