/*
 * Supplies a comparator that orders DiskCache.CacheEntry objects by getLastModiflMethod, smallest
 * value first.
 */
package com.brivitro.explocker;

public class ComparatorProvider implements ComparatorSupplier {
    @Override
    public ObjectComparator get() {
        return new ObjectComparator() {
            @Override
            public int compare(Object t, Object t2) {
                // Any object that is not a CacheEntry fails here with a ClassCastException.
                DiskCache.CacheEntry cacheEntry = (DiskCache.CacheEntry) t;
                DiskCache.CacheEntry cacheEntry2 = (DiskCache.CacheEntry) t2;
                long lastModiflMethod = cacheEntry.getLastModiflMethod();
                long lastModiflMethod2 = cacheEntry2.getLastModiflMethod();
                // Long.compare avoids the overflow that a subtraction cast to int could hit; for 5
                // and 9 it returns a negative number.
                return Long.compare(lastModiflMethod, lastModiflMethod2);
            }
        };
    }
}
