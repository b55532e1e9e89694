/*
 * Maps an emitted Long t to startTime minus t, narrowed to an int.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.user.ui.RegisterFragment;

import io.reactivex.functions.Function;

public final class TimeDifferenceFunction implements Function {
    public final long startTime;

    public TimeDifferenceFunction(long start) {
        this.startTime = start;
    }

    public final Object apply(Object t) {
        long start = this.startTime;
        Long l = (Long) t;
        DelegatedProperty<Object>[] properties = RegisterFragment.delegatedProperties;
        KotlinIntrinsics.checkNotNullParameter(l, "t");
        // A start of 60 and t of 15 gives 45; the int cast keeps only the low 32 bits, so a
        // difference outside the int range wraps.
        return Integer.valueOf((int) (start - l.longValue()));
    }
}
