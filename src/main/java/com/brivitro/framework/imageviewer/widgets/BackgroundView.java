/*
 * FrameLayout whose background color can be blended or animated between two ARGB values. It
 * records the last color set, so animateColorTo starts from the current shade. Each new animation
 * cancels the previous animator, and detaching from the window cancels it as well, so no update
 * lands after the view is gone.
 */
package com.brivitro.framework.imageviewer.widgets;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BackgroundView extends FrameLayout {
    public BackgroundView(@NonNull Context context) {
        super(context);

    }

    public BackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Mirrors the last color passed to setBackgroundColor. It is 0 until then, so a first
     * animation starts from fully transparent.
     */
    public int backgroundColor = 0;

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        backgroundColor = color;
    }

    public void blendColor(float fraction, int startValue, int endValue) {
        // ArgbEvaluator interpolates each channel separately, so fraction 0 gives startValue and 1
        // gives endValue.
        setBackgroundColor((Integer) argbEvaluator.evaluate(fraction, startValue, endValue));
    }

    public ValueAnimator animator;

    public void animateColorTo(int endColor) {
        // Cancelling first stops two animators from writing colors at the same time.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        // The start color is captured once, before the listener, so every frame blends from the
        // color at the start rather than from the color that is already changing.
        int startColor = backgroundColor;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                final float fraction = (Float) animation.getAnimatedValue();
                blendColor(fraction, startColor, endColor);
            }
        });
        animator.start();
    }
}
