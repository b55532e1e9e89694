/*
 * Retrofit declarations of the push service's routes, each returning a Call for the caller to run.
 * The token, register, unregister, message and badge-set routes send a RequestBody, the badge read
 * sends query parameters, and all but receiptMessage carry the sign header.
 */
package com.brivitro.explocker;

import com.brivitro.framework.push.base.bean.ReceiptMessage;
import com.brivitro.framework.push.base.bean.mqtt.MqttTokenResp;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The push service's requests (TokenClient); signed ones carry the signature in the "sign" header.
 */
public interface TokenApi {
    @POST("/mqtt/token")
    Call<MqttTokenResp> getToken(@Body RequestBody body, @Header("sign") String sign);

    @POST("/push/register")
    Call<JsonObject> requestPushRegisterInfo(@Body RequestBody body, @Header("sign") String sign);

    @POST("/push/unregister")
    Call<JsonObject> unregister(@Body RequestBody body, @Header("sign") String sign);

    @POST("/message/list")
    Call<JsonObject> getUserMessageList(@Body RequestBody body, @Header("sign") String sign);

    @POST("/message/read")
    Call<JsonObject> markMessageReadStatus(@Body RequestBody body, @Header("sign") String sign);

    /**
     * A GET, so its parameters go in the query string rather than a body.
     */
    @GET("/badge/get")
    Call<JsonObject> getServerBadge(@QueryMap Map<String, String> params, @Header("sign") String sign);

    @POST("/badge/set")
    Call<JsonObject> setServerBadge(@Body RequestBody body, @Header("sign") String sign);

    @POST
    Call<JsonObject> receiptMessage(@Url String url, @Body ReceiptMessage receiptMessage);
}
