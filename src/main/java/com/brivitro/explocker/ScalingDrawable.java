/*
 * Wraps a drawable and fits it into this drawable's bounds according to a ScaleType, keeping the
 * resulting matrix in drawMatrix. updateTransform recomputes that matrix whenever the wrapped
 * drawable, the bounds or the scale type change. refreshIfChanged rechecks before each draw or
 * transform in case the child's intrinsic size or a stateful scale type's state has moved. A null
 * drawMatrix means the child is drawn directly at its own bounds.
 */
package com.brivitro.explocker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 图片缩放的Drawable封装
 */
public class ScalingDrawable extends ProxyDrawableWrapper {

    public ScaleType scaleType;
    public Matrix transformMatrix;
    public Matrix drawMatrix;
    /**
     * Null makes updateTransform pass 0.5 for both axes to the scale type.
     */
    public PointF focusPoint = null;
    /**
     * Intrinsic size seen at the last updateTransform, which refreshIfChanged compares against to
     * detect a resized child.
     */
    public int intrinsicWidth = 0;
    public int intrinsicHeight = 0;
    /**
     * Last state read from a Stateful scale type, used to detect a change in that state.
     */
    public Object cachedState;

    public ScalingDrawable(Drawable drawable, ScaleType scaleType) {
        super(drawable);
        this.transformMatrix = new Matrix();
        this.scaleType = scaleType;
    }

    @Override
    public Drawable setDrawable(Drawable current) {
        Drawable drawable = super.setDrawable(current);
        updateTransform();
        return drawable;
    }

    /**
     * A child with no intrinsic size (zero or negative on either axis), a child already matching
     * the bounds, or FIT_BOUNDS all stretch the child to the bounds with no matrix. Otherwise the
     * child keeps its intrinsic size at the origin and the scale type's matrix maps it in, for
     * example a 50x50 image into 200x100 bounds.
     */
    public void updateTransform() {
        Drawable drawable = this.drawable;
        if (drawable == null) {
            intrinsicWidth = intrinsicHeight = 0;
            drawMatrix = null;
            return;
        }
        Rect bounds = getBounds();
        int dwidth = bounds.width();
        int dheight = bounds.height();
        int vwidth = intrinsicWidth = drawable.getIntrinsicWidth();
        int vheight = intrinsicHeight = drawable.getIntrinsicHeight();
        if (vwidth <= 0 || vheight <= 0) {
            drawable.setBounds(bounds);
            drawMatrix = null;
            return;
        }
        if (vwidth == dwidth && vheight == dheight) {
            drawable.setBounds(bounds);
            drawMatrix = null;
            return;
        }
        if (scaleType == ScaleType.FIT_BOUNDS) {
            drawable.setBounds(bounds);
            drawMatrix = null;
            return;
        }
        drawable.setBounds(0, 0, vwidth, vheight);
        scaleType.getTransform(transformMatrix, bounds, vwidth, vheight,
                (focusPoint != null) ? focusPoint.x : 0.5f, (focusPoint != null) ? focusPoint.y : 0.5f);
        drawMatrix = transformMatrix;
    }

    public final void refreshIfChanged() {
        boolean dirty = false;
        if (scaleType instanceof Stateful) {
            Object state = ((Stateful) scaleType).getState();
            // A null state counts as changed on every call, so such scale types recompute their
            // transform each time.
            dirty = (state == null || !state.equals(cachedState));
            cachedState = state;
        }
        dirty = dirty || (drawable != null &&
                ((intrinsicWidth != drawable.getIntrinsicWidth()) ||
                (intrinsicHeight != drawable.getIntrinsicHeight())));
        if (dirty) {
            updateTransform();
        }
    }

    public void setScaleType(ScaleType scaleType) {
        if (ActivityPresenter.equal(this.scaleType, scaleType)) {
            return;
        }
        this.scaleType = scaleType;
        // Clearing the cached state makes the next refresh compare against the new scale type's
        // state afresh.
        cachedState = null;
        updateTransform();
        invalidateSelf();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        updateTransform();
    }

    @Override
    public void transform(Matrix transform) {
        applyParentTransform(transform);
        refreshIfChanged();
        if (drawMatrix != null) {
            // preConcat applies drawMatrix to child coordinates before the parent transform.
            transform.preConcat(drawMatrix);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        refreshIfChanged();
        if (drawMatrix != null) {
            int saveCount = canvas.save();
            // Clipping stops scaled content that overflows from drawing outside the bounds.
            canvas.clipRect(getBounds());
            canvas.concat(drawMatrix);
            if (drawable != null) {
                drawable.draw(canvas);
            }
            canvas.restoreToCount(saveCount);
        } else if (drawable != null) {
            drawable.draw(canvas);
        }
    }
}
