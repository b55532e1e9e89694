/*
 * Groups Unsubscribable items so that one unsubscribe call releases them all, exactly once, even
 * when several threads race. The volatile flag lets the fast path skip the lock, changes are made
 * under the object's lock, and the list is detached before its items are released. An item added
 * after that point is released straight away instead of being kept.
 */
package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public final class CompositeSubscription2 implements Unsubscribable {
    public List<Unsubscribable> subscriptions;
    /**
     * Once true it never turns false again, and it is only written while the lock is held.
     */
    public volatile boolean unsubscribed;

    public CompositeSubscription2() {
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            List<Unsubscribable> unsubscribables;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                unsubscribables = subscriptions;
                subscriptions = null;
            }
            // we will only get here once
            if (unsubscribables != null) {
                // Every item is tried even when an earlier one throws; the errors are collected
                // and handed to Args.throwIfAny only after the loop.
                List<Throwable> es = null;
                for (Unsubscribable s : unsubscribables) {
                    try {
                        s.unsubscribe();
                    } catch (Throwable e) {
                        if (es == null) {
                            es = new ArrayList<>();
                        }
                        es.add(e);
                    }
                }
                Args.throwIfAny(es);
            }
        }
    }

    public void add(final Unsubscribable s) {
        // An item that is already released is neither kept nor released again.
        if (s.isUnsubscribed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    List<Unsubscribable> subs = subscriptions;
                    if (subs == null) {
                        subs = new LinkedList<>();
                        subscriptions = subs;
                    }
                    subs.add(s);
                    return;
                }
            }
        }
        // call after leaving the synchronized block so we're not holding a lock while executing this
        s.unsubscribe();
    }

    public CompositeSubscription2(final Unsubscribable... subscriptions) {
        // The array is copied into a LinkedList because Arrays.asList is fixed-size, so a later
        // add on it would fail.
        this.subscriptions = new LinkedList<>(Arrays.asList(subscriptions));
    }

    public CompositeSubscription2(final Unsubscribable s) {
        subscriptions = new LinkedList<>();
        subscriptions.add(s);
    }

}
