/*
 * Turns a producer of T into a producer of Void. It wraps the caller's callback so that
 * intermediate results are dropped and only a final one is passed on, with a null value and the
 * original status.
 */
package com.brivitro.explocker;

public class DelegatingCallback<T> implements ResultProducer<Void> {

    public final ResultProducer<T> delegate;

    public DelegatingCallback(ResultProducer<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void produceResults(ResultCallback<Void> callback, Request4 tag) {
        DelegatingResultCallback<T, Void> proxyCallback = new DelegatingResultCallback<T, Void>(callback) {
            @Override
            public void handleResult(T result, int status) {
                if (ResultStatus.isLast(status)) {
                    downstream.onResult(null, status);
                }
            }
        };
        delegate.produceResults(proxyCallback, tag);
    }
}
