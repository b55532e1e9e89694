/*
 * Singleton subscription that always reports itself unsubscribed and whose unsubscribe does
 * nothing.
 */
package com.brivitro.explocker;

public enum NoOpSubscription implements Unsubscribable {
    INSTANCE;

    NoOpSubscription() {
    }

    @Override
    public boolean isUnsubscribed() {
        return true;
    }

    @Override
    public void unsubscribe() {
    }
}
