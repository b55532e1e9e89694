/*
 * Callback contract reporting a result with an int, progress, failure and completion.
 */
package com.brivitro.explocker;

public interface ConsumerContext<T> {
    void onComplete();

    void onFailure(Throwable throwable);

    void onProgress(float progress);

    void onResult(T t, int i);
}
