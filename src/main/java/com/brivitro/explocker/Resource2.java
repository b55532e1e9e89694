package com.brivitro.explocker;

import androidx.annotation.NonNull;

/**
 * A resource interface that wraps a particular type so that it can be pooled and reused.
 *
 * @param <Z> The type of data returned by this resource.
 */
public interface Resource2<Z> {
        @NonNull
        Class<Z> getResourceClass();

        @NonNull
        Z get();

        /**
         * ResourceEntrySizer uses this value as the entry's cache weight.
         */
        int getSize();

        void recycle();

}
