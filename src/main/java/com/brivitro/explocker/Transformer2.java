package com.brivitro.explocker;

/**
 * A screen that publishes its lifecycle (RxActivity with LifecycleEvent, RxFragment with
 * LifecycleEvent2): bindUntilEvent gives a transformer that ends a stream when that event comes.
 */
public interface Transformer2<E> {
    <T> UntilEventTransformer<T> bindUntilEvent(E event);
}
