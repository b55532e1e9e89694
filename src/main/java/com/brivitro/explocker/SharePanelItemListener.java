/*
 * Carries out the action picked on the web container's share panel, chosen by the action's id. The
 * link that is shared, opened or copied comes from pageUrl, which prefers the url given at
 * construction and falls back to the page the container shows. The refresh, reopen and about
 * actions act on the container itself, and unknown ids are ignored.
 */
package com.brivitro.explocker;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivitro.framework.share.panel.PanelAction;
import com.brivitro.framework.share.panel.SharePanelManager;
import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.router.ZRouter;
import com.brivitro.router.ZRouterClient;

/**
 * What a pick on the web container's share panel does: share the page through the system's share
 * sheet (wechat, moments, dingding), open it in the browser, copy its link, reload it, open it
 * again, or show the mini app's about page.
 */
public final class SharePanelItemListener implements SharePanelManager.OnItemClickListener {
    public final WebActivity activity;
    public final String url;
    public final String title;
    public final String text;
    public final String thumb;
    public final String image;

    public SharePanelItemListener(WebActivity activity, String url, String title, String text, String thumb, String image) {
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.text = text;
        this.thumb = thumb;
        this.image = image;
    }

    /**
     * An empty or null url falls back to the fragment's current page, then to the url it first
     * loaded. With no web fragment there is no url. For example, url "" with currentUrl null gives
     * originUrl.
     */
    private String pageUrl() {
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return activity.webFragment == null ? null : activity.webFragment.currentUrl != null ? activity.webFragment.currentUrl : activity.webFragment.originUrl;
    }

    @Override
    public void onItemClick(PanelAction action) {
        switch (action.id) {
            case "wechat":
            case "moments":
            // All three targets share one plain-text send through the system chooser, titled with
            // the action's title. The text, if there is one, goes on its own line above the link.
            case "dingding": {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_SUBJECT, title);
                send.putExtra(Intent.EXTRA_TEXT, (text == null ? "" : text + "\n") + pageUrl());
                activity.startActivity(Intent.createChooser(send, action.title));
                break;
            }
            case "browser":
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl())));
                break;
            // The copied link is confirmed with a toast showing the action's title.
            case "link": {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("url", pageUrl()));
                Toast.makeText(activity, action.title, Toast.LENGTH_SHORT).show();
                break;
            }
            case "refresh":
                // Any link of this chain may be absent, so a reload is tried only when the inner
                // WebView exists.
                if (activity.webFragment != null && activity.webFragment.webView != null && activity.webFragment.webView.webView != null) {
                    activity.webFragment.webView.webView.reload();
                }
                break;
            case "reopen":
                activity.recreate();
                break;
            // The about page receives the container's icon, name and description as extras under
            // the _MINI_ keys.
            case "about": {
                Bundle extras = new Bundle();
                extras.putString("_MINI_ICON", activity.appIcon);
                extras.putString("_MINI_NAME", activity.appName);
                extras.putString("_MINI_DESC", activity.appDesc);
                ZRouter.open("zmas://com.brivitro.webapp/mini/about", new ZRouterClient.Builder(activity).dataBundle(extras).build());
                break;
            }
            default:
                break;
        }
    }
}
