package com.brivitro.explocker;

import retrofit2.Retrofit;

/**
 * Builds the gateway's Retrofit for the core graph (AppGraph.retrofit()) from the HttpLogConfig that
 * OkHttpConfigFactory provides.
 */
public final class RetrofitFactory {

    public static Retrofit create(HttpLogConfig config) {
        if (HttpConfigProvider.instance == null) {
            synchronized (HttpConfigProvider.class) {
                if (HttpConfigProvider.instance == null) {
                    HttpConfigProvider.instance = new HttpConfigProvider();
                }
            }
        }
        return HttpConfigProvider.instance.provideRetrofit(config);
    }
}
