/*
 * Times each call from the moment the request reaches this interceptor until chain.proceed
 * returns. It then passes the URL, method, status and declared body sizes to the shared
 * NetworkReporterImpl and returns the response unchanged.
 */
package com.brivitro.framework.zmas.base.net.interceptor.stetho;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络层拦截：记录每个请求的方法、状态码、大小与耗时，不改动请求与应答
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long requestSize = request.body() == null ? 0 : request.body().contentLength();
        // contentLength() gives -1 when a body's length is not declared, so a record can hold -1
        // as well as the 0 used for a missing body.
        long responseSize = response.body() == null ? 0 : response.body().contentLength();
        NetworkReporterImpl.getInstance().onResponse(request.url().toString(), request.method(), response.code(),
                requestSize, responseSize, System.currentTimeMillis() - start);
        return response;
    }
}
