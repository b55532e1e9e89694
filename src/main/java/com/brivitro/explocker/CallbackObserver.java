/*
 * Adapts an RxJava observer to PayResultCallback: each emitted PayResult2 goes to onPayResult, an
 * error goes to onPayFailed as its message, and completion is ignored.
 */
package com.brivitro.explocker;

import io.reactivex.observers.DisposableObserver;

public final class CallbackObserver extends DisposableObserver<PayResult2> {
    public final PayResultCallback callback;

    public CallbackObserver(PayResultCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        // Only the message is passed on, and it can be null for exceptions created without one.
        this.callback.onPayFailed(e.getMessage());
    }

    @Override
    public void onNext(PayResult2 payResult) {
        // Each item is the outcome of one payment.
        this.callback.onPayResult(payResult);
    }

    @Override
    public void onComplete() {
    }
}
