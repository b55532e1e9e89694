/*
 * Hostname verifier that returns false for a null hostname or session and otherwise passes the
 * decision to the platform's default HTTPS hostname verifier.
 */
package com.brivitro.explocker;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * The default verifier is looked up on every call, not cached.
 */
public class PlatformHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        if (hostname == null || sslSession == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
}
