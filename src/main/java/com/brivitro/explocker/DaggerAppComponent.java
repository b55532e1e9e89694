package com.brivitro.explocker;

import com.brivitro.componentlib.injection.module.SingletonModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The app-wide graph (AppGraph) that AppComponentHolder builds once, after the lifecycle
 * component: the gateway's Retrofit from the singleton module's HTTP settings, the remote data
 * source of the view models, the SSO client and the signed-in user.
 */
public final class DaggerAppComponent implements AppGraph {
    public final LifecycleComponent lifecycleComponent;
    public final Provider<HttpLogConfig> httpLogConfigProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<ItemHolder> itemHolderProvider;
    public final Provider<SsoClient> ssoClientProvider;
    public final Provider<UserManager> userManagerProvider;

    // The second argument only tells the generated constructors apart; callers pass null.
    public DaggerAppComponent(Builder builder, Object tag) {
        lifecycleComponent = builder.lifecycleComponent;
        httpLogConfigProvider = DoubleCheck.provider(new OkHttpConfigFactory(builder.singletonModule));
        retrofitProvider = DoubleCheck.provider(() -> RetrofitFactory.create(httpLogConfigProvider.get()));
        Provider<ApiRepository> apiRepositoryProvider = DoubleCheck.provider(new SingletonFactory(builder.singletonModule));
        itemHolderProvider = DoubleCheck.provider(() -> new ItemHolder(apiRepositoryProvider.get()));
        ssoClientProvider = new SingletonModuleFactory(builder.singletonModule);
        userManagerProvider = DoubleCheck.provider(UserManager::new);
    }

    @Override
    public Retrofit retrofit() {
        return retrofitProvider.get();
    }

    @Override
    public ItemHolder itemHolder() {
        return itemHolderProvider.get();
    }

    @Override
    public SsoClient sso() {
        return ssoClientProvider.get();
    }

    @Override
    public UserManager getUserManager() {
        return userManagerProvider.get();
    }

    public static final class Builder {
        public LifecycleComponent lifecycleComponent;
        public AppModule2 appModule;
        public SingletonModule singletonModule;

        public Builder(Object tag) {
        }
    }
}
