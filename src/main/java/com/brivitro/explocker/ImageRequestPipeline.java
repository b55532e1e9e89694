/*
 * Turns image requests into result futures and answers cache queries. fetchDecodedImage asks the
 * producer factory for a producer chain. submitFetch then wraps the request with an id, a merged
 * listener and its effective level, and returns a ReferencePool over that chain. Setup failures
 * come back as failed futures instead of exceptions. Disk-cache checks derive the same simple key
 * a fetch would, and eviction empties both memory caches.
 */
package com.brivitro.explocker;

import android.net.Uri;

import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

public class ImageRequestPipeline {

    public final TaskHost smallImageDiskCache;
    public final ProducerListener requestListener;
    public final KeyFactory cacheKeyFactory;
    public final Supplier<Boolean> diskCacheEnabled;
    public final Supplier<Boolean> bitmapCacheEnabled;
    public final Supplier<Boolean> prefetchEnabled;
    public final ProducerFactory producerFactory;
    public final MemoryCache<FetchContext, ImageSource> bitmapMemoryCache;
    public final MemoryCache<FetchContext, CloseableByteBuffer> encodedMemoryCache;
    /**
     * Source of request ids: each submitFetch takes the next value, giving "0", "1" and so on
     * within one pipeline.
     */
    public AtomicLong requestCounter = new AtomicLong();
    public final TaskHost mainDiskCache;
    public final ValueCallback2 debugListener;
    public static final CancellationException PREFETCH_CANCELLED_EXCEPTION =
            new CancellationException("Prefetching is not enabled");

    public ImageRequestPipeline(ProducerFactory producerFactory
            , Set<ProducerListener> requestListeners
            , Supplier<Boolean> prefetchEnabled
            , MemoryCache<FetchContext, ImageSource> bitmapMemoryCache
            , MemoryCache<FetchContext, CloseableByteBuffer> encodedMemoryCache
            , TaskHost defaultDiskCache
            , TaskHost smallImageDiskCache
            , KeyFactory cacheKeyFactory
            , PipelineConfig pipelineConfig
            , Supplier<Boolean> diskCacheEnabled
            , Supplier<Boolean> bitmapCacheEnabled
            , ValueCallback2 debugListener) {
        this.producerFactory = producerFactory;
        // The listener set is folded into one forwarding listener that starts every request's
        // listener chain.
        this.requestListener = new ForwardingProducerListener(requestListeners);
        this.prefetchEnabled = prefetchEnabled;
        this.bitmapMemoryCache = bitmapMemoryCache;
        this.encodedMemoryCache = encodedMemoryCache;
        this.mainDiskCache = defaultDiskCache;
        this.smallImageDiskCache = smallImageDiskCache;
        this.cacheKeyFactory = cacheKeyFactory;
        this.diskCacheEnabled = diskCacheEnabled;
        this.bitmapCacheEnabled = bitmapCacheEnabled;
        this.debugListener = debugListener;
    }


    public boolean isInDiskCache(Uri uri) {
        // Checks the small-image cache first and stops there on a hit.
        return isInDiskCache(uri, ImageRequest.CacheChoice.SMALL) || isInDiskCache(uri, ImageRequest.CacheChoice.DEFAULT);
    }


    public boolean isInDiskCache(Uri uri, ImageRequest.CacheChoice cacheChoice) {
        // Builds a throwaway request only to derive the simple key a real fetch of this URI would
        // use.
        ImageRequestBuilder2 builder2 = ImageRequestBuilder2.fromUri(uri);
        builder2.cacheChoice = cacheChoice;
        ImageRequest imageRequest = builder2.build();
        // Casts to CacheKeyFactory, so any other KeyFactory implementation here throws
        // ClassCastException.
        FetchContext fetchContext = ((CacheKeyFactory) this.cacheKeyFactory).createSimpleCacheKey(imageRequest, null);
        // Ordinal 0 selects the small-image cache and ordinal 1 the main cache; any other choice
        // reports false.
        switch (imageRequest.getCacheChoice().ordinal()) {
            case 0:
                return this.smallImageDiskCache.containsKey(fetchContext);
            case 1:
                return this.mainDiskCache.containsKey(fetchContext);
            default:
                return false;
        }
    }

