/*
 * Supplier that holds one Throwable and, on each get, passes it to ActivityPresenter.propagate.
 */
package com.brivitro.explocker;

public final class ThrowableSupplier implements Supplier {
    public final Throwable error;

    public ThrowableSupplier(Throwable error) {
        this.error = error;
    }

    @Override
    public Object get() {
        return ActivityPresenter.propagate(this.error);
    }
}
