package com.brivitro.explocker;

import com.brivitro.libhttp.bean.ApiWrapperBean;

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
            api.callback.onApiResult(new ApiWrapperBean<>(api.getApiName(), api.loadStyle, result));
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
