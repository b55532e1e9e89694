/*
 * Keeps a set of Releasable listeners and a main-looper Handler, plus a task that releases every
 * listener and then empties the set. Both the task and removeListener check that they run on the
 * main thread, which keeps their access to the set on one thread.
 */
package com.brivitro.explocker;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class ReleaseManager {
    public static ReleaseManager instance;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Set<Releasable> listeners = new HashSet<>();
    // Releases every pending listener on the main thread.
    public final Runnable releaseTask = new Runnable() {
        @Override
        public void run() {
            ReleaseManager.assertMainThread();
            for (Releasable releasable : ReleaseManager.this.listeners) {
                releasable.release();
            }
            // Clearing after the loop means a later run does not release the same listeners again.
            ReleaseManager.this.listeners.clear();
        }
    };

    public interface Releasable {
        void release();
    }

    public static void assertMainThread() {
        ActivityPresenter.checkState(Looper.getMainLooper().getThread() == Thread.currentThread());
    }

    public void removeListener(Releasable releasable) {
        assertMainThread();
        this.listeners.remove(releasable);
    }
}
