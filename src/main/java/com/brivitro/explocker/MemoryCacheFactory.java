/*
 * Supplies a new cache configuration on each get, sized from the runtime's maximum heap. The total
 * budget is chosen by heap tier, a single entry may use an eighth of it, the eviction queue
 * matches the budget, entry counts are unbounded, and entries expire after five minutes.
 */
package com.brivitro.explocker;

import java.util.concurrent.TimeUnit;

public class MemoryCacheFactory
        implements ObjectSupplier {

    /**
     * Five minutes, in milliseconds.
     */
    public final static long expiryMillis =
            TimeUnit.MINUTES.toMillis(5);

    @Override
    public Object get() {
        int maxCacheSizeInBytes = getMaxCacheSizeInBytes();
        // Example: a 4 MiB budget allows single entries of up to 512 KiB.
        int maxCacheEntrySizeInBytes = maxCacheSizeInBytes / 8;
        int maxEvictionQueueSizeInBytes = maxCacheSizeInBytes;
        int maxEvictionQueueEntries = Integer.MAX_VALUE;
        int maxCacheEntries = Integer.MAX_VALUE;
        return new ThreadPoolConfig(
                maxCacheSizeInBytes,
                maxCacheEntries,
                maxEvictionQueueSizeInBytes,
                maxEvictionQueueEntries,
                maxCacheEntrySizeInBytes,
                expiryMillis);
    }

    /**
     * 判断缓存的大小
     */
    private int getMaxCacheSizeInBytes() {
        final int maxMemory =
                (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        // A heap under 16 MiB gives 1 MiB and one under 32 MiB gives 2 MiB; anything larger, e.g.
        // 256 MiB, gives 4 MiB.
        int ms = maxMemory < 16 * 1024 * 1024 ? 1024 * 1024 : maxMemory < 32 * 1024 * 1024 ? 2 * 1024 * 1024 : (4 * 1024 * 1024);
        return ms;
    }
}
