package com.brivitro.explocker;

public interface CacheEvictions {
    /**
     * Reasons an entry left the cache; code that switches on these must handle any value added
     * here.
     */
    enum EvictReason {
        /**
         * Indicates that the cache was full
         */
        CACHE_FULL,
        /**
         * Indicates that the content was considered stale and thus should be removed
         * from the cache.
         */
        CONTENT_STALE,
        /**
         * Indicates that the content was force evicted from the cache by a user.
         */
        USER_FORCED,
        /**
         * Indicates that the CacheManager trimmed the cache
         */
        CACHE_MANAGER_TRIMMED
    }
}
