/*
 * Adapts a no-argument navigation listener to Android's View.OnClickListener and forwards every
 * click to it.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zmas.window.api.navigation.action.NavigationActionOnClickListener;

public final class NavigationActionClickListener implements View.OnClickListener {
    public final NavigationActionOnClickListener navigationListener;

    @Override
    public final void onClick(View view) {
        this.navigationListener.onClick();
    }

    public NavigationActionClickListener(NavigationActionOnClickListener navigationListener) {
        this.navigationListener = navigationListener;
    }
}
