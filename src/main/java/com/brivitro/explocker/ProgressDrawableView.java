/*
 * A view that shows a drawable with load progress, can be reset, and displays error or
 * load-failure states.
 */
package com.brivitro.explocker;

import android.graphics.drawable.Drawable;

public interface ProgressDrawableView extends Request3 {
    void reset();

    void setDrawable(Drawable drawable);

    void setDrawableWithProgress(Drawable drawable, float progress, boolean immediate);

    void setProgress(float progress, boolean immediate);

    void showError(Throwable error);

    void showLoadFailure(Throwable error);
}
