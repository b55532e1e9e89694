/*
 * Disposable handle that can also be cancelled with a throwable cause.
 */
package com.brivitro.explocker;

public interface CancellableHandle extends DisposableHandle {
    boolean cancelWithCause(Throwable th);
}
