/*
 * Answers every proxy lookup with a direct connection whatever the URI, and ignores failed
 * connections, so no other route is ever tried.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * The sign-in client's (ApiClient2) connections go direct, past any system proxy.
 */
public class ApiProxySelector extends ProxySelector {
    public final ApiClient2 client;

    public ApiProxySelector(ApiClient2 client) {
        this.client = client;
    }

    @Override
    public List<Proxy> select(URI uri) {
        // A one-element list is needed because callers of a ProxySelector expect at least one
        // entry, and NO_PROXY in it means connect directly.
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
    }
}
