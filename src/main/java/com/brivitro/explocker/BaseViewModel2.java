package com.brivitro.explocker;

import androidx.lifecycle.LifecycleOwner;

/**
 * Runs a screen's requests. The screen registers its callback once (ApiRequester); every request
 * that a subclass runs after attachApi then answers that callback on the main thread, until the
 * screen is destroyed.
 */
public class BaseViewModel2 {
    public LifecycleOwner owner;
    public BaseRepository mRepository;
    public QueryHolder queryHolder;
    public ApiCallback callback;

    public BaseViewModel2(LifecycleOwner owner, BaseRepository repository) {
        this.owner = owner;
        this.mRepository = repository;
        this.queryHolder = repository != null ? repository.remoteDataSource : null;
    }

    /** Lets the request answer this view model's callback. */
    public void attachApi(BaseHttpRequest api) {
        api.callback = callback;
    }
}
