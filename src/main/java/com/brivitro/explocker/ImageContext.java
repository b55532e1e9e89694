/*
 * Bundle of image-loading dependencies (memory cache, engine, resource manager, default request
 * options, per-class transition options, request listeners and logging settings) carried by a
 * ContextWrapper around the application context.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.List;
import java.util.Map;

public class ImageContext extends ContextWrapper {

    @VisibleForTesting
    public static final TransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS = new GenericTransitionOptions<>();

    /**
     * The constructor stores the caller's map and listener list as given, without copying them, so
     * later changes to either are visible through this object.
     */
    public final Map<Class<?>, TransitionOptions<?, ?>> transcodeRegistry;

    public final MemoryCache registry;

    public final LoaderExceptions engine;

    public final RequestOptions defaultRequestOptions;

    public final ResourceManager resourceManager;

    public final List<RequestListener<Object>> requestListeners;

    public final boolean isLoggingEnabled;

    public final LoadEngine requestOptions;

    public final int logLevel;

    public ImageContext(
            @NonNull Context context,
            @NonNull MemoryCache registry,
            @NonNull LoaderExceptions engine,
            @NonNull ResourceManager resourceManager,
            @NonNull RequestOptions defaultRequestOptions,
            @NonNull Map<Class<?>, TransitionOptions<?, ?>> transcodeRegistry,
            @NonNull List<RequestListener<Object>> requestListeners,
            @NonNull LoadEngine requestOptions,
            boolean isLoggingEnabled,
            int logLevel) {
        // Wrapping the application context rather than the passed one means this object never
        // holds the given Context, such as an Activity, itself.
        super(context.getApplicationContext());
        this.registry = registry;
        this.engine = engine;
        this.resourceManager = resourceManager;
        this.defaultRequestOptions = defaultRequestOptions;
        this.requestListeners = requestListeners;
        this.transcodeRegistry = transcodeRegistry;
        this.requestOptions = requestOptions;
        this.isLoggingEnabled = isLoggingEnabled;
        this.logLevel = logLevel;
    }
}
