package com.brivitro.explocker;

import io.reactivex.functions.BiFunction;

/**
 * Pairs each error of a failed call with its attempt number for RetryWithDelayFunction.
 */
public class RetryAttemptZipper implements BiFunction<Throwable, Integer, RetryWithDelay.RetryAttempt> {
    public final RetryWithDelay retry;

    public RetryAttemptZipper(RetryWithDelay retry) {
        this.retry = retry;
    }

    @Override
    public RetryWithDelay.RetryAttempt apply(Throwable cause, Integer retryCount) {
        return retry.new RetryAttempt(cause, retryCount);
    }
}
