package com.brivitro.explocker;

import com.brivitro.framework.webapp.WebActivity$NavigationStatusCallback;
import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.bridge.bean.response.NavigationBean;

public class SetNavigationStatusHandler extends BaseBridgeHandler {

    @Override
    public void handle(Object data, BridgeCallback2 bridgeCallback) {
        NavigationBean bean = (NavigationBean) data;
        WebFragment webFragment = fragment;
        // A false status hides the bar. 8 and 0 are View.GONE and View.VISIBLE.
        boolean hide = !bean.isStatus();
        NavigationStatusListener listener = webFragment.navigationStatusListener;
        if (listener != null) {
            ((WebActivity$NavigationStatusCallback) listener).this$0.navigationBar.setVisibility(hide ? 8 : 0);
        }
        // Success is reported even when no listener is set and nothing changes.
        bridgeCallback.complete(response.onSuccess());
    }

    @Override
    public String getActionName() {
        return "setNavigationStatus";
    }
}
