/*
 * Abstract BaseEventSource whose subclasses create a NamedValue per session, expose a value and
 * support cancellation.
 */
package com.brivitro.explocker;

public abstract class AbstractTask2 extends BaseEventSource {
    public AbstractTask2() {
        super();
    }

    public abstract NamedValue createSession(BaseEventSource.Session session);

    public abstract Object getValue();

    public abstract void cancel();
}
