/*
 * Handles the share bridge action by passing the page URL, title, description and thumbnail URL
 * from the request to the web activity's share panel, then echoing the request back as success.
 */
package com.brivitro.explocker;

import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.bridge.bean.request.ShareInfo;

public class ShareHandler extends BaseBridgeHandler<ShareInfo, ShareInfo> {

    @Override
    public void handle(Object data, BridgeCallback2 bridgeCallback) {
        ShareInfo info = (ShareInfo) data;
        // A null request sends no response, so the bridge callback is not completed on that path.
        if (info != null) {
            try {
                WebFragment webFragment = fragment;
                String webpageUrl = info.getWebpageUrl();
                String title = info.getTitle();
                String desc = info.getDesc();
                String thumbImageUrl = info.getThumbImageUrl();
                // Outside a WebActivity no panel opens, yet success is still reported below.
                if (webFragment.getActivity() instanceof WebActivity) {
                    WebActivity activity = (WebActivity) webFragment.getActivity();
                    activity.showSharePanel(webpageUrl, title, desc, thumbImageUrl);
                }
                // If anything above throws, the exception is only printed and the callback is left
                // uncompleted.
                bridgeCallback.complete(response.onSuccess(info));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getActionName() {
        return "share";
    }
}
