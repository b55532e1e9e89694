/*
 * Exposes networking to React Native under the name ZRNNetwork. info reports the connection type,
 * and the Wi-Fi name when on Wi-Fi, through a callback. request turns a JS option map into a
 * Retrofit call, sending params as a query map for GET and HEAD, or for any other method as a form
 * body whose single data field holds JSON. The response body, or the error body when there is
 * none, is parsed as JSON and resolves the promise, with its message rewritten from statusCode;
 * only transport failures and read errors reject.
 */
package com.brivitro.explocker.zrn.module;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;
import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.explocker.ErrorMessageMapper;
import com.brivitro.explocker.NetworkUtils;
import com.brivitro.explocker.StringUtils;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.modules.LegoRNJavaModule;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;
import com.brivitro.libhttp.bean.HttpResultEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpMethod;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 类描述：KRN网络请求
 */
public class KRNNetwork extends LegoRNJavaModule {

    private static final String TAG = "KRNNetwork";
    private final ApiService apiService = ZtoApp.getAppGraph().getRetrofit()
            .create(ApiService.class);

    public KRNNetwork(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNNetwork";
    }

    @ReactMethod
    public void info(Callback callback) {
        ZRNLog.d("RNNetwork, info");
        String systemId = NetworkUtils.getSystemId();
        String wifiName = "";
        // Labels not listed here are passed to JS unchanged.
        switch (systemId) {
            case "无网络":
                systemId = "notReachable";
                break;
            case "WiFI":
                systemId = "wifi";
                wifiName = NetworkUtils.getWifiSsid();
                break;
            case "2G":
            case "3G":
            case "4G":
                systemId = "wwan";
                break;
            case "未知状态":
                systemId = "unknow";
                break;
            default:
                break;
        }
        WritableMap info = Arguments.createMap();
        info.putString("type", systemId);
        // wifiName is left out of the map whenever it is empty, so JS sees it only on Wi-Fi with a
        // readable name.
        if (!TextUtils.isEmpty(wifiName)) {
            info.putString("wifiName", wifiName);
        }
        if (callback != null) {
            callback.invoke(info);
        }
    }

    @ReactMethod
    public void request(ReadableMap read, Promise promise) {
        ZRNLog.d("KRNNetwork, request map=" + ReadableMapUtil.toJson(read));
        if (read == null) {
            return;
        }

        String url = ReadableMapUtil.getString(read, "url");
        // The method defaults to GET when absent.
        String method = ReadableMapUtil.getString(read, "method", "GET");

        // Header values are flattened the same way as GET params, so a numeric header of 2.0
        // becomes "2".
        Map<String, String> header = toHashMap(read.getMap("headers"));

        Call<ResponseBody> call = getCall(read, url, method, header);

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                ResponseBody body = response.body();
                ResponseBody errorBody = response.errorBody();
                // Non-2xx responses carry no body but an error body, so HTTP errors also resolve,
                // with the server's error payload.
                handleResponseBody(body != null ? body : errorBody, promise);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Only transport failures, such as timeouts or unreachable hosts, reject.
                if (promise != null) {
                    promise.reject(t);
                }
            }
        });

    }


    private Call<ResponseBody> getCall(ReadableMap read, String url, String method, Map<String, String> header) {
        Call<ResponseBody> call;
        // permitsRequestBody is false only for GET and HEAD, so PUT, DELETE and any other method
        // go out through apiService.post as a POST.
        if (HttpMethod.permitsRequestBody(method)) {
            // A missing params key is treated like Null and handled by the map branch below.
            ReadableType paramsType = read.hasKey("params") ? read.getType("params") : ReadableType.Null;
            boolean hasMsgType = false;
            String param;
            if (paramsType == ReadableType.Array) {
                param = ReadableMapUtil.toJson(read.getArray("params"));
            } else if (paramsType == ReadableType.String) {
                param = read.getString("params");
                // A plain substring test, so msg_type anywhere in the text, even inside a value,
                // counts.
                if (param != null && param.contains("msg_type")) hasMsgType = true;
            } else {
                ReadableMap paramsMap = read.getMap("params");
                param = ReadableMapUtil.toJson(paramsMap);
                if (paramsMap != null && paramsMap.hasKey("msg_type")) hasMsgType = true;
            }
            ZRNLog.e("request: " + param);
            FormBody data;
            // 有msg_type时附加空的msg_type字段
            if (hasMsgType) {
                data = new FormBody.Builder().add("data", param).add("msg_type", "").build();
            } else {
                // The whole payload travels in one field: params {"a":1} is sent form-encoded as
                // data={"a":1}.
                data = new FormBody.Builder().add("data", param).build();
            }
            call = apiService.post(url, data, header);
        } else {
            Map<String, String> param = toHashMap(read.getMap("params"));
            // HEAD also lands here and goes out as a GET.
            call = apiService.get(url, param, header);
        }
        return call;
    }

    @NonNull
    public Map<String, String> toHashMap(ReadableMap readableMap) {
        Map<String, String> map = new HashMap<>();
        if (readableMap != null) {
            Iterator<Map.Entry<String, Object>> iterator = readableMap.getEntryIterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                String val = entry.getValue() == null ? null : entry.getValue().toString();
                if (entry.getValue() instanceof Double) {
                    double number = Double.parseDouble(val);
                    if (number == Math.rint(number)) {
                        long wholeNumber = (long) number;
                        val = String.valueOf(wholeNumber);
                    }
                }
                map.put(entry.getKey(), val);
            }
        }
        return map;
    }

    private static void handleResponseBody(ResponseBody body, Promise promise) {
        if (body != null) {
            try {
                // body.string() reads and closes the body, so it can be read only once.
                String response = body.string();
                WritableMap result = ReadableMapUtil.toWritableMap(response);
                String code = result.getString("statusCode");
                // When statusCode is present, the message is replaced by ErrorMessageMapper's
                // result for that code and the original message.
                if (!StringUtils.isEmpty(code)) {
                    result.putString("message", ErrorMessageMapper.resolveMessage(code, result.getString("message")));
                }
                if (promise != null) {
                    promise.resolve(result);
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (promise != null) {
                    promise.reject(e);
                }
            }
        } else {
            // A missing body still resolves rather than rejects, with a built result: status
            // false, message 网络异常, result null.
            HttpResultEntity result = new HttpResultEntity<>();
            result.setMessage("网络异常");
            result.setStatus(false);
            result.setResult(null);
            WritableMap map = ReadableMapUtil.toWritableMap(GsonUtil.toJson(result));
            if (promise != null) {
                promise.resolve(map);
            }
        }
    }

    public interface ApiService {
        @GET
        Call<ResponseBody> get(@Url String url, @QueryMap Map<String, String> map, @HeaderMap Map<String, String> header);

        @POST
        Call<ResponseBody> post(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> header);

    }
}
