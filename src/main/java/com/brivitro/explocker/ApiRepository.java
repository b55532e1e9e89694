package com.brivitro.explocker;

import io.reactivex.Observable;

/**
 * Turns a request into the stream that runs it (LifecycleRetryFactory: retry, lifecycle binding,
 * result mapping, error mapping, threads).
 */
public interface ApiRepository {
    Observable buildObservable(BaseHttpRequest host);
}