    public final <T> ProgressFuture<CloseableReference<T>> submitFetch(Producer<CloseableReference<T>> producerSequence, ImageRequest imageRequest, ImageRequest.RequestLevel requestLevel, Object callerContext, ProducerListener producerListener) {
        Callbacks.trace();
        ProducerListener requestListenerForRequest = this.buildRequestListener(imageRequest, producerListener);
        // Receives the caller context before each fetch when a debug listener was supplied.
        if (this.debugListener != null)
            this.debugListener.accept(callerContext);
        try {
            // Takes getMax of the request's own lowest level and the caller's level, so the
            // caller's level cannot lower what the request permits.
            ImageRequest.RequestLevel lowestPermittedRequestLevel = ImageRequest.RequestLevel.getMax(imageRequest.getLowestPermittedRequestLevel(), requestLevel);
            // The progressive flag is set when the request asks for it or its URI is not a network
            // URI. For example, a local file URI gets true even with progressive rendering off.
            DecoratedImageRequest decoratedImageRequest = new DecoratedImageRequest(imageRequest, String.valueOf(this.requestCounter.getAndIncrement()), requestListenerForRequest, callerContext, lowestPermittedRequestLevel, false, imageRequest.getProgressiveRenderingEnabled() || !UriUtil.isNetworkUri(imageRequest.getSourceUri()), imageRequest.getPriority());
            Callbacks.trace();
            ReferencePool<CloseableReference<T>> closeableReferenceProgressFuture = new ReferencePool<>(producerSequence, decoratedImageRequest, requestListenerForRequest);
            Callbacks.trace();
            return closeableReferenceProgressFuture;
        } catch (Exception e) {
            return Preconditions2.immediateFailure(e);
        } finally {
            Callbacks.trace();
        }
    }

    /**
     * The pipeline listener always comes first, then the caller's listener, then the request's,
     * and null ones are left out. With both null, the shared listener itself is returned and no
     * wrapper is created.
     */
    public ProducerListener buildRequestListener(ImageRequest imageRequest, ProducerListener producerListener) {
        if (producerListener == null) {
            if (imageRequest.getRequestListener() == null) {
                return requestListener;
            } else {
                return new ForwardingProducerListener(requestListener, imageRequest.getRequestListener());
            }
        } else {
            if (imageRequest.getRequestListener() == null) {
                return new ForwardingProducerListener(requestListener, producerListener);
            } else {
                return new ForwardingProducerListener(requestListener, producerListener, imageRequest.getRequestListener());
            }
        }
    }

    public ProgressFuture<CloseableReference<ImageSource>> fetchDecodedImage(ImageRequest imageRequest,
                                                                             Object callerContext,
                                                                             ImageRequest.RequestLevel lowestPermittedRequestLevel, ProducerListener requestListener) {
        try {
            // Failures while creating the producer chain also become failed futures.
            Producer<CloseableReference<ImageSource>> producerSequence = this.producerFactory.createProducer(imageRequest);
            return this.submitFetch(producerSequence, imageRequest, lowestPermittedRequestLevel, callerContext, requestListener);
        } catch (Exception e) {
            return Preconditions2.immediateFailure(e);
        }
    }

    public ProgressFuture<CloseableReference<ImageSource>> fetchDecodedImageWithDefaults(ImageRequest imageRequest, Object callerContext) {
        // Uses FULL_FETCH as the caller level and adds no extra listener.
        return this.fetchDecodedImage(imageRequest, callerContext, ImageRequest.RequestLevel.FULL_FETCH, (ProducerListener) null);
    }

    public void evictPrefetchedEntries() {
        // The predicate accepts every key, so both memory caches are emptied entirely, not just
        // prefetched entries.
        ObjectPredicate<FetchContext> predicate = new ObjectPredicate<FetchContext>() {
            @Override
            public boolean apply(FetchContext key) {
                return true;
            }
        };
        bitmapMemoryCache.removeMatching(predicate);
        encodedMemoryCache.removeMatching(predicate);
    }
}
