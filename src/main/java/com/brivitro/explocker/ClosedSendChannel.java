/*
 * Sink for a channel that is already closed: every offer or session request answers
 * Symbols.CLOSED, dispatch and cancel do nothing, and getValue and getSelf both return the
 * instance itself.
 */
package com.brivitro.explocker;

public final class ClosedSendChannel<E> extends AbstractTask2 implements EventSink<E> {
    @Override
    public Object getValue() {
        return (Object)this;
    }

    @Override
    public void dispatchValue(E value) {
    }

    @Override
    public NamedValue offerInternal(E value, BaseEventSource.SelectNode select) {
        return Symbols.CLOSED;
    }

    @Override
    public NamedValue createSession(BaseEventSource.SelectNode select) {
        return Symbols.CLOSED;
    }

    @Override
    public void cancel() {
    }

    @Override
    public Object getSelf() {
        return this;
    }

    public final Throwable closedCause() {
        // Builds a new exception on each call, so callers never share one instance.
        return new ChannelClosedException("Channel was closed");
    }

    @Override
    public String toString() {
        // Produces text of the form Closed@ followed by the hex identity and [null].
        return new StringBuilder("Closed@").append(Durations.hexIdentity(this)).append('[').append((Object)null).append(']').toString();
    }
}
