/*
 * Contract for cancellable work, plus a nested callback through which data fetchers report ready
 * data, a failure, or the end of fetching.
 */
package com.brivitro.explocker;

import androidx.annotation.Nullable;

public interface Cancellable {

    interface FetchCallback{
        void onDataFetcherReady(Key sourceKey, @Nullable Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onDataFetcherFailed(Key sourceKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);

        void onFetchFinished();

    }

    void cancel();

    boolean isCancelled();
}
