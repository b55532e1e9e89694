/*
 * Static fallbacks for IOriginal calls. Each one takes the original first and ignores it and every
 * other argument. Callers therefore get back only what they passed in, or null.
 */
package com.brivitro.explocker;

import com.brivitro.framework.original.core.IOriginal;
import com.brivitro.framework.original.core.adapter.ZOriginalObserverCallback;
import com.brivitro.framework.original.core.bean.ZOriginalUserInfo;
import com.brivitro.framework.original.core.config.ZOriginalH5CachePolicy;
import com.brivitro.framework.original.core.config.ZOriginalRNCachePolicy;

/**
 * IOriginal's default behaviour for the ZMAS originals that keep it for a call: nothing happens,
 * getValue gives back the default value and addObserver registers nothing (null).
 */
public final class ZMASOriginalDispatcher {

    /**
     * All members are static, so the class has no instances.
     */
    private ZMASOriginalDispatcher() {
    }

    public static <T> T getValue(IOriginal original, String sourceId, String key, T defaultValue) {
        // For example, getValue(o, "id", "k", 5) returns 5 whatever o holds.
        return defaultValue;
    }

    public static <T> Object addObserver(IOriginal original, String sourceId, String key, ZOriginalObserverCallback<T> callback) {
        // The handle is always null; passing it back to removeObserver also does nothing.
        return null;
    }

    public static void removeObserver(IOriginal original, Object observer) {
    }

    /**
     * No user info is stored here, so later getValue calls still see only their defaults.
     */
    public static void login(IOriginal original, ZOriginalUserInfo userInfo) {
    }

    public static void logout(IOriginal original) {
    }

    public static void addRNCachePolicy(IOriginal original, String appKey, ZOriginalRNCachePolicy policy, String localPath) {
    }

    public static void cacheReactHostWithAppKey(IOriginal original, String appKey) {
    }

    public static void prepareLoadBusinessBundle(IOriginal original, String bundleId) {
    }

    public static void registerOfflineLocalResource(IOriginal original, String bundleId, String businessId, ZOriginalH5CachePolicy policy) {
    }
}
