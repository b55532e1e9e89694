/*
 * Hostname check that tests the server's first peer certificate against the requested host with
 * CertificateUtil.verifyHostname. The host is accepted unless an SSLException is thrown, in which
 * case it is logged and the check returns false.
 */
package com.brivitro.explocker;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class CertificateHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {

            X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
            cert.getSubjectDN().getName();

            CertificateUtil.verifyHostname(hostname, cert, true);
        } catch (SSLException e) {

            StringUtils.logError("", "SSLException : " + e.getMessage());
            return false;
        }
        return true;
    }
}
