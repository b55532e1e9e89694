package com.brivitro.explocker;

import io.reactivex.observers.DisposableObserver;

public final class CallbackObserver extends DisposableObserver {
    public final PayResultCallback callback;

    public CallbackObserver(PayResultCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        this.callback.onPayFailed(e.getMessage());
    }

    @Override
    public void onNext(Object str) {
        // Every item must be a PayResult2; anything else throws ClassCastException.
        PayResult2 payResult = (PayResult2) str;
        this.callback.onPayResult(payResult);
    }

    @Override
    public void onComplete() {
    }
}
