/*
 * Walks the request's cache keys, looking each up in the disk cache, and tries the model loaders
 * registered for a found file until one yields data of a supported class. isCancelled drives this
 * search and starts the fetch with this object as the fetcher's callback; onDataReady and
 * onLoadFailed then report the outcome for the current key as disk-cache data.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

/**
 * 资源生成器
 */
public class SourceGenerator implements Cancellable, DataFetcher.DataCallback<Object> {
    public final List<Key> cacheKeys;
    public final LoadRequest<?> request;
    public final Cancellable.FetchCallback callback;

    /**
     * Starts at -1 so the first increment selects key 0.
     */
    public int sourceIdIndex = -1;

    public Key currentKey;
    public File cacheFile;

    /**
     * Volatile so cancel sees the latest load data; it is read once into a local before use.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public List<ModelLoader<File, ?>> loaders;
    public int loadIndex;

    public SourceGenerator(List<Key> cacheKeys, LoadRequest<?> request, Cancellable.FetchCallback callback) {
        this.cacheKeys = cacheKeys;
        this.request = request;
        this.callback = callback;
    }

    public SourceGenerator(LoadRequest<?> request, Cancellable.FetchCallback callback) {
        this(request.getCacheKeys(), request, callback);
    }

    @Override
    public void onDataReady(Object data) {
        callback.onDataFetcherReady(currentKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, currentKey);
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        callback.onDataFetcherFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override
    public boolean isCancelled() {
        while (true) {
            boolean started = false;
            if (loaders == null || !(loadIndex < loaders.size())) {
                // Keys are tried in order; a key with no cached file leaves loaders unchanged and
                // the loop moves on.
                sourceIdIndex++;
                if (sourceIdIndex >= cacheKeys.size()) {
                    // Past the last key, this and every later call returns false.
                    return false;
                }
                Key sourceId = cacheKeys.get(sourceIdIndex);
                Key originalKey = new DataCacheKey(sourceId, request.signature);
                cacheFile = request.getDiskCache().get(originalKey);

                if (cacheFile != null) {
                    this.currentKey = sourceId;
                    loaders = request.registry.modelLoaderRegistry.getModelLoaders(cacheFile);
                    loadIndex = 0;
                }
            } else {
                loadData = null;
                while (!started && (loadIndex < loaders.size())) {
                    ModelLoader<File, ?> modelLoader = loaders.get(loadIndex++);
                    loadData =
                            modelLoader.buildLoadData(cacheFile, request.width, request.height, request.options);
                    // A loader counts only if it built load data whose fetcher's data class the
                    // request supports.
                    if (loadData != null && request.supportsDataClass(loadData.fetcher.getDataClass())) {
                        started = true;
                        loadData.fetcher.loadData(request.priority, this);
                    }
                }

                // Returns true once one fetch starts; the fetcher reports back through onDataReady
                // or onLoadFailed.
                return started;
            }
        }
    }
}
