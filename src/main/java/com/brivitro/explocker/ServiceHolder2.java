/*
 * Lazily supplies the shared ServiceImpl.INSTANCE through an AtomicReference on a singleton
 * holder.
 */
package com.brivitro.explocker;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceHolder2 {

    public static final ServiceHolder2 INSTANCE = new ServiceHolder2();

    public final AtomicReference<ServiceImpl> reference = new AtomicReference<>();

    public ServiceImpl getService() {
        AtomicReference<ServiceImpl> atomicReference = reference;
        if (atomicReference.get() == null) {
            // compareAndSet stores only while the slot is still null, so concurrent first calls
            // all return the one stored value.
            atomicReference.compareAndSet(null, ServiceImpl.INSTANCE);
        }
        return atomicReference.get();
    }
}
