package com.brivitro.explocker;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The gateway's HTTP settings and client: OkHttpConfigFactory fills HttpLogConfig from it (the
 * "okhttp" setting overrides the gateway address), RetrofitFactory builds the client here.
 */
public class HttpConfigProvider {
    public static volatile HttpConfigProvider instance;

    /** The application context, kept by OkHttpConfigFactory for the interceptors. */
    public Context context;

    /**
     * The client every request class uses: OkHttp with the app's interceptors, Gson bodies and
     * RxJava2 calls, on the configured base URL (the default gateway when no override is set).
     */
    public Retrofit provideRetrofit(HttpLogConfig config) {
        String baseUrl = config.baseUrl != null ? config.baseUrl : config.tag;
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(provideOkHttpClient(config))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public OkHttpClient provideOkHttpClient(HttpLogConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(config.timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(config.timeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(config.maxRetries > 0)
                .addInterceptor(new DomainUrlInterceptor());
        if (config.enabled && config.level != null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(config.level);
            builder.addInterceptor(logging);
        }
        return builder.build();
    }
}
