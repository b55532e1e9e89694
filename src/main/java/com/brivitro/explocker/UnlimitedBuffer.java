/*
 * Channel setup that reports both unbounded capacity and drop-oldest behaviour, and passes the
 * undelivered-element handler to ChannelBase.
 */
package com.brivitro.explocker;

public class UnlimitedBuffer<E> extends ChannelBase<E> {
    public UnlimitedBuffer(Function1<? super E, Unit> onUndelivered) {
        super(onUndelivered);
    }

    @Override
    public final boolean isDropOldest() {
        return true;
    }

    @Override
    public final boolean isUnbounded() {
        return true;
    }
}
