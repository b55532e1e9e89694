/*
 * Handles the setNavigationStatus bridge action by showing or hiding the web activity's navigation
 * bar according to the bean's status, then reporting success.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.bridge.bean.response.NavigationBean;

public class SetNavigationStatusHandler extends BaseBridgeHandler<NavigationBean, Object> {

    @Override
    public void handle(Object data, BridgeCallback2 bridgeCallback) {
        NavigationBean bean = (NavigationBean) data;
        WebFragment webFragment = fragment;
        // A false status hides the bar.
        boolean hide = !bean.isStatus();
        // A host that is not a WebActivity is skipped, but success is still reported. GONE also
        // removes the bar from the layout, so it takes up no space.
        if (webFragment.getActivity() instanceof WebActivity) {
            ((WebActivity) webFragment.getActivity()).navigationBar.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
        bridgeCallback.complete(response.onSuccess());
    }

    @Override
    public String getActionName() {
        return "setNavigationStatus";
    }
}
