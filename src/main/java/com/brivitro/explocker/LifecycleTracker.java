/*
 * Sends the onStart, onStop and onDestroy calls it receives to each registered LifecycleItem. The
 * items are kept in a set backed by a WeakHashMap. Every callback loops over
 * CollectionUtil.snapshot of that set, not over the live set.
 */
package com.brivitro.explocker;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleTracker implements Lifecycle2 {

    /**
     * Backed by a WeakHashMap, so an item that nothing else references can be dropped from the set
     * once it is garbage collected.
     */
    public final Set<LifecycleItem<?>> lifecycleItems = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onDestroy() {
        Iterator iterator = CollectionUtil.snapshot(lifecycleItems).iterator();
        while (iterator.hasNext()) {
            ((LifecycleItem) iterator.next()).onDestroy();
        }
    }

    @Override
    public void onStart() {
        Iterator iterator = CollectionUtil.snapshot(lifecycleItems).iterator();
        while (iterator.hasNext()) {
            ((LifecycleItem) iterator.next()).onStart();
        }
    }

    @Override
    public void onStop() {
        Iterator iterator = CollectionUtil.snapshot(lifecycleItems).iterator();
        while (iterator.hasNext()) {
            ((LifecycleItem) iterator.next()).onStop();
        }
    }
}
