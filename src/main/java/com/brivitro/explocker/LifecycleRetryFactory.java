/*
 * Builds the observable for an HTTP request. The request is retried with delay and bound to the
 * issuing page's lifecycle when that page can be found. Each response is then mapped through the
 * request, errors are turned into mapped exceptions, and an error transformer bound to this
 * factory is applied.
 */
package com.brivitro.explocker;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

import java.lang.ref.SoftReference;

public class LifecycleRetryFactory<T, R> implements ApiRepository {

    @Override
    public Observable buildObservable(BaseHttpRequest host) {
        Observable observable = host.createObservable().retryWhen(new RetryWithDelay());

        UntilEventTransformer transformer = null;

        // Bind the request to the lifecycle of the page that issued it
        SoftReference contextRef = host.contextRef;
        if (contextRef != null) {
            // The soft reference may have been cleared, which gives null. Null matches neither
            // branch, so the stream then runs without a lifecycle binding.
            Transformer2 context = (Transformer2) contextRef.get();
            if (context instanceof Fragment) {
                transformer = context.bindUntilEvent(LifecycleEvent2.DESTROY);
            } else if (context instanceof Activity) {
                transformer = context.bindUntilEvent(LifecycleEvent.DESTROY);
            }
        }

        if (transformer != null) {
            observable = observable.compose(transformer);
        }
        return observable
            .map(host)
            .onErrorResumeNext(new ExceptionMapper())
            .compose(new ErrorTransformer(this));
    }
}
