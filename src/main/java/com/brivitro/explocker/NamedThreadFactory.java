/*
 * Creates unstarted threads that all share one fixed name and one daemon setting, both taken from
 * the constructor.
 */
package com.brivitro.explocker;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;
    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String name = this.threadName;
        boolean isDaemon = this.daemon;
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        // No counter is appended, so every thread from one factory carries the identical name.
        Thread thread = new Thread(runnable, name);
        // Setting daemon here works because the thread has not been started yet.
        thread.setDaemon(isDaemon);
        return thread;
    }
}
