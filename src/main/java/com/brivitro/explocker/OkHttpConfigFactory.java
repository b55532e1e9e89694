/*
 * Builds an HttpLogConfig for injection. Each get() lazily creates the shared HttpConfigProvider
 * singleton and points it at the module's application context. It then reads an optional stored
 * base URL and fills a builder with a fixed timeout, tag, retry count and BODY log level before
 * returning the non-null config.
 */
package com.brivitro.explocker;

import android.content.Context;

import com.brivitro.componentlib.injection.module.SingletonModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 注入实现类 提供 {@link HttpLogConfig}
 */
public final class OkHttpConfigFactory implements Factory {
    public final SingletonModule module;

    public OkHttpConfigFactory(SingletonModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SingletonModule module = this.module;
        Objects.requireNonNull(module);
        // 双重检查创建单例
        if (HttpConfigProvider.instance == null) {
            synchronized (HttpConfigProvider.class) {
                if (HttpConfigProvider.instance == null) {
                    HttpConfigProvider.instance = new HttpConfigProvider();
                }
            }
        }
        HttpConfigProvider provider = HttpConfigProvider.instance;
        Context context = module.mContext;
        Objects.requireNonNull(provider);
        // Written on every call, not only when the provider is created, so it holds the context of
        // the most recent module.
        provider.context = context.getApplicationContext();

        String baseUrl = SPUtils2.getString(context, true, "okhttp");

        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BODY;

        HttpLogConfig.Builder builder = new HttpLogConfig.Builder();
        builder.timeout = 1024 * 1024 * 50;
        // A null lookup leaves the builder's baseUrl as it was.
        if (baseUrl != null) {
            builder.baseUrl = baseUrl;
        }
        builder.tag = "https://gateway.example/gateway.do/";
        builder.enabled = true;
        builder.maxRetries = 2;
        builder.level = logLevel;
        return Preconditions.checkNotNull(new HttpLogConfig(builder),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
