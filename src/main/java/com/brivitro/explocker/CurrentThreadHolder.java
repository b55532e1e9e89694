/*
 * Gives each thread one lazily created WorkerBase, kept in a ThreadLocal so that repeated
 * current() calls on a thread return the same instance.
 */
package com.brivitro.explocker;

public final class CurrentThreadHolder {
    public final static CurrentThreadHolder EMPTY_HOLDER = null;

    public static final ThreadLocal<WorkerBase> threadLocal = new ThreadLocal<WorkerBase>();

    public static final WorkerBase current() {
        WorkerBase ans = threadLocal.get();
        // The first call on a thread wraps that thread in a ThreadWorker and caches it.
        if (ans == null) {
            ans = new ThreadWorker(Thread.currentThread());
            threadLocal.set(ans);
        }

        return ans;
    }

}
