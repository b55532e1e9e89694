/*
 * OkHttp interceptor that rewrites each request or response according to cacheMode. Mode 0 forces
 * the network and mode 1 forces the cache. Modes 2 and 3 choose by
 * AnnotationsKt.isNetworkConnected and fall back to a forced-cache request when offline. Any other
 * value passes the request through unchanged.
 */
package com.brivitro.explocker;

import android.content.Context;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    public int cacheMode;
    public Context context;
    public int maxStaleSeconds;

    public CacheInterceptor(int cacheMode, Context context, int maxStaleSeconds) {
        this.cacheMode = cacheMode;
        this.context = context;
        this.maxStaleSeconds = maxStaleSeconds;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        switch (this.cacheMode) {
            case 0:
                request = request.newBuilder().url(request.url()).cacheControl(CacheControl.FORCE_NETWORK).build();
                return chain.proceed(request);
            case 1:
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                return chain.proceed(request);
            case 2:
                if (AnnotationsKt.isNetworkConnected(this.context)) {
                    // A non-positive value is replaced with 31536000 and written back to the
                    // field, so later calls keep that value.
                    if (this.maxStaleSeconds <= 0) {
                        this.maxStaleSeconds = 31536000;
                    }
                    Response response = chain.proceed(request);
                    response = response.newBuilder().removeHeader("Pragma").header("Cache-Control", StringBuilders.newBuilder("public, only-if-cached, max-stale=").append(this.maxStaleSeconds).toString()).build();
                    return response;
                }
                return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
            case 3:
                if (AnnotationsKt.isNetworkConnected(this.context)) {
                    return chain.proceed(request);
                }
                return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
            default:
                return chain.proceed(request);
        }
    }
}
