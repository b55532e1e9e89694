package com.brivitro.explocker;

import com.brivitro.libhttp.bean.ApiWrapperBean;
import com.brivitro.libhttp.bean.Optional;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a request's answer to the callback that its view model attached: the result wrapped with
 * the request's apiName and loadStyle, or the error.
 */
public class ApiObserver implements Observer<Object> {
    public final BaseHttpRequest<?> api;

    public ApiObserver(BaseHttpRequest<?> api) {
        this.api = api;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object result) {
        if (api.callback != null) {
            // A local query's result comes wrapped (OptionalWrapper), since a stream can't carry null.
            Object value = result instanceof Optional ? ((Optional<?>) result).get() : result;
            api.callback.onApiResult(new ApiWrapperBean<>(api.getApiName(), api.loadStyle, value));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (api.callback != null) {
            api.callback.onError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
