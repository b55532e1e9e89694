/*
 * Captures the activity's window as a bitmap by drawing its decor view onto a canvas. It then
 * crops away the rows above the visible display frame.
 */
package com.brivitro.framework.zmas.base.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public class ScreenUtil {

    /**
     * Draws the activity's window below the status bar into a bitmap; null without an activity
     * or before layout.
     */
    public static Bitmap screenShotWithoutStatusBar(Activity activity) {
        if (activity == null) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        // Clamped so the crop keeps at least one row: with height 2000 and frame.top 60, rows 60
        // to 1999 are kept.
        int statusBarHeight = Math.max(0, Math.min(frame.top, height - 1));
        Bitmap full = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(full));
        Bitmap result = Bitmap.createBitmap(full, 0, statusBarHeight, width, height - statusBarHeight);
        // Recycles only the uncropped bitmap, and only when createBitmap returned a separate one,
        // so the result is never recycled.
        if (result != full) {
            full.recycle();
        }
        return result;
    }
}
