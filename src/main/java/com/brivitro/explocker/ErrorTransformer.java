package com.brivitro.explocker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The last step of a request's stream: the call runs on the io threads and its answer, or its
 * already mapped ApiException, arrives on the main thread.
 */
public class ErrorTransformer<T> implements ObservableTransformer<T, T> {
    public final ApiRepository repository;

    public ErrorTransformer(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
