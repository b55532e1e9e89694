/*
 * Keeps each package's AppInfo as a JSON string in the MMKV store "zmas_package", keyed by appKey,
 * so the latest sub-app list survives restarts. cacheVersion writes a server reply entry by entry,
 * queryAppVersionOfAppKey parses one entry back, and queryAppVersionsOfType scans and parses every
 * key to filter by type. The raw get, put, remove and clear act on the same store, so anything
 * written there also shows up in the type scan.
 */
package com.brivitro.framework.zmas.zpackage.sp;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.zpackage.net.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 应用包版本信息 缓存工具类
 */
public class PackageVersionsManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PackageVersionsManager mInstance;
    private final MMKV mmkv;


    /**
     * 单例获取管理类
     */
    @SuppressWarnings("unused")
    public static PackageVersionsManager getInstance() {
        if (mInstance == null) {
            synchronized (PackageVersionsManager.class) {
                if (mInstance == null) {
                    mInstance = new PackageVersionsManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * 构造方法
     */
    private PackageVersionsManager() {
        // 使用 mmkv 存储
        mmkv = MMKV.mmkvWithID("zmas_package");
    }


    /**
     * 缓存版本号
     */
    public void cacheVersion(Map<String, List<AppInfo>> apps) {
        if (apps == null || apps.isEmpty()) {
            return;
        }
        // The outer map key is not stored; type filtering later uses each AppInfo's own type
        // field.
        for (String type : apps.keySet()) {
            List<AppInfo> typeApps = apps.get(type);
            if (typeApps == null || typeApps.isEmpty()) {
                continue;
            }
            for (AppInfo appInfo : typeApps) {
                if (appInfo == null) {
                    continue;
                }
                // 存储版本信息
                String appKey = appInfo.getAppKey();
                // 外层appKey为空时，使用内层的appKey
                if (appKey == null && appInfo.getVersion() != null) {
                    appKey = appInfo.version.appKey;
                }
                // An entry with the same appKey overwrites the earlier one, whether from this
                // reply or a previous one; keys absent from the reply are not removed.
                updateAppInfoOfAppKey(appKey, appInfo);
            }
        }
    }


    /**
     * 清空所有缓存
     */
    public void clear() {
        if (mmkv != null) {
            // Removes every key in the store, not only entries written by cacheVersion.
            mmkv.clearAll();
        }
    }


    /**
     * 获取指定key的缓存值
     */
    public String get(String key) {
        return mmkv != null ? mmkv.getString(key, null) : null;
    }


    /**
     * 设置指定key的缓存值
     */
    public void put(String key, String value) {
        if (mmkv != null) {
            mmkv.putString(key, value);
        }
    }


    /**
     * 查询指定appKey的路由信息
     */
    public AppInfo queryAppVersionOfAppKey(String appKey) {
        return GsonUtil.parseObject(get(appKey), AppInfo.class);
    }


    /**
     * 查询指定类型的所有应用包路由信息
     */
    public List<AppInfo> queryAppVersionsOfType(String type) {
        List<AppInfo> apps = new ArrayList<>();
        if (mmkv != null) {
            // Every key is parsed on each call, so the cost grows with the store; entries that
            // parse to null or whose type differs are skipped, and TextUtils.equals matches a null
            // type only to null.
            String[] keys = mmkv.allKeys();
            if (keys != null && keys.length > 0) {
                for (String key : keys) {
                    AppInfo appInfo = queryAppVersionOfAppKey(key);
                    if (appInfo != null && TextUtils.equals(appInfo.getType(), type)) {
                        apps.add(appInfo);
                    }
                }
            }
        }
        return apps;
    }


    /**
     * 移除指定key的缓存值
     */
    public void remove(String key) {
        if (mmkv != null) {
            mmkv.remove(key);
        }
    }


    /**
     * 更新APPKEY的应用信息
     */
    public void updateAppInfoOfAppKey(String appKey, AppInfo appInfo) {
        put(appKey, GsonUtil.toJson(appInfo));
    }

}
