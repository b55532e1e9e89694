/*
 * Confirm-dialog handler that dismisses the dialog, reads an "androidUrl" value from the stored
 * JSON, and opens a router link to a fixed page that carries that URL together with appKey and
 * version. The module name and extra parameters come from the activity's text fields at click
 * time. If no URL is found, it shows a long toast and opens nothing.
 */
package com.brivitro.explocker;

import android.widget.Toast;

import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.base.util.UrlUtils;
import com.brivitro.framework.zmas.router.resource.ZMASResourceItemInfoActivity;
import com.brivitro.router.ZRouter;

import java.util.Map;

public final class AppLinkClickListener implements BaseDialog2.ConfirmDialogClickListener {
    public final ZMASResourceItemInfoActivity activity;
    public final boolean parseJson;
    public final String json;
    public final String version;
    public final String appKey;

    @Override
    public final void onClick(BaseDialog2 dialog) {
        ZMASResourceItemInfoActivity activity = this.activity;
        boolean parseJson = this.parseJson;
        String json = this.json;
        String appKey = this.appKey;
        String version = this.version;
        dialog.dismiss();
        String url = null;
        // When parseJson is false, url stays null and the click always ends in the error toast.
        if (parseJson) {
            Map map = GsonUtil.parse(json, Map.class);
            if (map != null) {
                // A missing key leaves url null, which also falls into the toast branch below.
                url = (String) map.get("androidUrl");
            }
        }
        if (url == null || url.equals("")) {
            Toast.makeText(activity, "应用链接获取异常", Toast.LENGTH_LONG).show();
            return;
        }
        String pageUrl = "https://apps.example/rn/index.htm?";
        String routerUrl = pageUrl + "url=" +UrlUtils.urlEncode(url + "?_type=diff" + "&appKey=" + appKey + "&version=" + version);
        String moduleName = activity.etModuleName.getText().toString();
        if (!"".equals(moduleName)) {
            routerUrl = routerUrl + "&moduleName=" + UrlUtils.urlEncode(moduleName);
        }
        String params = activity.etParams.getText().toString();
        if (!"".equals(params)) {
            // Each key=value pair of the params text is encoded separately and appended.
            for (String pair : params.split("&")) {
                // Example: params "x=1&y" appends "&x=1&y", with each side of an '=' encoded
                // separately; a pair without '=' is encoded whole.
                int eq = pair.indexOf('=');
                routerUrl = routerUrl + "&" + (eq < 0 ? UrlUtils.urlEncode(pair)
                        : UrlUtils.urlEncode(pair.substring(0, eq)) + "=" + UrlUtils.urlEncode(pair.substring(eq + 1)));
            }
        }
        ZRouter.open(routerUrl);
    }


    public AppLinkClickListener(ZMASResourceItemInfoActivity activity, boolean parseJson, String json, String appKey, String version) {
        this.activity = activity;
        this.parseJson = parseJson;
        this.json = json;
        this.appKey = appKey;
        this.version = version;
    }
}
