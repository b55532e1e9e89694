/*
 * Casts its argument to Unsubscribable and returns it unchanged, throwing NullPointerException if
 * Registry.instance holds null.
 */
package com.brivitro.explocker;

import java.util.Objects;

public final class FunctionCaller implements Function2 {
    @Override
    public Object call(Object o) {
        Unsubscribable unsubscribable = (Unsubscribable) o;
        Objects.requireNonNull(Registry.instance.get());
        return unsubscribable;
    }
}
