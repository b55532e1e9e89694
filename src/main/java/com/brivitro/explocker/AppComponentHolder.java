/*
 * Builds the app's dependency graph from one Application in two stages: first a lifecycle manager
 * with its own Dagger component, then an app component that takes that component plus two modules.
 * getInstance creates a single shared holder with double-checked locking. The graph exists only
 * after init has run, and getAppComponent returns null before that.
 */
package com.brivitro.explocker;

import android.app.Application;

import com.brivitro.componentlib.injection.module.SingletonModule;

import dagger.internal.Preconditions;

public class AppComponentHolder {

    public Application application;

    public LifecycleManager lifecycleComponent;// 生命周期 Component

    public AppGraph appComponent;

    public static AppComponentHolder instance;

    public AppComponentHolder(Application application) {
        this.application = application;
    }

    /**
     * The Application passed on later calls is ignored once an instance exists. The second null
     * check inside the lock stops two racing threads from both creating one.
     */
    public static AppComponentHolder getInstance(Application application) {
        if (instance == null) {
            synchronized (AppComponentHolder.class) {
                if (instance == null)
                    instance = new AppComponentHolder(application);
            }
        }
        return instance;
    }

    public void init() {
        // 初始化生命周期管理器
        lifecycleComponent = new LifecycleManager(application);
        // The lifecycle component is built first because the app component's builder takes it as a
        // required dependency further down.
        DaggerLifecycleComponent.Builder lifecycleBuilder = new DaggerLifecycleComponent.Builder(null);
        if ((lifecycleBuilder.lifecycleModule = Preconditions.checkNotNull(new LifecycleModule(application))) == null) {
            throw new IllegalStateException(ExplockerUtils.appendCanonicalName(LifecycleModule.class, new StringBuilder(), " must be set"));
        }
        DaggerLifecycleComponent lifecycleModule = new DaggerLifecycleComponent(lifecycleBuilder, null);
        lifecycleComponent.component = lifecycleModule;
        // The manager keeps its component and is injected before its callbacks are registered, so
        // it is set up before the Application delivers activity events to it.
        lifecycleModule.inject(lifecycleComponent);
        application.registerActivityLifecycleCallbacks(lifecycleComponent.mActivityLifecycleCallbacks);
        // 初始化 APPComponent
        DaggerAppComponent.Builder appBuilder = new DaggerAppComponent.Builder(null);
        // Passes the component the lifecycle manager already holds rather than building another,
        // so both graphs depend on the same instance.
        appBuilder.lifecycleComponent = Preconditions.checkNotNull(lifecycleComponent.component);
        appBuilder.appModule = Preconditions.checkNotNull(new AppModule2(application));
        SingletonModule singletonModule = Preconditions.checkNotNull(new SingletonModule(application));
        appBuilder.singletonModule = singletonModule;

        // Each required builder part is checked before construction. A missing part raises
        // IllegalStateException with its class name followed by " must be set".
        if (appBuilder.appModule == null) {
            throw new IllegalStateException(ExplockerUtils.appendCanonicalName(AppModule2.class, new StringBuilder(), " must be set"));
        } else if (singletonModule != null) {
            if (appBuilder.lifecycleComponent != null) {
                // This is the only place appComponent is assigned.
                this.appComponent = new DaggerAppComponent(appBuilder, null);
            } else {
                throw new IllegalStateException(ExplockerUtils.appendCanonicalName(LifecycleComponent.class, new StringBuilder(), " must be set"));
            }
        } else {
            throw new IllegalStateException(ExplockerUtils.appendCanonicalName(SingletonModule.class, new StringBuilder(), " must be set"));
        }
    }

    public AppGraph getAppComponent() {
        return appComponent;
    }

}
