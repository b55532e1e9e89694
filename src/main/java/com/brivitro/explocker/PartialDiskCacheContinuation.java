/*
 * Reacts to a finished partial disk-cache lookup for an image request and reports the outcome to
 * the listener and the consumer. A cancel, whether flagged or a CancellationException, reports
 * cancellation. A fault reports failure and falls back to handleResult with no cached data. A miss
 * reports success without data and passes the original request on. Cached bytes get a full range
 * and are delivered as final when they cover the requested range. Otherwise they are delivered as
 * partial and a follow-up request resumes from the last cached byte.
 */
package com.brivitro.explocker;

import java.util.concurrent.CancellationException;

public class PartialDiskCacheContinuation implements Continuation {

    public final String requestId;
    public final ProducerListener listener;
    public final Request4 request;
    public final PartialDiskCacheProducer producer;
    public final FetchContext fetchContext;
    public final ConsumerContext consumer;

    public PartialDiskCacheContinuation(
            PartialDiskCacheProducer producer,
            ProducerListener listener,
            String requestId,
            ConsumerContext consumer,
            Request4 request,
            FetchContext fetchContext) {
        super();
        this.producer = producer;
        this.listener = listener;
        this.requestId = requestId;
        this.consumer = consumer;
        this.request = request;
        this.fetchContext = fetchContext;
    }

    @Override
    public Object then(Task task) throws Exception {
        boolean cancelled;
        // The cancelled flag is read under the task's lock, so a value set on another thread is
        // seen.
        synchronized (task.lock) {
            cancelled = task.cancelled;
        }
        // A faulted task whose error is a CancellationException counts as a cancel, not a failure.
        boolean isCancelled = cancelled
                || (task.isFaulted() && task.getError() instanceof CancellationException);
        if (isCancelled) {
            listener.onProducerFinishWithCancellation(
                    requestId, "PartialDiskCacheProducer", null);
            consumer.onCancellation();
        } else if (task.isFaulted()) {
            listener.onProducerFinishWithFailure(
                    requestId,
                    "PartialDiskCacheProducer",
                    task.getError(),
                    null);
            // Fallback
            PartialDiskCacheProducer.handleResult(producer, consumer, request, fetchContext, null);
        } else {
            Object result;
            // The result is read under the same lock as the flag.
            synchronized (task.lock) {
                result = task.result;
            }
            final ByteSource2 cachedResult = (ByteSource2) result;
            if (cachedResult != null) {
                // The success extras are built with found set to true and the cached size.
                listener.onProducerFinishWithSuccess(
                        requestId,
                        "PartialDiskCacheProducer",
                        PartialDiskCacheProducer.createExtras(listener, requestId, true, cachedResult.size()));

                // For 1000 cached bytes this is 999; the check below demands at least two cached
                // bytes.
                int fullImageSize = cachedResult.size() - 1;
                Checks.checkArgument(fullImageSize > 0);

                // fullImageSize is the position of the last byte
                cachedResult.bytesRange = new BytesRange(0, fullImageSize);

                int cachedResultLen = cachedResult.size();
                ImageRequest originalRequest = request.getImageRequest();

                // the cached bytes already cover the requested range
                BytesRange requestedRange = originalRequest.getBytesRange();
                boolean hasRangeRequest = requestedRange != null;
                // A request of 100..500 against cached 0..999 qualifies, but 100..2000 does not;
                // with no requested range the bytes always count as partial.
                boolean alreadyReturned = hasRangeRequest
                        && (requestedRange.from >= 0 && fullImageSize >= requestedRange.to);
                if (alreadyReturned) {
                    // This producer is reported as the final one, since no further fetch follows.
                    listener.onUltimateProducerReached(requestId, "PartialDiskCacheProducer", true);
                    // The two notifyResult calls differ only in the status value: 9 here, 8 for
                    // the partial delivery.
                    consumer.notifyResult(cachedResult, 9);
                } else {
                    // Cached bytes go to the consumer first, before the remainder is requested.
                    consumer.notifyResult(cachedResult, 8);

                    // copy the original request and fetch from the last cached byte on
                    ImageRequestBuilder builder = ImageRequestBuilder.fromUri(originalRequest.getSourceUri());
                    builder.imageDecodeOptions = originalRequest.getImageDecodeOptions();
                    // This copied range is replaced a few lines below by the resume range.
                    builder.bytesRange = originalRequest.getBytesRange();
                    builder.cacheChoice = originalRequest.getCacheChoice();
                    builder.localThumbnailPreviewsEnabled = originalRequest.getLocalThumbnailPreviewsEnabled();
                    builder.lowestPermittedRequestLevel = originalRequest.getLowestPermittedRequestLevel();
                    builder.postprocessor = originalRequest.getPostprocessor();
                    builder.progressiveRenderingEnabled = originalRequest.getProgressiveRenderingEnabled();
                    builder.priority = originalRequest.getPriority();
                    builder.resizeOptions = originalRequest.getResizeOptions();
                    builder.requestListener = originalRequest.getRequestListener();
                    builder.rotationOptions = originalRequest.getRotationOptions();
                    builder.decodePrefetches = originalRequest.shouldDecodePrefetches();
                    // For 1000 cached bytes the resume range is 999 to Integer.MAX_VALUE, an
                    // open-ended tail that starts again at the last cached byte.
                    int rangeStart = cachedResultLen - 1;
                    Checks.checkArgument(rangeStart >= 0);
                    builder.bytesRange = new BytesRange(rangeStart, Integer.MAX_VALUE);
                    ImageRequest newRequest = builder.build();

                    // The resume request is paired with the original request object before both,
                    // with the cached bytes, go to handleResult.
                    DecoratedImageRequest wrappedRequest =
                            new DecoratedImageRequest(newRequest, request);

                    PartialDiskCacheProducer.handleResult(producer, consumer, wrappedRequest, fetchContext, cachedResult);
                }
            } else {
                // Cache miss: success is reported with found false and size 0, then the original
                // request goes on with a null result.
                listener.onProducerFinishWithSuccess(
                        requestId,
                        "PartialDiskCacheProducer",
                        PartialDiskCacheProducer.createExtras(listener, requestId, false, 0));

                PartialDiskCacheProducer.handleResult(
                        producer,
                        consumer,
                        request,
                        fetchContext,
                        cachedResult);
            }
        }
        // Always null; all output goes through the listener and the consumer.
        return null;
    }
}
