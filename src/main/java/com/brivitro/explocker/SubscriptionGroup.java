/*
 * Collects Unsubscribable children and unsubscribes all of them once. A volatile flag is read
 * first without the lock as a fast path, then checked again inside synchronized before the set
 * changes. The set is created on the first add. After unsubscribe, add unsubscribes the new item
 * at once and remove does nothing. Children are unsubscribed outside the lock.
 */
package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SubscriptionGroup implements Unsubscribable {
    /**
     * Null until the first add, and null again after unsubscribe.
     */
    public Set<Unsubscribable> subscriptions;
    public volatile boolean unsubscribed;

    public void remove(Unsubscribable s) {
        if (this.unsubscribed) {
            return;
        }
        boolean unsubscribe = false;
        synchronized (this) {
            if (!this.unsubscribed) {
                Set<Unsubscribable> set = this.subscriptions;
                if (set != null) {
                    // Only a child that was really in the set gets unsubscribed, so removing it
                    // twice or removing an unknown item does nothing.
                    unsubscribe = set.remove(s);
                }
            }
        }
        if (unsubscribe) {
            s.unsubscribe();
        }
    }

    public void add(Unsubscribable s) {
        // Items that are already unsubscribed are ignored and not stored.
        if (!s.isUnsubscribed()) {
            boolean unsubscribed2 = this.unsubscribed;
            if (!unsubscribed2) {
                synchronized (this) {
                    // Checked again under the lock because unsubscribe may set the flag between
                    // the first read and taking the lock.
                    unsubscribed2 = this.unsubscribed;
                    if (!unsubscribed2) {
                        Set<Unsubscribable> set = this.subscriptions;
                        if (set == null) {
                            set = new HashSet<>(4);
                            this.subscriptions = set;
                        }
                        set.add(s);
                    }
                }
            }
            // An item that arrives after the group was unsubscribed is unsubscribed right away,
            // outside the lock.
            if (unsubscribed2) {
                s.unsubscribe();
            }
        }
    }

    public boolean isUnsubscribed() {
        return this.unsubscribed;
    }

    public void unsubscribe() {
        if (!this.unsubscribed) {
            Set<Unsubscribable> set;
            synchronized (this) {
                if (!this.unsubscribed) {
                    // Setting the flag and detaching the set under the lock means exactly one
                    // caller gets the children.
                    this.unsubscribed = true;
                    set = this.subscriptions;
                    this.subscriptions = null;
                } else {
                    return;
                }
            }
            List<Throwable> list = null;
            if (set != null) {
                // Every child is tried even if an earlier one throws; each failure is collected.
                for (Unsubscribable s : set) {
                    try {
                        s.unsubscribe();
                    } catch (Throwable e) {
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(e);
                    }
                }
                // Passes the collected failures, or null when every child succeeded, to
                // ErrorHelpers.throwIfAny.
                ErrorHelpers.throwIfAny(list);
            }
        }
    }
}
