/*
 * Forwards a tap on one of the navigation bar's action buttons to the page: a new
 * ZMASNavigatorResult per tap carries the tapped index and is passed to the callback.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.navigation.action.ActionStyle;
import com.brivitro.framework.zmas.window.api.navigation.action.NavigationActionsOnClickListener;
import com.brivitro.framework.zmas.window.api.response.ZMASNavigatorResult;

/**
 * Tells the page which of its right-hand buttons was tapped, by index.
 */
public class RightButtonsClickListener implements NavigationActionsOnClickListener {
    public final ZMASWindowApiCallBack<ZMASNavigatorResult> callback;

    public RightButtonsClickListener(ZMASWindowApiCallBack<ZMASNavigatorResult> callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(int index, ActionStyle actionStyle) {
        // The action style is ignored, so the page only learns the index.
        ZMASNavigatorResult result = new ZMASNavigatorResult();
        result.buttonIndex = index;
        callback.onCall(result);
    }
}
