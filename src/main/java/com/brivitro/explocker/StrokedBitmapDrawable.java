/*
 * Draws a bitmap by filling a path with a BitmapShader and, when the stroke width is positive,
 * stroking a second path on top. It falls back to the wrapped BitmapDrawable when no bitmap is
 * available. The path, matrices and stroke settings come from DrawableWrapper2 through
 * computeGeometry and updateDrawState, which run before each shaded draw.
 */
package com.brivitro.explocker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

public class StrokedBitmapDrawable extends DrawableWrapper2 {
    public final Bitmap mBitmap;
    public final Paint mBitmapPaint;

    public final Paint mStrokePaint;
    public WeakReference<Bitmap> mWeakBitmap;

    public StrokedBitmapDrawable(Resources resources, Bitmap bitmap, Paint paint) {
        // The supplied paint's settings are copied, then setFlags(1) replaces all its flags with
        // anti-aliasing alone; the stroke paint is anti-aliased and draws outlines only.
        super(new BitmapDrawable(resources, bitmap));
        this.mBitmapPaint = new Paint();
        this.mStrokePaint = new Paint(1);
        this.mBitmap = bitmap;
        if (paint != null) {
            this.mBitmapPaint.set(paint);
        }
        this.mBitmapPaint.setFlags(1);
        this.mStrokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean hasBitmap() {
        // Needs both the wrapper's own bitmap check and a non-null mBitmap; draw tests the same
        // pair.
        return super.hasBitmap() && (this.mBitmap != null);
    }

    @Override
    public void draw(Canvas canvas) {
        TraceUtil.isTracing();
        if (!(super.hasBitmap() && this.mBitmap != null)) {
            super.draw(canvas);
            TraceUtil.isTracing();
            return;
        }
        computeGeometry();
        updateDrawState();
        // rebuild the shader only when the bitmap changed
        if (mWeakBitmap == null || mWeakBitmap.get() != mBitmap) {
            mWeakBitmap = new WeakReference<>(mBitmap);
            this.mBitmapPaint.setShader(new BitmapShader(this.mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            this.shaderDirty = true;
        }
        if (this.shaderDirty) {
            this.mBitmapPaint.getShader().setLocalMatrix(this.shaderMatrix);
            this.shaderDirty = false;
        }
        this.mBitmapPaint.setFilterBitmap(this.filterBitmap);
        // Saving and restoring keeps drawMatrix from leaking into whatever the canvas draws after
        // this drawable.
        int restoreCount = canvas.save();
        canvas.concat(this.drawMatrix);
        canvas.drawPath(path, this.mBitmapPaint);
        if (this.strokeWidth > 0.0f) {
            this.mStrokePaint.setStrokeWidth(this.strokeWidth);
            // The stroke colour is built from strokeColor and the bitmap paint's alpha, so an
            // alpha set through setAlpha reaches the border too.
            this.mStrokePaint.setColor(ActivityPresenter.applyAlpha(this.strokeColor, this.mBitmapPaint.getAlpha()));
            canvas.drawPath(strokePath, this.mStrokePaint);
        }
        canvas.restoreToCount(restoreCount);
        TraceUtil.isTracing();
    }

    @Override
    public void setAlpha(int alpha) {
        // The wrapped drawable always gets the alpha, so the fallback draw follows it; the paint
        // is updated and a redraw requested only when the value changed.
        wrappedDrawable.setAlpha(alpha);
        if (alpha != this.mBitmapPaint.getAlpha()) {
            this.mBitmapPaint.setAlpha(alpha);
            wrappedDrawable.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wrappedDrawable.setColorFilter(colorFilter);
        // Both the fallback drawable and the shader paint get the filter, so either draw path uses
        // it.
        this.mBitmapPaint.setColorFilter(colorFilter);
    }
}
