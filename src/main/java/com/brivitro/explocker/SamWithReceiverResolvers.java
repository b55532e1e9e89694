/*
 * Holds an iterable of resolvers and initializes the given StorageManager on construction. A null
 * argument throws before either step.
 */
package com.brivitro.explocker;

public final class SamWithReceiverResolvers implements Marker2 {
    public final Iterable<Object> resolvers;

    public SamWithReceiverResolvers(StorageManager storageScope, Iterable<? extends Object> samWithReceiverResolvers) {
        Intrinsics.checkNotNullParameter(storageScope, "storageManager");
        Intrinsics.checkNotNullParameter(samWithReceiverResolvers, "samWithReceiverResolvers");
        this.resolvers = (Iterable<Object>) samWithReceiverResolvers;
        storageScope.initialize();
    }
}
