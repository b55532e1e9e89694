/*
 * Context element that saves state for a context and later restores the old state.
 */
package com.brivitro.explocker;

public interface ThreadStateElement<S> extends CoroutineContext.Element2 {
    S saveState(CoroutineContext context);

    void restoreState(CoroutineContext context, S oldState);
}
