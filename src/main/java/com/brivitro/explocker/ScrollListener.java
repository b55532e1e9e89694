/*
 * Callback that receives a view and two float scroll values, x then y.
 */
package com.brivitro.explocker;

import android.view.View;

public interface ScrollListener {
    void onScroll(View view, float x, float y);
}
