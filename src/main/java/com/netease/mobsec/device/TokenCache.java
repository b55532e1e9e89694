/*
 * Process-wide cache for a single token with an absolute expiry time. A read-write lock guards it
 * so readers see the token and expiry updated together.
 */
package com.netease.mobsec.device;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TokenCache {
    public static volatile String token;
    public static volatile long expiresAt;

    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public static String getCachedToken() {
        lock.readLock().lock();
        try {
            // Until a token is cached, expiresAt is 0, so this returns null. A cached token stays
            // readable up to and including its expiry millisecond.
            if (System.currentTimeMillis() > expiresAt) {
                return null;
            }
            return token;
        }
        finally {
            lock.readLock().unlock();
        }
    }

    public static void cacheToken(String toke, long milliseconds) {
        lock.writeLock().lock();
        try {
            token = toke;
            expiresAt = System.currentTimeMillis() + milliseconds;
        }
        catch(Exception ex) {
        }
        finally {
            lock.writeLock().unlock();
        }
    }
}
