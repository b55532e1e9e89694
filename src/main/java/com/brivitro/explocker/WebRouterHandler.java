/*
 * Router target for the annotated web path. It reads the "url" request parameter, URL-decodes it
 * and opens it through the BrowserNavigator singleton.
 */
package com.brivitro.explocker;

import android.content.Context;

import com.brivitro.framework.zmas.base.util.UrlUtils;
import com.brivitro.router.RouterRequest;
import com.brivitro.router.ZTPRouterProtocol;
import com.brivitro.router.annotation.Router;

@Router(path = "https://h5.m.zto.cn/web/index.html")
public class WebRouterHandler implements ZTPRouterProtocol {
    @Override
    public void onHandler(Context context, RouterRequest routerRequest) {
        // The value arrives URL-encoded and is decoded before navigation.
        String url = routerRequest.params.get("url");
        BrowserNavigator.getInstance().navigate(UrlUtils.urlDecoder(url));
    }
}
