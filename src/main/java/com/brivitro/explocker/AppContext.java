/*
 * Holds the collaborators a fetch pipeline shares: two keyed caches, two cache stores, task
 * executors, a buffer factory, a key source, a resource factory and several flags and sizes, plus
 * the application's content resolver, resources and assets. The constructor stores each argument
 * as given. createTask then combines the stored executors and buffer factory with a per-call
 * consumer, flag and input task to build a FetchTask.
 */
package com.brivitro.explocker;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

public class AppContext {

    public ContentResolver contentResolver;
    public Resources resources;

    public final ImageCache2 imageCache;
    public final RequestProvider provider;
    public final KeyedCache<FetchContext, ImageSource> cacheA;
    public final KeyedCache<FetchContext, CloseableByteBuffer> cacheB;
    public boolean enabled;

    public final boolean flagB, flagC, flagD;
    public final int limit;
    public AssetManager assets;
    public final ByteArrayCallback byteCallback;
    public final CacheStore primaryStore, secondaryStore;


    public final FeatureConfig featureConfig;
    public final TaskExecutors executors;
    public final ByteBufferFactory bufferFactory;
    public final int sizeA;
    public final int sizeB;
    public final KeySource keySource;
    public final ResourceFactory resourceFactory;


    public AppContext(Context context, ByteArrayCallback byteArrayCallback, ImageCache2 imageCache,
                      RequestProvider provider, boolean flagB, boolean flagC, boolean flagD, TaskExecutors executors,
                      ByteBufferFactory bufferFactory, KeyedCache<FetchContext, ImageSource> cacheA,
                      KeyedCache<FetchContext, CloseableByteBuffer> cacheB, CacheStore primaryStore, CacheStore secondaryStore,
                      KeySource keySource, ResourceFactory resourceFactory,
                      int sizeA, int sizeB, boolean enabled, int limit, FeatureConfig featureConfig) {
        // These three are read from the application context instead of the passed context, so the
        // stored objects live as long as the application rather than a shorter-lived context such
        // as an activity.
        contentResolver = context.getApplicationContext().getContentResolver();
        resources = context.getApplicationContext().getResources();
        assets = context.getApplicationContext().getAssets();
        byteCallback = byteArrayCallback;
        this.imageCache = imageCache;
        this.provider = provider;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.executors = executors;
        this.bufferFactory = bufferFactory;
        this.cacheA = cacheA;
        this.cacheB = cacheB;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.keySource = keySource;
        this.resourceFactory = resourceFactory;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.enabled = enabled;
        this.limit = limit;
        this.featureConfig = featureConfig;
    }

    /**
     * Each call builds a new FetchTask. The executor is requested from executors at call time
     * rather than cached, so the task uses whatever getExecutor returns at that moment.
     */
    public FetchTask createTask(ResultCallback<ImageResult> consumer, boolean flag, InputTask task) {
        return new FetchTask(executors.getExecutor(), bufferFactory, consumer, flag, task);
    }
}
