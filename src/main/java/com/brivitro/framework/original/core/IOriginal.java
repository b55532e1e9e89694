/*
 * Contract for one SDK started by ZOriginalManager, which creates it through a public no-argument
 * constructor. Only getName, init and setConfigParameters must be written; every other method
 * defaults to doing nothing, with getValue handing back its default and addObserver returning
 * null. The manager catches and logs anything thrown by setConfigParameters, init and login, and
 * goes on with the next SDK.
 */
package com.brivitro.framework.original.core;

import android.app.Application;

import com.brivitro.framework.original.core.adapter.ZOriginalObserverCallback;
import com.brivitro.framework.original.core.bean.ZOriginalUserInfo;
import com.brivitro.framework.original.core.config.ZOriginalH5CachePolicy;
import com.brivitro.framework.original.core.config.ZOriginalRNCachePolicy;

import java.util.Map;

/**
 * 一个接入原点的SDK。ZOriginal.load() 依次调用 setConfigParameters、init，已有用户时再调用 login
 */
public interface IOriginal {

    String getName();

    void init(Application application, String appKey, int environment) throws Throwable;

    void setConfigParameters(Map<String, Object> configParameters) throws Throwable;

    default void login(ZOriginalUserInfo userInfo) throws Throwable {
    }

    default void logout() throws Throwable {
    }

    /**
     * @return a handle for removeObserver, or null when this SDK has no observable values
     */
    default <T> Object addObserver(String sourceId, String key, ZOriginalObserverCallback<T> callback) {
        return null;
    }

    default void removeObserver(Object observer) {
    }

    /**
     * Hands back defaultValue unchanged, so a caller gets its fallback from any SDK that has no
     * values of its own.
     */
    default <T> T getValue(String sourceId, String key, T defaultValue) {
        return defaultValue;
    }

    default void addRNCachePolicy(String appKey, ZOriginalRNCachePolicy policy, String localPath) {
    }

    default void cacheReactHostWithAppKey(String appKey) {
    }

    default void prepareLoadBusinessBundle(String bundleId) {
    }

    default void registerOfflineLocalResource(String bundleId, String businessId, ZOriginalH5CachePolicy policy) {
    }
}
