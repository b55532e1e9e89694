package com.brivitro.explocker;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The sign-in client's (ApiClient2) requests go to the address of the app's "okhttp" setting when
 * it is set (the gateway override, as the business calls do), else to the service's own host.
 */
public class ApiInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String override = AppContextHolder.context == null ? null
                : SPUtils2.getString(AppContextHolder.context, true, "okhttp");
        HttpUrl base = override == null ? null : HttpUrl.parse(override);
        if (base != null) {
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
