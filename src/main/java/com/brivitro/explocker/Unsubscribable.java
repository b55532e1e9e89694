package com.brivitro.explocker;

/**
 * Common interface for objects that hold a subscription and can be unsubscribed.
 */
public interface Unsubscribable {
    /**
     * Unsubscribes.
     */
    void unsubscribe();
    /**
     * Returns true if this was unsubscribed.
     */
    boolean isUnsubscribed();
}
