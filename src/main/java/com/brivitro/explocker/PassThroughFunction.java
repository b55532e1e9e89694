/*
 * Returns the on-subscribe argument unchanged, but first throws if the plugin registry has no
 * execution hook.
 */
package com.brivitro.explocker;

import java.util.Objects;

public final class PassThroughFunction implements CallFunction {
    @Override
    public Object call(Object o) {
        ReactiveStream.OnSubscribe onSubscribe = (ReactiveStream.OnSubscribe) o;
        Objects.requireNonNull(PluginRegistry.INSTANCE.getExecutionHook());
        return onSubscribe;
    }
}
