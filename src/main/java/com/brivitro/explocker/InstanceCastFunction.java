/*
 * Returns a coroutine context element as a DispatcherType when it is one, and null otherwise. A
 * single shared INSTANCE can serve every caller because the function holds no state.
 */
package com.brivitro.explocker;

public final class InstanceCastFunction  extends Lambda<DispatcherType> implements Function1<CoroutineContext.Element2, DispatcherType> {
    public static final InstanceCastFunction INSTANCE = new InstanceCastFunction();
    @Override
    public final DispatcherType invoke(CoroutineContext.Element2 it) {
        if (!(it instanceof DispatcherType)) {
            it = null;
        }
        return (DispatcherType) it;
    }

    public InstanceCastFunction() {
        // The 1 passed up is the function's arity, matching the single parameter of invoke.
        super(1);
    }
}
