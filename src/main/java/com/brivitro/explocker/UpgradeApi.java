/*
 * Retrofit service with two form-encoded POST calls: query upgrade info, and count downloads.
 */
package com.brivitro.explocker;

import com.brivitro.framework.net.HttpResult;
import com.brivitro.framework.upgrade.entity.UpgradeBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpgradeApi {

    @FormUrlEncoded
    @POST("/versions/queryByBundleIdAndPlatform")
    Call<HttpResult<UpgradeBean>> queryUpgrade(@FieldMap Map<String, Object> param);

    /**
     * The map's entries are sent as form fields, and the result is wrapped in an HttpResult
     * holding a Boolean.
     */
    @FormUrlEncoded
    @POST("/versions/download/count")
    Call<HttpResult<Boolean>> countDownload(@FieldMap Map<String, String> param);
}
