/*
 * OkHttp interceptor that adds a device fingerprint header and an app version header to outgoing
 * requests. While the in-memory token is empty, it takes a lock and sets up the fingerprint SDK
 * once: it stores preferences, initializes the SDK and starts a repeating timer task. It then
 * reloads the token from preferences. When fingerprinting is off or no token is found, the request
 * goes through unchanged.
 */
package com.brivitro.componentlib.http.interceptor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.netease.mobsec.device.NTESCSConfig;
import com.netease.mobsec.device.NTESCSDevice;
import com.brivitro.explocker.AppConfig;
import com.brivitro.explocker.FingerprintTimerTask;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.io.IOException;
import java.util.Timer;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头处理拦截器
 */
public class FingerprintInterceptor implements okhttp3.Interceptor {

    /**
     * Used for the preferences store, the SDK init, the package name and the version lookup.
     */
    public Context appContext;

    public FingerprintInterceptor(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * When fingerprinting is enabled and a token exists, adds X-Ys-Dt as appId_token and X-Sv-V as
     * package name plus BridgeUtil.getAppVersionName. Any earlier values of these headers are replaced. Otherwise
     * the request passes through unchanged.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String deviceId = null;
        // This runs on every request, at error log level, whether or not the switch is on.
        Log.e("FingerprintManager", "fingerprintEnvConfig 开关状态：" + AppConfig.getFingerprintEnvConfig().getFingerprintEnabled());
        if (AppConfig.getFingerprintEnvConfig().getFingerprintEnabled()) {
            if (TextUtils.isEmpty(AppConfig.getToken())) {
                // Locking on AppConfig.INSTANCE and checking getInitialized ensures that
                // concurrent requests run the SDK init and start the timer only once.
                synchronized (AppConfig.INSTANCE) {
                    if (!AppConfig.getInitialized()) {
                        Context applicationContext = appContext.getApplicationContext();
                        // The preferences are stored here so that the token read after this block
                        // has a store to read from.
                        AppConfig.setPreferences(applicationContext.getSharedPreferences("device_fingerprint", Context.MODE_PRIVATE));
                        NTESCSConfig config = new NTESCSConfig();
                        config.setUrl(AppConfig.getFingerprintEnvConfig().getUrl());
                        config.setTimeout(5000);
                        NTESCSDevice.get().initV2(applicationContext, AppConfig.getFingerprintEnvConfig().getAppId(), AppConfig.getFingerprintEnvConfig().getSecret(), config);
                        AppConfig.setInitialized(true);
                        long refreshInterval = AppConfig.getFingerprintEnvConfig().getRefreshInterval();
                        // Start a fixed-rate timer
                        new Timer("FingerprintManager", false)
                                .scheduleAtFixedRate(new FingerprintTimerTask(), 0, refreshInterval);
                    }
                    // This runs whenever the token is empty, even after init, so a token saved to
                    // preferences later is picked up by a later request; a missing key leaves it
                    // null.
                    AppConfig.setToken(AppConfig.getPreferences().getString("finger_token", null));
                }
            }
            // An empty token leaves deviceId empty, so no headers are added; with appId a1 and
            // token t9 the value is a1_t9.
            if (TextUtils.isEmpty(AppConfig.getToken())) {
                deviceId = AppConfig.getToken();
            } else {
                deviceId = AppConfig.getFingerprintEnvConfig().getAppId() + "_" + AppConfig.getToken();
            }
        }


        if (!StringUtils.isEmpty(deviceId)) {
            Request.Builder builder = request.newBuilder();
            // Removing before adding keeps exactly one value for each header.
            builder.removeHeader("X-Ys-Dt")
                    .addHeader("X-Ys-Dt", deviceId);
            // 添加版本控制字段
            builder.removeHeader("X-Sv-V")
                    .addHeader("X-Sv-V", appContext.getPackageName() + "_" + BridgeUtil.getAppVersionName(appContext));
            request = builder.build();
            return chain.proceed(request);
        } else {
            return chain.proceed(request);
        }

    }

}
