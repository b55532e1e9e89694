/*
 * Cancellation handler that disposes the wrapped handle, either when invoked as a function with
 * the cause or through onCancellation. Both paths ignore the throwable, and invoke returns the
 * shared unit value.
 */
package com.brivitro.explocker;

public final class DisposeOnCancel extends AbstractBaseWidget {
    public final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        this.handle.dispose();
        return UnitValue.instance;
    }

    @Override
    public String toString() {
        return ExplockerUtils.newStringBuilder("DisposeOnCancel[").append(this.handle).append(']')
                .toString();
    }

    @Override
    public void onCancellation(Throwable th) {
        this.handle.dispose();
    }
}
