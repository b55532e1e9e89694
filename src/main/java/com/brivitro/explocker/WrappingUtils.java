/*
 * Static helpers that wrap drawables for scaling, colour overlay or rounding, each returning the
 * input unchanged when its arguments or rounding mode do not apply. Rounding parameters are copied
 * from RoundingOptions by applyRoundingParams. wrapDrawable chooses a rounded type by concrete
 * drawable class. The wrap methods that trace do so on every exit.
 */
package com.brivitro.explocker;

import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

public class WrappingUtils {
    /**
     * Transparent placeholder used while a decorator's child is taken out to be rounded.
     */
    public static final Drawable EMPTY_DRAWABLE = new ColorDrawable(0);

    /**
     * A null drawable or scale type returns the drawable as is. The focus point is copied,
     * creating the PointF if needed, only when one is given and it differs from the current one;
     * then the transform is recomputed and a redraw requested.
     */
    public static Drawable wrapScaling(Drawable drawable, ScaleType scaleType, PointF pointF) {
        TraceUtil.isTracing();
        if (drawable == null || scaleType == null) {
            TraceUtil.isTracing();
            return drawable;
        }
        ScalingDrawable scalingDrawable = new ScalingDrawable(drawable, scaleType);
        if (pointF != null && !ActivityPresenter.pointsEqual(scalingDrawable.focusPoint, pointF)) {
            if (scalingDrawable.focusPoint == null) {
                scalingDrawable.focusPoint = new PointF();
            }
            scalingDrawable.focusPoint.set(pointF);
            scalingDrawable.updateTransform();
            scalingDrawable.invalidateSelf();
        }
        TraceUtil.isTracing();
        return scalingDrawable;
    }

    /**
     * Applies only in OVERLAY_COLOR mode; the drawable is wrapped whole, and the rounding
     * parameters and overlay colour are set on the wrapper.
     */
    public static Drawable wrapOverlay(Drawable drawable, RoundingOptions roundingOptions) {
        try {
            TraceUtil.isTracing();
            if (drawable == null || roundingOptions == null || roundingOptions.roundingMode != RoundingOptions.Mode.OVERLAY_COLOR) {
                return drawable;
            }
            OverlayDrawable overlayDrawable = new OverlayDrawable(drawable);
            applyRoundingParams(overlayDrawable, roundingOptions);
            overlayDrawable.overlayColor = roundingOptions.overlayColor;
            overlayDrawable.invalidateSelf();
            return overlayDrawable;
        } finally {
            TraceUtil.isTracing();
        }
    }

    /**
     * Applies only in BITMAP_ONLY mode. A ProxyDrawableWrapper keeps its decorator chain, and only
     * the leaf is replaced by its rounded form, so the original object is returned. Any other
     * drawable is rounded directly.
     */
    public static Drawable wrapBitmapOnly(Drawable drawable, RoundingOptions roundingOptions, Resources resources) {
        try {
            TraceUtil.isTracing();
            if (drawable != null && roundingOptions != null && roundingOptions.roundingMode == RoundingOptions.Mode.BITMAP_ONLY) {
                if ((drawable instanceof ProxyDrawableWrapper)) {
                    // walk down to the innermost decorator and round its leaf drawable
                    DrawableDecorator drawableDecorator = (ProxyDrawableWrapper) drawable;
                    while (true) {
                        Drawable current = drawableDecorator.getDrawable();
                        // Stopping when a decorator returns itself keeps a self-referencing
                        // decorator from looping forever.
                        if (current == drawableDecorator || !(current instanceof DrawableDecorator)) {
                            break;
                        }
                        drawableDecorator = (DrawableDecorator) current;
                    }
                    // decorate runs twice: first with EMPTY_DRAWABLE, and its return value is what
                    // gets rounded, then with the rounded result.
                    drawableDecorator.decorate(wrapDrawable(drawableDecorator.decorate(EMPTY_DRAWABLE), roundingOptions, resources));
                    return drawable;
                }
                return wrapDrawable(drawable, roundingOptions, resources);
            }
            return drawable;
        } finally {
            TraceUtil.isTracing();
        }
    }

    /**
     * Anti-aliasing and bitmap filtering are always switched off, whatever the options hold.
     */
    public static void applyRoundingParams(RoundedDrawable roundedDrawable, RoundingOptions roundingOptions) {
        roundedDrawable.setCircle(roundingOptions.circle);
        roundedDrawable.setCornerRadius(roundingOptions.cornerRadius);
        roundedDrawable.setBorder(roundingOptions.borderColor, roundingOptions.borderWidth);
        roundedDrawable.setPadding(roundingOptions.padding);
        roundedDrawable.setAntiAliasEnabled(false);
        roundedDrawable.setPaintFilterBitmap(false);
    }

    /**
     * BitmapDrawable becomes a StrokedBitmapDrawable built from the same bitmap and paint,
     * NinePatchDrawable becomes a RoundedNinePatchDrawable, and ColorDrawable becomes a
     * ColorRoundedDrawable of its colour. Any other type is logged and returned unrounded.
     */
    public static Drawable wrapDrawable(Drawable drawable, RoundingOptions roundingOptions, Resources resources) {
        if ((drawable instanceof BitmapDrawable)) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            StrokedBitmapDrawable strokedBitmapDrawable = new StrokedBitmapDrawable(resources, bitmapDrawable.getBitmap(), bitmapDrawable.getPaint());
            applyRoundingParams(strokedBitmapDrawable, roundingOptions);
            return strokedBitmapDrawable;
        } else if ((drawable instanceof NinePatchDrawable)) {
            RoundedNinePatchDrawable roundedNinePatchDrawable = new RoundedNinePatchDrawable((NinePatchDrawable) drawable);
            applyRoundingParams(roundedNinePatchDrawable, roundingOptions);
            return roundedNinePatchDrawable;
        } else if (!(drawable instanceof ColorDrawable)) {
            LogUtil2.logWarn("WrappingUtils", "Don't know how to round that drawable: %s", drawable);
            return drawable;
        } else {
            ColorRoundedDrawable colorRoundedDrawable = new ColorRoundedDrawable(((ColorDrawable) drawable).getColor());
            applyRoundingParams(colorRoundedDrawable, roundingOptions);
            return colorRoundedDrawable;
        }
    }
}
