/*
 * Handles a stream of errors: apply fills in defaults for unset settings, then pairs each error
 * with an attempt number from 1 to maxRetries + 1 through RetryAttemptZipper. Each pair is then
 * mapped by RetryWithDelayFunction.
 */
package com.brivitro.explocker;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RetryWithDelay implements Function {
    public int maxRetries;//最大重试次数
    public long timeoutMillis;//超时时间ms
    public long intervalMillis;//超时间隔时间ms

    public class RetryAttempt {
        public int retryCount;
        public Throwable cause;

        public RetryAttempt(Throwable cause, int retryCount) {
            this.retryCount = retryCount;
            this.cause = cause;
        }
    }

    @Override
    public Object apply(Object o) throws Exception {
        Observable throwableObservable = (Observable) o;

        // The defaults are written back to the fields, so they persist for later calls and for the
        // helpers that receive this.
        if (maxRetries <= 0) //最大次数默认3次
            this.maxRetries = 3;
        if (timeoutMillis <= 0) //超时时间默认3s
            this.timeoutMillis = 3 * 1000;
        if (intervalMillis <= 0) //重试间隔时间默认2s
            this.intervalMillis = 2 * 1000;
        // zipWith ends once the range runs out, so with maxRetries 3 at most four errors are
        // paired.
        return throwableObservable.zipWith(
                Observable.range(1, maxRetries + 1),
                new RetryAttemptZipper(this)
        ).flatMap(new RetryWithDelayFunction(this));
    }
}
