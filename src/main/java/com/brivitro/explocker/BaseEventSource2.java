/*
 * Abstract event source that is also an EventSink, whose getValue reports the single static
 * ResultHolder.value shared by every instance.
 */
package com.brivitro.explocker;

public abstract class BaseEventSource2<E> extends BaseEventSource implements EventSink<E> {

    public abstract void handleEvent(ClosedSendChannel<?> e);

    @Override
    public Object getValue() {
        return ResultHolder.value;
    }
}
