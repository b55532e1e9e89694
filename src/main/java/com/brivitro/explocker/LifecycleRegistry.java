/*
 * Tracks started, stopped and destroyed state and fans each change out to registered Lifecycle2
 * listeners. Listeners are held weakly through a set backed by a WeakHashMap, so one with no other
 * strong reference can be collected and quietly stop getting events.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleRegistry implements ListenerLifecycle {
    public final Set<Lifecycle2> listeners = Collections.newSetFromMap(new WeakHashMap<Lifecycle2, Boolean>());
    public boolean isStarted;
    public boolean isDestroyed;

    @Override
    public void addListener(@NonNull Lifecycle2 listener) {
        listeners.add(listener);

        // A new listener hears the current state at once; isDestroyed is never cleared and is
        // checked first, so after onDestroy even a later onStart leaves new listeners getting only
        // onDestroy.
        if (isDestroyed) {
            listener.onDestroy();
        } else if (isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull Lifecycle2 listener) {
        listeners.remove(listener);
    }

    public void onStart() {
        isStarted = true;
        for (Lifecycle2 lifecycle : CollectionUtil.copyOf(listeners)) {
            lifecycle.onStart();
        }
    }

    public void onStop() {
        isStarted = false;
        for (Lifecycle2 lifecycle : CollectionUtil.copyOf(listeners)) {
            lifecycle.onStop();
        }
    }

    public void onDestroy() {
        isDestroyed = true;
        for (Lifecycle2 lifecycle : CollectionUtil.copyOf(listeners)) {
            lifecycle.onDestroy();
        }
    }
}
