package com.brivitro.explocker;

import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.bridge.ZMASWindowInterface;

/**
 * Tells the ZMAS window bridge the address of the page that calls it (the fragment's current page).
 */
public final class ZmasWindowCallback implements ZMASWindowInterface.UrlQueryListener {
    public final WebFragment fragment;

    public ZmasWindowCallback(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String url() {
        return fragment.currentUrl != null ? fragment.currentUrl : fragment.url;
    }
}
