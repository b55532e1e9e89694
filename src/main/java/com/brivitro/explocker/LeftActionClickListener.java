package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zmas.window.api.navigation.action.NavigationActionOnClickListener;

/**
 * A click on a button the page added on the left of the bar goes to the page's listener.
 */
public final class LeftActionClickListener implements View.OnClickListener {
    public final NavigationActionOnClickListener listener;

    public LeftActionClickListener(NavigationActionOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick();
    }
}
