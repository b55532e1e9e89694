/*
 * Abstract base that both observes T values and is itself an Observable2 of R.
 */
package com.brivitro.explocker;

public abstract class ResultTransformer2<T, R> extends Observable2<R> implements Observer2<T> {
    public ResultTransformer2(Observable2.OnSubscribe<R> onSubscribe) {
        super(onSubscribe);
    }
}
