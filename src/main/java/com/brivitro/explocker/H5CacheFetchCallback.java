/*
 * Retrofit callback for a package's version check. A usable answer is stamped with the current
 * time and stored under cacheKey through H5CacheManager, in memory and in preferences, and then
 * the listener loads the page.
 */
package com.brivitro.explocker;

import com.brivitro.framework.net.HttpResult;
import com.brivitro.framework.webapp.bridge.bean.h5cache.CacheFile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The first version check of a package the app has not cached: the answer becomes its cache
 * manifest (synced now), then the page loads.
 */
public final class H5CacheFetchCallback implements Callback<HttpResult<CacheFile>> {
    public final H5CacheManager manager;
    public final H5CacheListener listener;
    public final String cacheKey;

    public H5CacheFetchCallback(H5CacheManager manager, H5CacheListener listener, String cacheKey) {
        this.manager = manager;
        this.listener = listener;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResponse(Call<HttpResult<CacheFile>> call, Response<HttpResult<CacheFile>> response) {
        HttpResult<CacheFile> result = response.body();
        // A missing body, a false status or a null result saves nothing, yet onComplete still
        // runs, so the page loads anyway.
        if (result != null && result.isStatus() && result.getResult() != null) {
            CacheFile cacheFile = result.getResult();
            cacheFile.setSyncTime(System.currentTimeMillis());
            H5CacheManager.saveCache(manager, cacheKey, cacheFile);
        }
        listener.onComplete();
    }

    @Override
    public void onFailure(Call<HttpResult<CacheFile>> call, Throwable throwable) {
        // A network failure passes on only the throwable's text.
        listener.onError(throwable.toString());
    }
}
