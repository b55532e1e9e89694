package com.brivitro.explocker;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the pages the web container is about to load (the latest last), so a page's host is
 * known before the page arrives.
 */
public final class WebPreloader {
    private static final WebPreloader INSTANCE = new WebPreloader();

    public final List<String> hosts = new ArrayList<>();

    private WebPreloader() {
    }

    public static WebPreloader getInstance() {
        return INSTANCE;
    }

    public void prepare(String url) {
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        if (!TextUtils.isEmpty(host)) {
            hosts.remove(host);
            hosts.add(host);
        }
    }
}
