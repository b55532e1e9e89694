/*
 * SSLSocketFactory that makes sockets from its own SSLContext, which the constructor sets up with
 * one caller-supplied trust manager. Each new SSLSocket passes through configureSocket to set its
 * protocols and cipher suites. Every createSocket overload ends in one of the two methods that
 * actually create a socket, so all sockets get the same setup. After configuration, the socket's
 * enabled cipher suites are copied into cipherSuites, which getSupportedCipherSuites returns; each
 * new socket overwrites sslSocket and cipherSuites.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {
    public static final String TAG = TlsSocketFactory.class.getSimpleName();
    public SSLContext sslContext = null;
    public SSLSocket sslSocket = null;
    public String[] cipherSuites = null;

    public TlsSocketFactory(X509TrustManager x509TrustManager) throws NoSuchAlgorithmException, 
            KeyManagementException, IllegalArgumentException {
        sslContext = TlsSocketHelper.getSslContext();
        // Passing null for key managers and the random source leaves them to the provider
        // defaults, so the given trust manager alone decides which server certificates are
        // accepted.
        sslContext.init(null, new X509TrustManager[] {x509TrustManager}, null);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        StringUtils.logDebug(TAG);
        Socket socket =( sslContext.getSocketFactory()).createSocket(host, port);
        // Only SSLSockets are configured and cached; any other socket type is returned untouched.
        if (socket instanceof SSLSocket) {
            configureSocket(socket);
            sslSocket = (SSLSocket)socket;
            // configureSocket runs first, so the cached list reflects the adjusted suites; clone
            // gives the cache its own array.
            cipherSuites = sslSocket.getEnabledCipherSuites().clone();
        }
        return socket;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        // Returns an empty array before any socket is created, and afterwards the suites of the
        // most recent socket.
        if (cipherSuites != null) {
            return cipherSuites;
        }
        return new String[0];
    }

    // Applies the protocol and cipher suite settings to a newly created socket.
    public final void configureSocket(Socket socket) {
        // socket must be an SSLSocket: each helper call casts it, and a plain Socket throws
        // ClassCastException.
        boolean isCipherSuitesSet = false;
        boolean useDefaultCiphers = false;
        // isCipherSuitesSet records that restrictCipherSuites ran, which skips the setTlsProtocols
        // call further down.
        if (!StringUtils.isEmpty(null)) {
            StringUtils.logDebug(TAG);
            isCipherSuitesSet = true;
            TlsSocketHelper.restrictCipherSuites((SSLSocket)socket, null);
        } 
        // useDefaultCiphers is set when both checks here find nothing, and it leads to
        // enableSecureCiphers at the end instead of the include or exclude step.
        if (StringUtils.isEmpty(null) && StringUtils.isEmpty(null)) {
            useDefaultCiphers = true;
        } else {
            StringUtils.logDebug(TAG);
            TlsSocketHelper.setTlsProtocols((SSLSocket)socket);
            if (!StringUtils.isEmpty(null)) {
                TlsSocketHelper.includeCipherSuites((SSLSocket)socket, null);
            } else {
                TlsSocketHelper.excludeCipherSuites((SSLSocket)socket, null);
            }
        }  
        if (!isCipherSuitesSet) {
            StringUtils.logDebug(TAG);
            TlsSocketHelper.setTlsProtocols((SSLSocket)socket);
        } 
        if (useDefaultCiphers) {
            StringUtils.logDebug(TAG);
            TlsSocketHelper.enableSecureCiphers((SSLSocket)socket);
        }
    }    

    @Override
    public Socket createSocket(InetAddress inetAddress, int port) throws IOException {
        // Goes through the host address string so this socket gets the same configuration and
        // caching as createSocket(String, int).
        String host = inetAddress.getHostAddress();
        Socket socket = createSocket(host, port);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress inetAddress, int localPort)
            throws IOException, UnknownHostException {
        // Connects through createSocket(host, port), like the other address-based overloads.
        Socket socket = createSocket(host, port);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int port, InetAddress inetAddress2,
            int localPort) throws IOException {
        String host = inetAddress.getHostAddress();
        Socket socket = createSocket(host, port);
        return socket;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        StringUtils.logDebug(TAG);
        // Layers TLS over an already connected socket; autoClose decides whether closing the SSL
        // socket also closes the underlying one.
        Socket sock = (sslContext.getSocketFactory()).createSocket(socket, host, port, autoClose);
        if (sock instanceof SSLSocket) {
            configureSocket(sock);
            sslSocket = (SSLSocket)sock;
            // Same configure-then-cache order as the host-and-port variant.
            cipherSuites = sslSocket.getEnabledCipherSuites().clone();
        }
        return sock;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }
}
