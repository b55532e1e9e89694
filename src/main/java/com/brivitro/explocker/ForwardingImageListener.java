/*
 * Passes one image-load result on to each listener in a list filled at construction, calling them
 * in list order while holding this instance's lock.
 */
package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ForwardingImageListener implements ImageLoadListener {

    public final List<ImageLoadListener> listeners;

    public ForwardingImageListener(ImageLoadListener... listeners) {
        this.listeners = new ArrayList<>(listeners.length);
        Collections.addAll(this.listeners, listeners);
    }

    @Override
    public synchronized void onImageLoaded(String imageUri, int requestId, boolean success, String msg) {
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ImageLoadListener listener = listeners.get(i);
            // A null entry is skipped, and an exception from one listener is only logged, so the
            // listeners after it are still called.
            if (listener != null) {
                try {
                    listener.onImageLoaded(imageUri, requestId, success, msg);
                } catch (Exception e) {
                    LogUtil2.logError("ForwardingImageOriginListener", "InternalListener exception in onImageLoaded", e);
                }
            }
        }
    }
}
