/*
 * LRU cache of Resource2 entries, weighted by each resource's getSize. On eviction it passes the
 * removed resource to the listener of its ResourceReleaser callback.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResourceEntrySizer extends LruCache implements EvictionListener {
    public EvictionListener.Callback callback;

    public  ResourceEntrySizer(  long size) {
        super(size);
    }

    @Override
    public void onItemEvicted(@NonNull Object key, @Nullable Object value) {
        Resource2 item = (Resource2) value;
        EvictionListener.Callback callback1 = callback;
        if (callback1 != null && item != null) {
            // The callback must be a ResourceReleaser; another type throws ClassCastException.
            ResourceReleaser resourceReleaser = (ResourceReleaser) callback1;
            resourceReleaser.listener.onResourceEvicted(item);
        }
    }

    @Override
    public  int getSize(@Nullable Object obj) {
        Resource2 resource = (Resource2) obj;
        // A null value counts as weight 1.
        return resource == null ? 1 : resource.getSize();
    }
}
