/*
 * Holds a view with its x and y scale, plus a shared identity matrix constant.
 */
package com.brivitro.explocker;

import android.graphics.Matrix;
import android.view.View;

public class ViewTransformState {

    public View view;

    public float scaleY;

    public float scaleX;

    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public ViewTransformState(View view) {
        this.view = view;
    }
}
