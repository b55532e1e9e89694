/*
 * ZMStore keeps string values on disk through DiskStoreManager, namespaced by appKey then key.
 * set, get and remove all require a key. get answers {value} with whatever the store returns.
 */
package com.brivitro.framework.zmas.window.api;

import com.alibaba.fastjson.JSONObject;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.store.DiskStoreManager;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * ZMStore: the page's key-value store on disk ({appKey, key, value}); get answers {value}.
 */
@ZMASWindowApi(name = "ZMStore")
public class ZMASStore {

    @ZMASWindowMethod(name = "set")
    public void setStore(ZMASWindowRequest<JSONObject> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        JSONObject params = request.getParams();
        // A null parameter object and a missing key produce the same error.
        if (params == null || params.getString("key") == null) {
            apiCallBack.onError(ZMASError.exception("key不能为空"));
            return;
        }
        // The value is taken with getString, so non-string values are stored in their text form. A
        // missing value is passed on as null.
        DiskStoreManager.getInstance().put(appKey(params), params.getString("key"), params.getString("value"));
        apiCallBack.onCall(null);
    }

    @ZMASWindowMethod(name = "get")
    public void getStore(ZMASWindowRequest<JSONObject> request, ZMASWindowApiCallBack<Map<String, Object>> apiCallBack) {
        JSONObject params = request.getParams();
        if (params == null || params.getString("key") == null) {
            apiCallBack.onError(ZMASError.exception("key不能为空"));
            return;
        }
        Map<String, Object> result = new HashMap<>();
        // The map is returned even when nothing is stored under the key.
        result.put("value", DiskStoreManager.getInstance().get(appKey(params), params.getString("key")));
        apiCallBack.onCall(result);
    }

    @ZMASWindowMethod(name = "remove")
    public void removeStore(ZMASWindowRequest<JSONObject> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        JSONObject params = request.getParams();
        if (params == null || params.getString("key") == null) {
            apiCallBack.onError(ZMASError.exception("key不能为空"));
            return;
        }
        DiskStoreManager.getInstance().remove(appKey(params), params.getString("key"));
        apiCallBack.onCall(null);
    }

    /**
     * A missing appKey becomes "", so every caller without one shares a single namespace.
     */
    private static String appKey(JSONObject params) {
        String appKey = params.getString("appKey");
        return appKey == null ? "" : appKey;
    }
}
