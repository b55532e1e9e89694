package com.brivitro.explocker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a wrapped local query on the io threads and delivers it on the main thread.
 */
public class OptionalTransformer<T> implements ObservableTransformer<T, T> {
    public final OptionalWrapper wrapper;

    public OptionalTransformer(OptionalWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
