/*
 * OkHttp interceptor that decodes the request URL with UTF-8, but only when the URL contains
 * "sending-verify-code". All other requests pass through unchanged.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 对包含 sending-verify-code 的请求地址进行 URL 解码后再发送
 */
public class UrlDecodingInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        if (url.contains("sending-verify-code")) {
            // URLDecoder also turns '+' into spaces. A malformed percent escape throws
            // IllegalArgumentException out of intercept.
            String decoded = URLDecoder.decode(url, "utf-8");
            request = request.newBuilder().url(decoded).build();
        }
        return chain.proceed(request);
    }
}
