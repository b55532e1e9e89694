/*
 * Opens a classpath resource as a stream, returning null when it is not found and rethrowing any
 * error unchecked.
 */
package com.brivitro.explocker;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader2 {

    public final InputStream openResource(String path) {
        try {
            ClassLoader loader = ResourceLoader2.class.getClassLoader();
            // A null class loader means the bootstrap loader, so the system loader is asked
            // instead.
            if (loader == null) {
                return ClassLoader.getSystemResourceAsStream(path);
            } else {
                URL url = loader.getResource(path);
                if (url == null) {
                    return null;
                }

                URLConnection conn = url.openConnection();
                // Turns off URL caching so each open gets a fresh connection rather than a shared
                // cached one.
                conn.setUseCaches(false);
                return conn.getInputStream();
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
