/*
 * Resource encoder for Resource2 values that also yields an EncodeStrategy from options.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

public interface DataFetcherFactory<T> extends ResourceEncoder<Resource2<T>> {
    @NonNull
    EncodeStrategy buildFetcher(@NonNull Options options);
}
