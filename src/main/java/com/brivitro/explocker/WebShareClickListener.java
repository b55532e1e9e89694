/*
 * Handles a share tap in a WebActivity by using the first source available: the backup share
 * content, then the current share content, then the page's window.WebAppShare value read through
 * JavaScript, and finally a failure toast.
 */
package com.brivitro.explocker;

import android.view.View;
import android.widget.Toast;

import com.brivitro.framework.webapp.ShareContent;
import com.brivitro.framework.webapp.WebActivity;

public final class WebShareClickListener implements View.OnClickListener {
    public final WebActivity activity;
    public WebShareClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        WebActivity webActivity = this.activity;
        ShareContent backup = webActivity.shareContentBackup;
        // The backup wins whenever it is set, even if shareContent is also present.
        if (backup != null) {
            //noinspection ConstantConditions
            webActivity.showSharePanel(backup.getUrl(),
                    webActivity.shareContentBackup.getTitle(),
                    webActivity.shareContentBackup.getDesc(),
                    webActivity.shareContentBackup.getIcon());
        } else if (webActivity.shareContent != null) {
            //noinspection ConstantConditions
            webActivity.showSharePanel(webActivity.shareContent.getUrl(),
                    webActivity.shareContent.getTitle(),
                    webActivity.shareContent.getDesc(),
                    webActivity.shareContent.getIcon());
        } else if (webActivity.getBridgeWebView() != null && webActivity.getBridgeWebView().getWebView() != null) {
            // evaluateJavascript runs asynchronously, and ShareCallback later receives the page's
            // value of window.WebAppShare instead of any result returned here.
            webActivity.getBridgeWebView().getWebView().evaluateJavascript("window.WebAppShare", new ShareCallback(webActivity));
        } else {
            // Reached only when neither share content is set and no web view is available.
            Toast.makeText(webActivity, webActivity.getString(StringRes2.zmas_webapp_share_fail), Toast.LENGTH_SHORT).show();
        }
    }
}
