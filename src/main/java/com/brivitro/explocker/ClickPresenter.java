package com.brivitro.explocker;

import android.view.View;

/**
 * The click presenter a screen hands to its binding: bound views' clicks go to the screen.
 */
public class ClickPresenter {
    public final ClickTarget target;

    public ClickPresenter(ClickTarget target) {
        this.target = target;
    }

    public void onClick(View view) {
        target.onViewClick(view);
    }
}
