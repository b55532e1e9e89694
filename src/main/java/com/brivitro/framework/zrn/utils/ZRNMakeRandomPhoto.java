/*
 * Draws small square images in two ways: a solid-colour tile with the last few characters of a
 * name centred in it, or a 2×2 mosaic built from four bitmaps. The setters change the size,
 * colours, text size and character count, and each returns this so calls can be chained; an
 * argument of 0 restores the default. Both drawing methods read those fields when they run, so
 * setters must be called before drawing to take effect. makeRandomPhotoBp also rebuilds the shared
 * mPaint and fm fields on every call.
 */
package com.brivitro.framework.zrn.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.ExplockerUtils;

public class ZRNMakeRandomPhoto {

    private final int DEFAULT_FONT_SIZE = 12;
    private final int DEFAULT_FONT_COLOR = Color.WHITE;
    private final int DEFAULT_WIDTH = 38;
    private final int DEFAULT_HEIGHT = 38;
    private final int DEFAULT_SHOW_NUM = 2;
    private final int DEFAULT_COLOR = Color.parseColor("#3F81F1");

    /**
     * Only makeRandomPhotoBp sets these two, replacing them on each call, so they hold the values
     * from the most recent text tile.
     */
    private Paint.FontMetrics fm;
    private Paint mPaint;

    /**
     * Working values start at the defaults and change only through the setters below.
     */
    private int width = DEFAULT_WIDTH;
    private int height = DEFAULT_HEIGHT;
    private int color = DEFAULT_COLOR;
    private int fontSize = DEFAULT_FONT_SIZE;
    private int fontColor = DEFAULT_FONT_COLOR;
    private int showNum = DEFAULT_SHOW_NUM;


    /**
     * Each source is drawn at its natural size at the top-left corner of its quadrant. With the
     * default 38×38 size, the result is 76×76, and the right-hand images start at x = 38 and the
     * bottom ones at y = 38.
     */
    public final Bitmap makeGroupPhotoBp(Bitmap leftTopBp, Bitmap rightTopBp, Bitmap leftBottomBp, Bitmap rightBottomBp) {
        KotlinIntrinsics.checkNotNullParameter(leftTopBp, "leftTopBp");
        KotlinIntrinsics.checkNotNullParameter(rightTopBp, "rightTopBp");
        KotlinIntrinsics.checkNotNullParameter(leftBottomBp, "leftBottomBp");
        KotlinIntrinsics.checkNotNullParameter(rightBottomBp, "rightBottomBp");

        // RGB_565 stores no alpha channel, so the combined bitmap is always opaque.
        Bitmap bp = Bitmap.createBitmap(width * 2, height * 2, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bp);
        Paint paint = new Paint();

        canvas.drawBitmap(leftTopBp, 0f, 0f, paint);
        canvas.drawBitmap(rightTopBp, (float) width, 0f, paint);
        canvas.drawBitmap(leftBottomBp, 0f, (float) height, paint);
        canvas.drawBitmap(rightBottomBp, (float) width, (float) height, paint);

        canvas.save();
        canvas.restore();

        KotlinIntrinsics.checkNotNullExpressionValue(bp, "bp");
        return bp;
    }

    public final Drawable makeGroupPhotoDrawable(Bitmap leftTopBp, Bitmap rightTopBp, Bitmap leftBottomBp, Bitmap rightBottomBp) {
        KotlinIntrinsics.checkNotNullParameter(leftTopBp, "leftTopBp");
        KotlinIntrinsics.checkNotNullParameter(rightTopBp, "rightTopBp");
        KotlinIntrinsics.checkNotNullParameter(leftBottomBp, "leftBottomBp");
        KotlinIntrinsics.checkNotNullParameter(rightBottomBp, "rightBottomBp");
        // Performs the same null checks and drawing as makeGroupPhotoBp and wraps the result
        // without scaling it.
        return new BitmapDrawable(this.makeGroupPhotoBp(leftTopBp, rightTopBp, leftBottomBp, rightBottomBp));
    }

    public final Bitmap makeRandomPhotoBitmap(String showName) {
        return makeRandomPhotoBp(showName);
    }

