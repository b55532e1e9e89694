/*
 * An immutable set of thread-pool sizing values: core and maximum pool size, queue capacity,
 * thread count, stack size and keep-alive time.
 */
package com.brivitro.explocker;

import java.util.concurrent.TimeUnit;

public class ThreadPoolConfig {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long keepAliveMillis;
    public final int queueCapacity;
    public final int stackSize;
    public final int threadCount;

    public ThreadPoolConfig(int corePoolSize, int maxPoolSize, int queueCapacity, int threadCount, int stackSize) {
        // The five-argument form sets keep-alive to five minutes, which is 300000 milliseconds.
        this(corePoolSize, maxPoolSize, queueCapacity, threadCount, stackSize, TimeUnit.MINUTES.toMillis(5));
    }

    /**
     * The argument order differs from the field order: queueCapacity comes third, ahead of
     * threadCount and stackSize, and keepAliveMillis comes last.
     */
    public ThreadPoolConfig(int corePoolSize, int maxPoolSize, int queueCapacity, int threadCount, int stackSize, long keepAliveMillis) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.queueCapacity = queueCapacity;
        this.threadCount = threadCount;
        this.stackSize = stackSize;
        this.keepAliveMillis = keepAliveMillis;
    }
}
