/*
 * Adapts the window API module to the IOriginal interface. init passes the Application to the
 * ZMASWindowApiManager singleton. login and logout replace the user info map held there. Every
 * other interface method forwards its arguments to ZMASOriginalDispatcher, passing this instance
 * first. Any throwable from the dispatcher reaches the caller unchanged through rethrow.
 */
package com.brivitro.framework.zmas.window.api.original;

import android.app.Application;

import androidx.annotation.Keep;

import com.brivitro.explocker.ZMASOriginalDispatcher;
import com.brivitro.framework.original.core.IOriginal;
import com.brivitro.framework.original.core.adapter.ZOriginalObserverCallback;
import com.brivitro.framework.original.core.bean.ZOriginalUserInfo;
import com.brivitro.framework.original.core.config.ZOriginalH5CachePolicy;
import com.brivitro.framework.original.core.config.ZOriginalRNCachePolicy;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.window.api.manager.ZMASWindowApiManager;

import java.util.HashMap;
import java.util.Map;

@Keep
public class ZMASWindowApiOriginal implements IOriginal {
    @Override
    public String getName() {
        return "ZMASWindowApi";
    }

    @Override
    public void setConfigParameters(Map<String, Object> configParameters) throws Throwable {

    }

    @Override
    public void init(Application application, String appKey, int appKeySource) throws Throwable {
        ZMASWindowApiManager.getInstance().init(application);
    }

    @Override
    public void login(ZOriginalUserInfo userInfo) throws Throwable {
        HashMap<String, Object> infoMap = new HashMap<>();
        // The bean becomes a plain map by going through JSON and back, so each serialized field
        // name is a key. If parsing yields null, an empty map is stored, which is the same state
        // logout leaves.
        String json = GsonUtil.toJson(userInfo);
        Map map = GsonUtil.parse(json, Map.class);
        if (map != null) {
            infoMap.putAll(map);
        }
        ZMASWindowApiManager.getInstance().setUserInfo(infoMap);
    }

    @Override
    public void logout() throws Throwable {
        // Logout stores a new empty map rather than null, so readers of the user info always get a
        // map.
        ZMASWindowApiManager.getInstance().setUserInfo(new HashMap<>());
    }

    @Override
    public Object getValue(String key, String bundleName, Object logCallback) {
        try {
            return ZMASOriginalDispatcher.getValue(this, key, bundleName, logCallback);
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword only lets this catch block end without a
            // return value. The dispatcher's original exception, checked or not, is what
            // propagates.
            throw rethrow(throwable);
        }
    }

    @Override
    public Object addObserver(String sourceId, String key, ZOriginalObserverCallback zOriginalObserverCallback) {
        try {
            return ZMASOriginalDispatcher.addObserver(this, sourceId, key, zOriginalObserverCallback);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void removeObserver(Object observerContext) {
        try {
            ZMASOriginalDispatcher.removeObserver(this, observerContext);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void prepareLoadBusinessBundle(String bundleId) {
        try {
            ZMASOriginalDispatcher.prepareLoadBusinessBundle(this, bundleId);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void addRNCachePolicy(String appKey, ZOriginalRNCachePolicy zOriginalRNCachePolicy, String localPath) {
        try {
            ZMASOriginalDispatcher.addRNCachePolicy(this, appKey, zOriginalRNCachePolicy, localPath);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void cacheReactHostWithAppKey(String appKey) {
        try {
            ZMASOriginalDispatcher.cacheReactHostWithAppKey(this, appKey);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void registerOfflineLocalResource(String bundleId, String businessId, ZOriginalH5CachePolicy zOriginalH5CachePolicy) {
        try {
            ZMASOriginalDispatcher.registerOfflineLocalResource(this, bundleId, businessId, zOriginalH5CachePolicy);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is unchecked and so is never tested at run time. The throwable is
        // thrown as it is, even a checked one that the caller does not declare.
        throw (T) thrown;
    }
}
