package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.navigation.action.NavigationActionOnClickListener;

/**
 * Tells the page each time its navigation bar button is tapped.
 */
public class LeftButtonClickListener implements NavigationActionOnClickListener {
    public final ZMASWindowApiCallBack<Object> callback;

    public LeftButtonClickListener(ZMASWindowApiCallBack<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onClick() {
        callback.onCall(null);
    }
}
