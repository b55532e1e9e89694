/*
 * Accessors describing one image load: request, level, id, listener, scheduler, payload and flags,
 * plus an event sink.
 */
package com.brivitro.explocker;

public interface ImageProducerContext {
    ProducerEventListener getListener();

    boolean isEnabled();

    String getId();

    TaskScheduler getScheduler();

    void onEvent(ConnectionEvent connectionEvent);

    Object getPayload();

    ImageLoadRequest getImageRequest();

    boolean isCancelled();

    ImageLoadRequest.Level getConfig();
}
