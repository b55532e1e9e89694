package com.brivitro.explocker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Ends the upstream as soon as the stop stream emits (a screen reaching the bound lifecycle event).
 */
public class UntilEventTransformer<T> implements ObservableTransformer<T, T> {
    public final Observable<?> stop;

    public UntilEventTransformer(Observable<?> stop) {
        this.stop = stop;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(stop);
    }
}
