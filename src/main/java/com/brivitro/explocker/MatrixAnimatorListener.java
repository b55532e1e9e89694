/*
 * Update listener that, while helper.r is true, sets helper.e and helper.f from the animated Point
 * and redraws the table; once the flag is false it cancels the animator instead.
 */
package com.brivitro.explocker;

import android.animation.ValueAnimator;
import android.graphics.Point;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.matrix.MatrixHelper;

public class MatrixAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final MatrixHelper helper;

    public MatrixAnimatorListener(MatrixHelper helper){
        this.helper = helper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if(helper.r) {
            Point point = (Point) animation.getAnimatedValue();
            // Worked example: with helper.y 100 and point.x 30, helper.e becomes 70; helper.f is
            // derived from helper.z the same way.
            helper.e = helper.y - point.x;
            helper.f = helper.z - point.y;
            TableProvider table = helper.s;
            if (table != null) {
                // The cast requires the provider to be a SmartTable; any other TableProvider
                // throws ClassCastException.
                SmartTable smartTable = (SmartTable) table;
                smartTable.invalidate();
            }
        }else{
            animation.cancel();
        }
    }
}
