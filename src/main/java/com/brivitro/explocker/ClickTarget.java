package com.brivitro.explocker;

import android.view.View;

/**
 * A screen that handles the clicks its binding's views send through a ClickPresenter.
 */
public interface ClickTarget {
    void onViewClick(View v);
}