    /**
     * An empty name becomes four spaces so there is still something to draw. A null name is handed
     * to KotlinIntrinsics.checkNotNull rather than replaced. Only the last showNum characters are
     * kept; for example, "Alexander" with showNum 2 is drawn as "er", and the four-space
     * placeholder is cut to two spaces.
     */
    public final Bitmap makeRandomPhotoBp(String showName) {
        if (showName != null && showName.length() == 0) {
            showName = "    ";
        } else {
            KotlinIntrinsics.checkNotNull(showName);
        }

        if (showName.length() > showNum) {
            String substring = showName.substring(showName.length() - showNum);
            KotlinIntrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
            showName = substring;
        }

        Bitmap bp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bp);

        // A new Paint is built on every call, so text settings made through the setters apply to
        // the next tile.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        KotlinIntrinsics.checkNotNull(mPaint);
        mPaint.setColor(fontColor);

        KotlinIntrinsics.checkNotNull(mPaint);
        mPaint.setTextSize(fontSize);

        KotlinIntrinsics.checkNotNull(mPaint);
        mPaint.setTextAlign(Paint.Align.CENTER);

        KotlinIntrinsics.checkNotNull(mPaint);
        mPaint.setAntiAlias(true);

        KotlinIntrinsics.checkNotNull(mPaint);
        mPaint.setDither(true);

        KotlinIntrinsics.checkNotNull(mPaint);
        mPaint.setFilterBitmap(true);

        KotlinIntrinsics.checkNotNull(mPaint);
        fm = mPaint.getFontMetrics();

        canvas.drawColor(color);

        KotlinIntrinsics.checkNotNull(fm);
        // ExplockerUtils.scaleOffset works out the text baseline from the font metrics. The centre
        // term uses integer division, so a height of 37 contributes 18 before the descent is
        // subtracted.
        float yOffset = ExplockerUtils.scaleOffset(fm.descent, fm.ascent, 2.0f, (float) (height / 2) - fm.descent);

        KotlinIntrinsics.checkNotNull(mPaint);
        // Because the paint is centre-aligned, x is the horizontal middle of the tile, for example
        // 19 for the default width of 38.
        canvas.drawText(showName, (float) (width / 2), yOffset, mPaint);
        canvas.save();
        canvas.restore();

        KotlinIntrinsics.checkNotNullExpressionValue(bp, "bp");
        return bp;
    }

    public final Drawable makeRandomPhotoDrawable(String showName) {
        return new BitmapDrawable(makeRandomPhotoBp(showName));
    }

    /**
     * This paint does not use any of the instance's fields: it is always 25 px, bold, and the
     * colour argb(255, 94, 38, 18).
     */
    public final TextPaint myTextPaint() {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        if (Float.isNaN(25.0F)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        textPaint.setTextSize((float) Math.round(25.0F));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(Color.argb(255, 94, 38, 18));
        return textPaint;
    }


    /**
     * 0 means "use the default", so a colour value of 0 (fully transparent black) cannot be chosen
     * as the background. The same is true of setTxtColor.
     */
    public final ZRNMakeRandomPhoto setBackGroudColor(int color) {
        if (0 == color) {
            this.color = DEFAULT_COLOR;
        } else {
            this.color = color;
        }
        return this;
    }

    public final ZRNMakeRandomPhoto setHeight(int height) {
        if (0 == height) {
            this.height = DEFAULT_HEIGHT;
        } else {
            this.height = height;
        }
        return this;
    }

    public final ZRNMakeRandomPhoto setShowNum(int showNum) {
        if (0 == showNum) {
            // The literal 2 has the same value as DEFAULT_SHOW_NUM.
            this.showNum = 2;
        } else {
            this.showNum = showNum;
        }
        return this;
    }

    public final ZRNMakeRandomPhoto setTxtColor(int fontColor) {
        if (0 == fontColor) {
            this.fontColor = Color.WHITE;
        } else {
            this.fontColor = fontColor;
        }
        return this;
    }

    public final ZRNMakeRandomPhoto setTxtSize(int fontSize) {
        if (0 == fontSize) {
            this.fontSize = DEFAULT_FONT_SIZE;
        } else {
            this.fontSize = fontSize;
        }
        return this;
    }

    public final ZRNMakeRandomPhoto setWidth(int width) {
        if (0 == width) {
            this.width = DEFAULT_WIDTH;
        } else {
            this.width = width;
        }
        return this;
    }
}
