package com.brivitro.explocker;

/**
 * Receives what a view model's requests answer: onApiResult with an ApiWrapperBean (apiName,
 * loadStyle and the typed result), onError with the ApiException of a refused or failed call.
 */
public interface ApiCallback<T> {
    void onApiResult(T result);

    void onError(Throwable e);
}
