/*
 * Casts its argument to OnSubscribeAction, requires the registry's execution hook to be non-null,
 * and returns the same action unchanged.
 */
package com.brivitro.explocker;

import java.util.Objects;

public final class ValidatedResultFunc implements CallFunction {

    @Override public Object call(Object o) {
        OnSubscribeAction action = (OnSubscribeAction) o;
        Objects.requireNonNull(Registry.INSTANCE.getExecutionHook());
        return action;
    }
}
