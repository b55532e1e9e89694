/*
 * Event source that also serves as a function from Throwable, with subclasses supplying onError.
 */
package com.brivitro.explocker;

public abstract class ThrowableHandler extends BaseEventSource implements Function1<Throwable, UnitValue> {
    public abstract void onError(Throwable throwable);
}
