/*
 * Coroutine producing Unit that hands any error, along with its context, to Args.handleException
 * and then returns true.
 */
package com.brivitro.explocker;

public class LoggingSubscriber extends AbstractCoroutine<Unit> {
    public LoggingSubscriber(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override // com.brivitro.explocker.AbstractCoroutine
    public boolean onError(Throwable throwable) {
        Args.handleException(context, throwable);
        return true;
    }
}
