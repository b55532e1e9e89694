/*
 * Animator listener that, once an animation ends, sets the CalendarView's field f to View.VISIBLE.
 */
package com.brivitro.explocker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarView;

public class CalendarFadeInListener extends AnimatorListenerAdapter {

    public final CalendarView view;

    public CalendarFadeInListener(CalendarView calendarView) {
        this.view = calendarView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Runs the adapter's own end handling first, then changes the visibility.
        super.onAnimationEnd(animator);
        this.view.f.setVisibility(View.VISIBLE);
    }
}
