/*
 * When the given URL has a _poplayerUrl query parameter, decodes that inner URL, sets its
 * _poplayer parameter to true and opens it through ZRouter; otherwise it does nothing.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.router.ZRouter;
import com.brivitro.router.util.UriUtils;
import com.brivitro.framework.zmas.base.util.UrlUtils;

public final class PopLayerUrlRunnable implements Runnable {
    public final String url;

    public PopLayerUrlRunnable(String url) {
        this.url = url;
    }

    @Override
    public final void run() {
        String link = this.url;
        if (UriUtils.containsQueryParameter(link, "_poplayerUrl")) {
            link = UrlUtils.urlDecoder(UriUtils.getQueryParameter(link, "_poplayerUrl"));
            // An empty decoded value opens nothing.
            if (!TextUtils.isEmpty(link)) {
                boolean hasPopLayer = UriUtils.containsQueryParameter(link, "_poplayer");
                // An existing _poplayer parameter is updated rather than appended again, so the
                // parameter never appears twice.
                String target = hasPopLayer ? UriUtils.updateQueryParameter(link, "_poplayer", "true") : UriUtils.appendQueryParameter(link, "_poplayer", "true");
                ZRouter.open(target);
            }
        }
    }
}
