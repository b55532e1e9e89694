package com.brivitro.componentlib.http.interceptor;

import android.content.Context;

import com.brivitro.explocker.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @ClassName: ZtoPathInterceptor
 * @Description: url path 后面多了 / 处理拦截器
 */
public class ZtoPathInterceptor implements okhttp3.Interceptor {

    public ZtoPathInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String url = request.url().toString();
        if (!StringUtils.isEmpty(url) && url.endsWith("/") && url.length() > 1) {
            // The trimmed URL keeps its percent-encoding, so its parameters reach the server unchanged.
            String trimmedUrl = url.substring(0, url.length() - 1);
            request = request.newBuilder().url(trimmedUrl).build();
        }

        return chain.proceed(request);
    }
}
