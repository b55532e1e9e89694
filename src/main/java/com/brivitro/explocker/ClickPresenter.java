package com.brivitro.explocker;

import android.view.View;

/**
 * The click handler a screen hands to its binding: a bound view's click goes to the screen.
 */
public class ClickPresenter {
    public final ClickTarget target;

    public ClickPresenter(ClickTarget target) {
        this.target = target;
    }

    public void onClick(View view) {
        if (target != null) {
            target.onViewClick(view);
        }
    }
}
