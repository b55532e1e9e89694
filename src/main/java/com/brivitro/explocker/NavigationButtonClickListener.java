/*
 * Passes a navigation action click to a window API callback by wrapping the clicked button's index
 * in a new ZMASNavigatorResult; the ActionStyle argument is ignored.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.navigation.action.ActionStyle;
import com.brivitro.framework.zmas.window.api.navigation.action.NavigationActionsOnClickListener;
import com.brivitro.framework.zmas.window.api.response.ZMASNavigatorResult;

public final class NavigationButtonClickListener implements NavigationActionsOnClickListener {
    public final ZMASWindowApiCallBack callback;

    public NavigationButtonClickListener(ZMASWindowApiCallBack callback) {
        this.callback = callback;
    }

    @Override // com.brivitro.framework.zmas.window.api.navigation.action.NavigationActionsOnClickListener
    public final void onClick(int index, ActionStyle actionStyle) {
        // A fresh result is made for every click, and only its buttonIndex is set before it is
        // handed to onCall.
        ZMASNavigatorResult result = new ZMASNavigatorResult();
        result.buttonIndex = index;
        callback.onCall(result);
    }
}
