/*
 * Converts dp to pixels by display density, adding 0.5 before truncating so the result rounds:
 * 10dp at density 1.5 gives 15.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.graphics.Point;

public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static Point screenSize = new Point();
}
