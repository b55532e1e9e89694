/*
 * Wraps a Function1 so that it receives a Throwable at most once. invoke() casts its argument and
 * calls onError. onError flips _invoked from 0 to 1 with compare-and-set before calling the
 * handler, so repeated or concurrent calls do nothing.
 */
package com.brivitro.explocker;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnCancelling extends BaseHolder<StateBase> {
    /**
     * The updater finds the field by name and needs a volatile int, so renaming or retyping
     * _invoked makes class initialisation fail.
     */
    public static final AtomicIntegerFieldUpdater _invoked$FU = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling.class, "_invoked");
    public volatile int _invoked;
    public final Function1<Throwable, Unit> handler;

    public InvokeOnCancelling(StateBase job, Function1<? super Throwable, Unit> functionN) {
        super(job);
        this.handler = (Function1<Throwable, Unit>) functionN;
        this._invoked = 0;
    }

    @Override
    public Object invoke(Object obj) {
        onError((Throwable) obj);
        return Unit.instance;
    }

    @Override
    public void onError(Throwable th) {
        if (_invoked$FU.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InvokeOnCancelling");
        sb.append('[');
        sb.append(InvokeOnCancelling.class.getSimpleName());
        sb.append('@');
        sb.append(Durations.hexIdentity(this));
        sb.append(']');
        return sb.toString();
    }
}
