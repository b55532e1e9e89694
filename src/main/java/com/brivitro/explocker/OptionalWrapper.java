/*
 * Lazily created singleton that wraps a value in an Optional and emits it as a one-item RxJava
 * Observable. Errors are handed to an ExceptionMapper for a replacement stream, and the result
 * passes through an OptionalTransformer.
 */
package com.brivitro.explocker;

import com.brivitro.libhttp.bean.Optional;

import io.reactivex.Observable;

public class OptionalWrapper<T> {

    public static volatile OptionalWrapper instance;

    public static OptionalWrapper getInstance() {
        // Double-checked locking on the volatile field creates a single instance even when the
        // first calls arrive concurrently.
        if (instance == null) {
            synchronized (OptionalWrapper.class) {
                if (instance == null) {
                    instance = new OptionalWrapper<>();
                }
            }
        }
        return instance;
    }

    public Observable wrap(T t) {
        return Observable.just(new Optional(t)) .onErrorResumeNext(new ExceptionMapper()).compose(new OptionalTransformer(this));
    }
}
