/*
 * Fling callback given two motion events and the x and y velocities, returning a boolean.
 */
package com.brivitro.explocker;

import android.view.MotionEvent;

public interface FlingListener {
    boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY);
}
