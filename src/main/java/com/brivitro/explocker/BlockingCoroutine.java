/*
 * Coroutine that a waiting thread can park on: when it completes, afterCompletion wakes that
 * blocked thread so it can carry on.
 */
package com.brivitro.explocker;

import java.util.concurrent.locks.LockSupport;

public final class BlockingCoroutine<T> extends AbstractCoroutine<T> {
    public final Thread blockedThread;
    public final WorkerBase eventLoop;

    public BlockingCoroutine(CoroutineContext parentContext, Thread blockedThread, WorkerBase eventLoop) {
        super(parentContext, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    public void afterCompletion(Object state) {
        // If completion happens on the blocked thread itself, that thread is already running, so
        // there is nothing to unpark.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.blockedThread)) {
            LockSupport.unpark(this.blockedThread);
        }
    }
}
