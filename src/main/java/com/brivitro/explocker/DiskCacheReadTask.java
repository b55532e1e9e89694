/*
 * Continuation run after an asynchronous disk-cache lookup: it reports the outcome to a
 * ProducerListener under the name "DiskCacheProducer", then either delivers the cached bytes or
 * passes the request on through extras.scheduler. A cancellation ends the request. A fault and a
 * cache miss both forward to the scheduler, and a hit finishes the request with full progress.
 */
package com.brivitro.explocker;

import java.util.concurrent.CancellationException;

public class DiskCacheReadTask implements Continuation {
    public final ProducerExtras extras;
    public final ProducerListener consumer;
    public final String requestId;
    public final ConsumerContext producerContext;
    public final Request request;

    public DiskCacheReadTask(ProducerExtras extras, ProducerListener consumer, String requestId, ConsumerContext producerContext, Request request) {
        this.extras = extras;
        this.consumer = consumer;
        this.requestId = requestId;
        this.producerContext = producerContext;
        this.request = request;
    }

    @Override
    public Object then(Task task) throws Exception {
        boolean cancelled;
        // Reads the cancelled flag under task.lock so the value is seen consistently with other
        // threads touching the task.
        synchronized (task.lock) {
            cancelled = task.cancelled;
        }
        // A fault caused by CancellationException is handled the same as an explicit cancel, not
        // as a failure.
        if (cancelled || (task.isFaulted() && task.getError() instanceof CancellationException)) {
            consumer.onProducerFinishWithCancellation(requestId, "DiskCacheProducer", null);
            producerContext.onCancellation();
        } else if (task.isFaulted()) {
            consumer.onProducerFinishWithFailure(requestId, "DiskCacheProducer", task.getError(), null);
            // A read error is reported but is not fatal: the request still goes to the scheduler,
            // just as a miss would.
            extras.scheduler.onEvent(producerContext, request);
        } else {
            Object result;
            synchronized (task.lock) {
                result = task.result;
            }
            ByteSource2 cachedReference = (ByteSource2) result;
            if (cachedReference != null) {
                consumer.onProducerFinishWithSuccess(
                        requestId,
                        "DiskCacheProducer",
                        ProducerExtras.getExtraMap(consumer, requestId, true, cachedReference.getSize()));
                consumer.onUltimateProducerReached(requestId, "DiskCacheProducer", true);
                producerContext.onProgressUpdate(1.0F);
                producerContext.onNewResult(cachedReference, 1);
                // The reference is closed right after onNewResult returns, so nothing may keep
                // using this reference beyond that call.
                ReferenceUtils.closeSafely(cachedReference.reference);
            } else {
                consumer.onProducerFinishWithSuccess(
                        requestId,
                        "DiskCacheProducer",
                        ProducerExtras.getExtraMap(consumer, requestId, false, 0));
                extras.scheduler.onEvent(producerContext, request);
            }
        }
        return null;
    }
}
