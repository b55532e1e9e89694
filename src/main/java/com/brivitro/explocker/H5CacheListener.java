package com.brivitro.explocker;

import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.bridge.ZTOBridgeWebView;

/**
 * Loads a package page once its cache is checked: whether the check found the cache fresh,
 * brought it up to date or failed, the page loads from its address (the cache then serves the
 * files it holds).
 */
public final class H5CacheListener implements H5CacheManager.CheckCallback {
    public final WebFragment fragment;
    public final ZTOBridgeWebView view;
    public final String url;

    public H5CacheListener(WebFragment fragment, ZTOBridgeWebView view, String url) {
        this.fragment = fragment;
        this.view = view;
        this.url = url;
    }

    public void onCacheHit() {
        load();
    }

    public void onComplete() {
        load();
    }

    public void onError(String message) {
        load();
    }

    private void load() {
        view.post(() -> {
            if (WebFragment.isActive(fragment)) {
                view.loadUrl(url);
            }
        });
    }
}
