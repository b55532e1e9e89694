/*
 * Hostname check that hands each call to HttpsURLConnection's default verifier.
 */
package com.brivitro.explocker;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * The sign-in client's (ApiClient2) host check: the platform's own.
 */
public class ApiHostnameVerifier implements HostnameVerifier {
    public final ApiClient2 client;

    public ApiHostnameVerifier(ApiClient2 client) {
        this.client = client;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The default verifier is looked up on each call, so a default set later through
        // setDefaultHostnameVerifier is the one used.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
