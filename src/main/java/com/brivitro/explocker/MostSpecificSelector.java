/*
 * Singleton one-argument function that rejects null and returns its oe2 argument unchanged as an
 * xc2.
 */
package com.brivitro.explocker;

import kotlin.jvm.internal.Intrinsics;

public final class MostSpecificSelector extends Lambda<xc2> implements Function1<oe2, xc2> {
    /**
     * It holds no state, so the shared INSTANCE can serve every call.
     */
    public static final MostSpecificSelector INSTANCE = new MostSpecificSelector();

    public MostSpecificSelector() {
        super(1);
    }

    @Override
    public final xc2 invoke(oe2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "$this$selectMostSpecificInEachOverridableGroup");
        return descriptor;
    }
}
