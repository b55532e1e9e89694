/*
 * Builds one shared Retrofit instance for HTTP calls. The constructor picks a base URL from the
 * ordinal of AppContextHolder.environment and sets a lenient Gson converter that does not escape
 * HTML. It also attaches an OkHttp client with timeouts, retries, redirects, a custom hostname
 * verifier, a proxy selector and interceptors. getInstance creates that client lazily once and
 * hands the same object to every caller.
 */
package com.brivitro.explocker;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient2 {
    public static volatile ApiClient2 instance;
    public static final byte[] LOCK = new byte[0];
    public Retrofit retrofit;

    public ApiClient2() {
        Retrofit.Builder builder = new Retrofit.Builder();
        int ordinal = AppContextHolder.environment.ordinal();
        ServerConfig server = null;
        if (ordinal != 0) {
            if (ordinal == 1) {
                server = new ServerConfig("https://iam.example", null);
            }
        } else {
            server = new ServerConfig("http://10.9.37.12:8099", null);
        }
        // setLenient lets Gson accept JSON that strict parsing would reject. Callbacks are
        // delivered on AppContextHolder.callbackExecutor.
        Retrofit.Builder retrofitBuilder = builder.baseUrl(server.url).callbackExecutor(AppContextHolder.callbackExecutor).addConverterFactory(GsonConverterFactory.create((new GsonBuilder()).disableHtmlEscaping().setLenient().create()));
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(10L, timeUnit)
                .writeTimeout(10L, timeUnit)
                .readTimeout(10L, timeUnit)
                .retryOnConnectionFailure(true)
                .followRedirects(true)
                .hostnameVerifier(new ApiHostnameVerifier(this))
                .addInterceptor(new ApiInterceptor());
        clientBuilder.proxySelector(new ApiProxySelector(this));
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the logging interceptor in the chain but makes it log nothing.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.addInterceptor(interceptor);
        retrofit = retrofitBuilder.client(clientBuilder.build()).build();
    }

    public static ApiClient2 getInstance() {
        // Double-checked locking: the volatile field makes a fully built client visible to other
        // threads. The second check inside the lock stops two threads that both saw null from each
        // building a client.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    public static class ServerConfig {
        public String url;

        public ServerConfig(String url, ApiHostnameVerifier verifier) {
            this.url = url;
        }
    }
}
