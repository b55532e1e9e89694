/*
 * DelegatingType subclass that rejects a null delegate and reports present() as true.
 * replaceDelegate returns a fresh DelegateWrapper around the new delegate instead of changing this
 * one.
 */
package com.brivitro.explocker;

import kotlin.jvm.internal.Intrinsics;

public final class DelegateWrapper extends DelegatingType {
    public DelegateWrapper(AbstractKotlinType2 abstractKotlinType2) {
        super(abstractKotlinType2);
        Intrinsics.checkNotNullParameter(abstractKotlinType2, "delegate");
    }

    @Override
    public KotlinTypeWrapper replaceDelegate(AbstractKotlinType2 abstractKotlinType2) {
        Intrinsics.checkNotNullParameter(abstractKotlinType2, "delegate");
        return new DelegateWrapper(abstractKotlinType2);
    }

    @Override
    public boolean present() {
        return true;
    }
}
