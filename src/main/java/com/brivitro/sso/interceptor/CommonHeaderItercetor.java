/*
 * OkHttp interceptor that adds fixed app and device headers to each outgoing request and then
 * passes it down the chain.
 */
package com.brivitro.sso.interceptor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给单点登录的请求加上应用与设备的公共头：X-APP 包名，X-VER 版本名，X-OS 系统版本，X-BUILD 机型
 */
public class CommonHeaderItercetor implements Interceptor {

    private final Context context;

    public CommonHeaderItercetor(Context context) {
        // Keeps the application context when there is one, so the interceptor does not hold on to
        // an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any existing value with the same name, so these values override
        // headers the caller set.
        Request request = chain.request().newBuilder()
                .header("User-Agent", "android")
                .header("X-APP", context.getPackageName())
                .header("X-VER", versionName())
                .header("X-OS", String.valueOf(Build.VERSION.SDK_INT))
                .header("X-BUILD", String.valueOf(Build.MODEL))
                .build();
        return chain.proceed(request);
    }

    private String versionName() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A missing version name or a failed lookup yields an empty X-VER instead of failing
            // the request.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
