/*
 * Builds the trust side from the given certificate streams, or from the platform default when
 * there are none, and the key side from a BKS keystore when one is given. It then puts both into
 * one TLS SSLContext and returns the resulting socket factory together with the trust manager,
 * which OkHttpClient takes as a pair.
 */
package com.brivitro.framework.network.https;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for an OkHttpClient: the socket factory and trust manager that trust the given
 * certificates (the system's when none are given), with an optional client key from a BKS file.
 */
public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            KeyStore trusted = null;
            // Each stream is read as an X.509 certificate into an empty keystore of the default
            // type, under the aliases cert0, cert1 and so on in array order.
            if (certificates != null) {
                trusted = KeyStore.getInstance(KeyStore.getDefaultType());
                trusted.load(null);
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                for (int i = 0; i < certificates.length; i++) {
                    Certificate certificate = factory.generateCertificate(certificates[i]);
                    trusted.setCertificateEntry("cert" + i, certificate);
                }
            }
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null keystore makes the factory use the system's default trusted certificates.
            trust.init(trusted);
            KeyManagerFactory keys = null;
            if (bksFile != null) {
                KeyStore client = KeyStore.getInstance("BKS");
                // The same password opens the BKS file and unlocks its key, so it must be non-null
                // whenever bksFile is given.
                client.load(bksFile, password.toCharArray());
                keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keys.init(client, password.toCharArray());
            }
            SSLParams params = new SSLParams();
            // Only the first trust manager is used; it is cast to X509TrustManager because OkHttp
            // needs that type next to the socket factory.
            params.trustManager = (X509TrustManager) trust.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            // With no BKS file the key managers are null, so no client certificate is offered. The
            // null random source makes the context use its default.
            context.init(keys == null ? null : keys.getKeyManagers(), new TrustManager[]{params.trustManager}, null);
            params.sSLSocketFactory = context.getSocketFactory();
            return params;
        } catch (Exception e) {
            // Any failure, from a bad certificate to a wrong password, surfaces as one unchecked
            // exception with the cause attached.
            throw new IllegalStateException("TLS setup failed", e);
        }
    }
}
