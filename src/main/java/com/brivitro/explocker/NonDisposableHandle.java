/*
 * Shared no-op handle: dispose does nothing and cancelWithCause returns false, so INSTANCE can
 * stand in wherever no real handle exists.
 */
package com.brivitro.explocker;

public final class NonDisposableHandle implements DisposableHandle, CancellableHandle {

    @Override
    public void dispose() {

    }

    @Override
    public boolean cancelWithCause(Throwable cause) {
        return false;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

}
