/*
 * Wraps an Executor and, when it is a ScheduledThreadPoolExecutor and the cached reflective policy
 * method exists, invokes that method with true during construction. useScheduler ends true only
 * when that invoke returns normally; a plain executor, a null method or any thrown reflection
 * error leaves it false.
 */
package com.brivitro.explocker;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class CancelAwareExecutor extends ExecutorDispatcher {

    public final Executor executor;

    @Override
    public Executor getExecutor() {
        return this.executor;
    }

    public CancelAwareExecutor(Executor executor) {
        this.executor = executor;
        // getExecutor returns the field just assigned, so the local now refers to the same object
        // that was passed in.
        executor = this.getExecutor();
        Method policyMethod = ReflectionCache.removeOnCancelPolicy;
        boolean removesOnCancel = false;
        try {
            ScheduledThreadPoolExecutor scheduledExecutor = executor instanceof ScheduledThreadPoolExecutor
                    ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledExecutor != null) {
                Method removeOnCancel = ReflectionCache.removeOnCancelPolicy;
                if (removeOnCancel != null) {
                    // Let the pool drop cancelled tasks when the policy method is available
                    removeOnCancel.invoke(scheduledExecutor, Boolean.TRUE);
                    removesOnCancel = true;
                }
            }
        } catch (Throwable ignored) {
        }

        // Assigned once, after the try block, so a failure partway through still leaves it false.
        useScheduler = removesOnCancel;
    }
}
