/*
 * Animator listener that takes a calendar layout but keeps no reference to it; when an animation
 * ends it only runs the adapter's default callback.
 */
package com.brivitro.explocker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.haibin.calendarview.CalendarLayout;

public class CalendarAnimatorListener extends AnimatorListenerAdapter {

    public CalendarAnimatorListener(final CalendarLayout calendarLayout) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
