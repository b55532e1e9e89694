/*
 * Narrows an SSLSocket's TLS protocols and cipher suites according to the Android API level.
 * enableSecureCiphers first calls includeCipherSuites with the GCM list, or with the CBC list on
 * KitKat and older. Only when that finds no match does it fall back to excludeCipherSuites with
 * the weak fragment list. Both filters read the suites currently enabled on the socket and write
 * back only a non-empty result, so repeated calls narrow the set cumulatively.
 */
package com.brivitro.explocker;

import android.os.Build;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public abstract class TlsSocketHelper {

    /**
     * Exact suite names kept on KitKat and older; each is compared with the socket's suite names
     * after those are uppercased.
     */
    public static final String[] CBC_CIPHER_SUITES = new String[]{
            "TLS_DHE_DSS_WITH_AES_128_CBC_SHA",
            "TLS_DHE_RSA_WITH_AES_128_CBC_SHA",
            "TLS_DHE_DSS_WITH_AES_256_CBC_SHA",
            "TLS_DHE_RSA_WITH_AES_256_CBC_SHA",
            "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA",
            "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA",
            "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA",
            "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA",
    };

    /**
     * Exact suite names preferred on versions above KitKat.
     */
    public static final String[] GCM_CIPHER_SUITES = new String[]{
            "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
            "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
            "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_DHE_RSA_WITH_AES_256_GCM_SHA384",
            "TLS_DHE_DSS_WITH_AES_128_GCM_SHA256",
            "TLS_DHE_DSS_WITH_AES_256_GCM_SHA384",
    };

    /**
     * Fragments rather than full names: an enabled suite containing any of them, ignoring case, is
     * dropped.
     */
    public static final String[] WEAK_CIPHER_SUITES = new String[]{
            "TLS_RSA",
            "CBC",
            "TEA",
            "SHA0",
            "MD2",
            "MD4",
            "RIPEMD",
            "NULL",
            "RC4",
            "DES",
            "DESX",
            "DES40",
            "RC2",
            "MD5",
            "ANON",
            "TLS_EMPTY_RENEGOTIATION_INFO_SCSV"
    };

    // Keeps only the enabled suites that appear exactly in the given list.
    public static boolean includeCipherSuites(SSLSocket socket, String[] includeSuites) {
        if (socket == null) {
            return false;
        }
        String[] cipherSuites = socket.getEnabledCipherSuites();
        List<String> cipherSuiteList = new ArrayList<>();
        List<String> includeCipherSuiteList = Arrays.asList(includeSuites);
        for (String cipherSuite : cipherSuites) {
            // Uppercasing uses a fixed locale, so the list must hold upper-case names, while the
            // socket's own spelling is what gets kept.
            String cs = cipherSuite.toUpperCase(Locale.ENGLISH);
            if (includeCipherSuiteList.contains(cs)) {
                cipherSuiteList.add(cipherSuite);
            }
        }
        // With no match the socket keeps its suites, and false tells enableSecureCiphers to fall
        // back to exclusion.
        if (!cipherSuiteList.isEmpty()) {
            socket.setEnabledCipherSuites(cipherSuiteList.toArray(new String[cipherSuiteList.size()]));
            return true;
        }
        return false;
    }

    public static boolean containsCipherSuites(SSLSocket socket, String[] includeSuites) {
        return false;
    }

    public static SSLContext getSslContext() throws NoSuchAlgorithmException {
        // Android 10 (API 29) and newer get a TLSv1.3 context; older versions get TLSv1.2.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return SSLContext.getInstance("TLSv1.3");
        }
        return SSLContext.getInstance("TLSv1.2");
    }

    public static void setTlsProtocols(SSLSocket socket) {
        if (socket == null) {
            return;
        }
        // The two checks are complementary, so exactly one protocol list is set: TLSv1.3 plus
        // TLSv1.2 from API 29, otherwise TLSv1.2 alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            socket.setEnabledProtocols(new String[]{"TLSv1.3", "TLSv1.2"});
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            socket.setEnabledProtocols(new String[]{"TLSv1.2"});
        }
    }

    // Prefers the recommended suites; if none are enabled, drops the weak ones instead.
    public static void enableSecureCiphers(SSLSocket socket) {
        if (socket == null) {
            return;
        }
        // KITKAT is API 19, so API 20 and up try the GCM list, while API 19 and below try the CBC
        // list.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            if (!includeCipherSuites(socket, GCM_CIPHER_SUITES)) {
                excludeCipherSuites(socket, WEAK_CIPHER_SUITES);
            }
        } else {
            if (!includeCipherSuites(socket, CBC_CIPHER_SUITES)) {
                excludeCipherSuites(socket, WEAK_CIPHER_SUITES);
            }
        }
    }

    // Removes every enabled suite whose name contains one of the given fragments.
    public static boolean excludeCipherSuites(SSLSocket socket, String[] excludeSuites) {
        if (socket == null) {
            return false;
        }
        String[] cipherSuites = socket.getEnabledCipherSuites();
        List<String> cipherSuiteList = new ArrayList<>();
        for (String cipherSuite : cipherSuites) {
            boolean excluded = false;
            String cs = cipherSuite.toUpperCase(Locale.ENGLISH);
            for (String excludeSuite : excludeSuites) {
                // Substring test, e.g. TLS_RSA_WITH_AES_128_CBC_SHA contains both "TLS_RSA" and
                // "CBC" and is dropped, while TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 contains no
                // fragment and stays.
                if (cs.contains(excludeSuite.toUpperCase(Locale.ENGLISH))) {
                    excluded = true;
                    break;
                }
            }
            if (!excluded) {
                cipherSuiteList.add(cipherSuite);
            }
        }
        // If every enabled suite matches a fragment, nothing is written and false is returned,
        // leaving the socket's suites unchanged.
        if (!cipherSuiteList.isEmpty()) {
            socket.setEnabledCipherSuites(cipherSuiteList.toArray(new String[cipherSuiteList.size()]));
            return true;
        }
        return false;
    }

}
