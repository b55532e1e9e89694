/*
 * Maps a retry attempt either to an error observable, which ends retrying, or to a timer that
 * delays the next attempt. Only ConnectException, SocketTimeoutException and TimeoutException are
 * retried, and only while the attempt count stays within the configured limit.
 */
package com.brivitro.explocker;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RetryWithDelayFunction implements Function {

    /**
     * 配置信息
     */
    public final RetryWithDelay config;

    /**
     * 构建函数
     */
    public RetryWithDelayFunction(RetryWithDelay retry) {
        this.config = retry;
    }

    @Override
    public Object apply(Object value) throws Exception {
        RetryWithDelay.RetryAttempt attempt = (RetryWithDelay.RetryAttempt) value;
        // For other causes, or once retryCount reaches maxRetries + 1, the original cause is
        // re-emitted. For example, with maxRetries 3, counts 1 to 3 wait and count 4 fails.
        if (!(attempt.cause instanceof ConnectException) && !(attempt.cause instanceof SocketTimeoutException) && !(attempt.cause instanceof TimeoutException) || attempt.retryCount >= config.maxRetries + 1){
            return Observable.error(attempt.cause);
        }
        // The delay grows linearly. For example, timeoutMillis 1000, intervalMillis 500 and
        // retryCount 3 give 1000 + 2 × 500 = 2000 ms.
        return Observable.timer(this.config.timeoutMillis + (long) (attempt.retryCount - 1) * this.config.intervalMillis, TimeUnit.MILLISECONDS);
    }
}
