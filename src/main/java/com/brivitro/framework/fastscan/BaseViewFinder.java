/*
 * Abstract overlay view that holds the colours, stroke sizes, paints and framing rectangle a
 * concrete view finder draws with, and offers setters for the laser flag and for the frame and
 * mask colours.
 */
package com.brivitro.framework.fastscan;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseViewFinder extends View {
    /**
     * Field initialisers run after the View constructor, so getResources() is already usable here.
     */
    public final int mDefaultLaserColor = getResources().getColor(R.color.ztp_viewfinder_laser);
    public int mDefaultMaskColor = getResources().getColor(R.color.ztp_viewfinder_mask);
    public int mDefaultBorderColor = getResources().getColor(R.color.ztp_viewfinder_border);
    public final int mDefaultBorderStrokeWidth = getResources().getInteger(R.integer.viewfinder_border_width);
    public final int mDefaultBorderLineLength = getResources().getInteger(R.integer.viewfinder_border_length);
    public int mTopOffset;
    public int mBorderLineLength;
    public Paint mFinderMaskPaint;
    public Paint mBorderPaint;
    public int mViewFinderOffset = 0;
    public Rect mFramingRect;
    public boolean mSquareViewFinder;
    public boolean isEnabledLaser;
    public Paint mLaserPaint;

    public BaseViewFinder(Context context) {
        super(context);
    }

    public BaseViewFinder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rect getFramingRect() {
        return mFramingRect;
    }

    /**
     * 设置是否显示激光
     */
    public void setEnabledLaser(boolean isEnabledLaser) {
        this.isEnabledLaser = isEnabledLaser;
        // Requests a redraw so the laser change becomes visible.
        invalidate();
    }

    /**
     * 设置外框颜色
     */
    public BaseViewFinder setFrameColor(int frameColor) {
        // The colour is kept in the field even when the paint does not exist yet, so it is still
        // held once a paint is created.
        mDefaultBorderColor = frameColor;
        if (mBorderPaint != null) {
            mBorderPaint.setColor(frameColor);
        }
        return this;
    }

    /**
     * 设置空白区域颜色
     */
    public BaseViewFinder setMaskColor(int maskColor) {
        mDefaultMaskColor = maskColor;
        if (mFinderMaskPaint != null) {
            mFinderMaskPaint.setColor(maskColor);
        }
        return this;
    }
}
