package com.brivitro.explocker;

import com.brivitro.framework.net.HttpResult;
import com.brivitro.framework.webapp.bridge.bean.h5cache.CacheFile;
import com.brivitro.framework.webapp.bridge.bean.h5cache.H5Version;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The web container's service: the current version (and file changes) of an H5 package.
 */
public interface WebAppApi {
    @POST("webapp/h5/version")
    Call<HttpResult<CacheFile>> fetchVersion(@Body H5Version version);
}
