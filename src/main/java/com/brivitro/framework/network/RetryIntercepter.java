/*
 * Runs the request once, plus up to maxRetry repeats; for example, maxRetry 2 allows up to three
 * attempts.
 */
package com.brivitro.framework.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request again, up to maxRetry more times, while it fails or answers unsuccessfully.
 */
public class RetryIntercepter implements Interceptor {
    public final int maxRetry;

    public RetryIntercepter(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        IOException failure = null;
        // An unsuccessful response on the last attempt is returned as it is. Earlier ones are
        // closed before the retry so their connection is released. If the last attempt throws, its
        // exception is the one rethrown.
        for (int attempt = 0; attempt <= maxRetry; attempt++) {
            try {
                Response response = chain.proceed(request);
                if (response.isSuccessful() || attempt == maxRetry) {
                    return response;
                }
                response.close();
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }
}
