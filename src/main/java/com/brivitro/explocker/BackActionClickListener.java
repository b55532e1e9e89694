package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zmas.window.api.navigation.action.NavigationActionOnClickListener;

/**
 * A click on the back button the page put on the bar goes to the page's listener.
 */
public final class BackActionClickListener implements View.OnClickListener {
    public final NavigationActionOnClickListener listener;

    public BackActionClickListener(NavigationActionOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick();
    }
}
