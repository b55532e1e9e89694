/*
 * Adds up every value of the ByteSource on the first getChecksum call and keeps the total in
 * cachedSum, so later calls return it without reading the source again.
 */
package com.brivitro.explocker;

public class LazyChecksum {
    public final ByteSource source;
    public long cachedSum = -1;

    public LazyChecksum(ByteSource source) {
        this.source = source;
    }

    public long getChecksum() {
        // -1 marks a sum that has not been computed yet
        if (this.cachedSum != -1) {
            return this.cachedSum;
        }

        // Moves off the -1 marker before summing, so an empty source caches and returns 0.
        this.cachedSum = 0;
        int l = this.source.count();
        for (int i = 0; i < l; i++) {
            this.cachedSum += this.source.valueAt(i);
        }

        return this.cachedSum;
    }
}
