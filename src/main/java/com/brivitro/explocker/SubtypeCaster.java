/*
 * Shared singleton function that narrows a coroutine context element to ExecutorDispatcher. It
 * returns the element itself when it is one, and null for any other element or for null.
 */
package com.brivitro.explocker;

public final class SubtypeCaster extends Lambda<ExecutorDispatcher> implements Function1<CoroutineContext.Element, ExecutorDispatcher> {
    public static final SubtypeCaster INSTANCE = new SubtypeCaster();

    public SubtypeCaster() {
        super(1);
    }

    @Override
    public final ExecutorDispatcher invoke(CoroutineContext.Element element) {
        CoroutineContext.Element element2 = element;
        if (!(element2 instanceof ExecutorDispatcher)) {
            element2 = null;
        }
        return (ExecutorDispatcher) element2;
    }
}
