/*
 * Exposes two React Native methods under the name ZRNNetwork: info reports the connection type,
 * and request makes an HTTP call and settles a JS promise with the parsed body. request uses a
 * network adapter from the manager singleton when one is registered, and hands it the raw
 * parameter maps. Only when none is registered does it fall back to the Retrofit ApiService built
 * in the constructor. The two converters at the end turn a ReadableMap into a plain Java map: one
 * makes string values for query and header use, the other keeps objects for the adapter.
 */
package com.brivitro.framework.zrn.modules;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.brivitro.explocker.ApiClient;
import com.brivitro.explocker.JsonUtil2;
import com.brivitro.explocker.NetworkUtils;
import com.brivitro.framework.original.core.ZOriginalManager;
import com.brivitro.framework.original.core.adapter.ZOriginalNetWorkAdapter;
import com.brivitro.framework.original.core.adapter.ZOriginalNetWorkCallback;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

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

public class RNNetwork extends LegoRNJavaModule {

    /**
     * Retrofit interface with dynamic URLs, so the full URL given by JS replaces the client's base
     * URL, and query and header maps are attached per call.
     */
    public interface ApiService {
        @GET
        Call<ResponseBody> get(@Url String url, @QueryMap Map<String, String> query, @HeaderMap Map<String, String> headers);

        @POST
        Call<okhttp3.ResponseBody> post(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> headers);
    }

    private final ApiService apiService;

    /**
     * The Retrofit service is built once per module instance with a ten-second timeout, and every
     * fallback request shares it.
     */
    public RNNetwork(ReactApplicationContext reactContext) {
        super(reactContext);
        ApiClient apiClient = new ApiClient("https://gateway-test.example");
        apiClient.loggingEnabled = false;
        apiClient.verboseLogging = true;
        apiClient.timeoutSeconds = 10;
        apiService = apiClient.create(ApiService.class);
    }

    @Override
    @NonNull
    public String getName() {
        return "ZRNNetwork";
    }

    @ReactMethod
    public void info(Callback callback) {
        ZRNLog.d("RNNetwork, info");
        String type = NetworkUtils.getSystemId();
        String wifiName = "";
        // Known labels are translated to the names JS expects; any other value is passed through
        // unchanged.
        switch (type) {
            case "\u672a\u77e5\u72b6\u6001":
                type = "unknow";
                break;
            case "\u65e0\u7f51\u7edc":
                type = "notReachable";
                break;
            case "WiFI":
                type = "wifi";
                // Only the Wi-Fi case looks up an SSID, so for every other type wifiName stays
                // empty and is left out of the result.
                wifiName = NetworkUtils.getWifiSsid();
                break;
            case "2G":
            case "3G":
            case "4G":
                type = "wwan";
                break;
            default:
                break;
        }

        WritableMap resultMap = Arguments.createMap();
        resultMap.putString("type", type);
        if (!TextUtils.isEmpty(wifiName)) {
            resultMap.putString("wifiName", wifiName);
        }
        if (callback != null) {
            callback.invoke(resultMap);
        }
    }

    @ReactMethod
    public void request(ReadableMap map, Promise promise) {
        ZRNLog.d("RNNetwork, request map=" + ReadableMapUtil.toJson(map));
        if (map == null) return;

        String url = ReadableMapUtil.getString(map, "url");
        // A missing or null method falls back to GET, so {url: "/a"} is sent as GET.
        String method = ReadableMapUtil.getString(map, "method", "GET");
        if (method == null) {
            method = "GET";
        }
        // Timeout in milliseconds, defaulting to 20000, which is handed to the adapter.
        int timeout = ReadableMapUtil.getInt(map, "timeout", 20000);
        ReadableMap paramsMap = map.getMap("params");
        ReadableMap headers = map.getMap("headers");
        ZOriginalNetWorkAdapter netWorkAdapter = ZOriginalManager.getInstance().getNetWorkAdapter();
        // A registered adapter takes over the whole request and gets params and headers with their
        // JS value types kept.
        if (netWorkAdapter != null) {
            Map<String, Object> params = toHashMapForObject(paramsMap);
            netWorkAdapter.onRequest(url, method, timeout, toHashMapForObject(headers), params, new ZOriginalNetWorkCallback() {
                @Override
                public void onFail(String msg) {
                    if (promise != null) {
                        promise.reject(new Exception(msg));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    // The adapter's result object is serialized to JSON and parsed back into a
                    // WritableMap, so JS receives a plain object.
                    String jsonResult = JsonUtil2.toJson(result);
                    if (promise != null) {
                        promise.resolve(ReadableMapUtil.toWritableMap(jsonResult));
                    }
                }
            });
        } else {
            // This path needs string maps because Retrofit's QueryMap and HeaderMap take strings.
            Map<String, String> params = toHashMap(paramsMap);
            Map<String, String> headerMap = toHashMap(headers);

            Call<ResponseBody> call;
            // OkHttp permits a body for every method except GET and HEAD, so POST or PUT send
            // params as a JSON body through the post endpoint, while the others put them in the
            // query string.
            if (HttpMethod.permitsRequestBody(method)) {
                String jsonData = ReadableMapUtil.toJson(paramsMap);
                if (jsonData == null) {
                    jsonData = "";
                }
                // With a null media type the body adds no Content-Type of its own. Absent params
                // give an empty body.
                RequestBody requestBody = RequestBody.create(null, jsonData);
                call = apiService.post(url, requestBody, headerMap);
            } else {
                call = apiService.get(url, params, headerMap);
            }

            call.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    try {
                        // Reading the body consumes it. Any exception while reading or converting
                        // it, including a missing body, rejects the promise.
                        String result = response.body().string();
                        if (promise != null) {
                            promise.resolve(ReadableMapUtil.toWritableMap(result));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (promise != null) {
                            promise.reject(e);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // Network failures and cancellations reject with the Throwable Retrofit
                    // reports.
                    if (promise != null) {
                        promise.reject(t);
                    }
                }
            });
        }
    }

    /**
     * Flattens a ReadableMap into strings and skips null entries; nested maps or arrays become
     * their toString form.
     */
    @NonNull
    public Map<String, String> toHashMap(ReadableMap map) {
        final Map<String, String> result = new HashMap<>();
        if (map != null) {
            Iterator<Map.Entry<String, Object>> iterator = map.getEntryIterator();
            Map.Entry<String, Object> entry;
            while (iterator.hasNext()) {
                entry = iterator.next();
                if (entry.getValue() == null) {
                    continue;
                }
                String val = entry.getValue().toString();
                Object object = entry.getValue();
                // JS numbers arrive as Double, so whole values are trimmed: 3.0 becomes "3" rather
                // than "3.0", while 2.5 stays "2.5".
                if (object instanceof Double) {
                    double valDouble = Double.parseDouble(val);
                    if (valDouble == Math.rint(valDouble)) {
                        val = String.valueOf(((Double) valDouble).longValue());
                    }
                }

                result.put(entry.getKey(), val);
            }
        }
        return result;
    }

    /**
     * Copies entries as they are, keeping nulls and nested values, for the adapter, which accepts
     * arbitrary objects.
     */
    @NonNull
    public Map<String, Object> toHashMapForObject(ReadableMap map) {
        final Map<String, Object> result = new HashMap<>();
        if (map != null) {
            Iterator<Map.Entry<String, Object>> iterator = map.getEntryIterator();
            Map.Entry<String, Object> entry;
            while (iterator.hasNext()) {
                entry = iterator.next();
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
