/*
 * An X509TrustManager that takes the platform's default X509 trust manager, built from the system
 * key store, and forwards all three checks to it unchanged. The lookup runs once, in the
 * constructor, so each instance keeps the trust manager it found for its lifetime.
 */
package com.brivitro.explocker;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The trust manager ApiClient's TLS uses: it checks certificates against the system's trusted
 * authorities (the platform's default trust manager).
 */
public class CustomTrustManager implements X509TrustManager {
    private final X509TrustManager system;

    public CustomTrustManager() {
        X509TrustManager found = null;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted CA
            // certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager among the factory's managers is taken; if there is none,
            // system is left null.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
        } catch (Exception e) {
            // An error getting or initialising the factory, such as an unknown algorithm or a
            // key-store failure, is rethrown unchecked, so the constructor fails instead of
            // returning.
            throw new IllegalStateException(e);
        }
        system = found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        system.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Throws CertificateException when the server's chain does not lead to a trusted
        // authority, which aborts the TLS handshake.
        system.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return system.getAcceptedIssuers();
    }
}
