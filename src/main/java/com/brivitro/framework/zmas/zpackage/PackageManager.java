/*
 * Facade singleton for dynamic packages keyed by appKey. It reads and rewrites app info cached by
 * PackageVersionsManager, hands file downloads to PackageFileLoadManager and sends version queries
 * through PackageNetHelper. Stored version content is JSON: type "6" holds a list of name/file
 * resources, and other types hold a key/value map, with the ext string as a fallback source.
 * Reads, writes, observer changes and asynchronous queries first check ZMASManager's enable flag
 * and return early with null, the default value, nothing or a failure callback. Caller-set extra
 * tags are merged into the tag map sent with version queries.
 */
package com.brivitro.framework.zmas.zpackage;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.framework.zmas.base.util.DeviceUtil;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.zpackage.download.PackageFileLoadManager;
import com.brivitro.framework.zmas.zpackage.download.PackageLoadFileCallback;
import com.brivitro.framework.zmas.zpackage.download.PackageLoadFileException;
import com.brivitro.framework.zmas.zpackage.net.PackageCallBack;
import com.brivitro.framework.zmas.zpackage.net.PackageNetHelper;
import com.brivitro.framework.zmas.zpackage.net.bean.AppInfo;
import com.brivitro.framework.zmas.zpackage.net.bean.Resource;
import com.brivitro.framework.zmas.zpackage.observer.AppValueSubject;
import com.brivitro.framework.zmas.zpackage.observer.Observer;
import com.brivitro.framework.zmas.zpackage.observer.Subject;
import com.brivitro.framework.zmas.zpackage.sp.PackageVersionsManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class PackageManager {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static PackageManager instance;
    /**
     * Built once in the constructor and shared by addObserver, removeObserver and getSubject, so
     * all callers see the same observer registry.
     */
    private final Subject subject;
    /**
     * Null until setExtraMap is called; getTagMap merges it last, so its keys override the default
     * tags.
     */
    private Map<String, Object> extraMap;

    private PackageManager() {
        subject = new AppValueSubject();
    }

    /**
     * Synchronized so that two threads making the first call concurrently cannot create two
     * instances.
     */
    public static synchronized PackageManager getInstance() {
        if (instance == null) {
            instance = new PackageManager();
        }
        return instance;
    }

    public void init() {
    }

    /**
     * While the SDK is disabled the observer is silently not registered, and null observers are
     * ignored.
     */
    public <T> void addObserver(Observer<T> observer) {
        if (!ZMASManager.getInstance().isEnable()) {
            return;
        }
        if (observer != null) {
            subject.add(observer);
        }
    }

    /**
     * Clears both the stored version records and the downloaded file cache.
     */
    public void clearCache() {
        PackageVersionsManager.getInstance().clear();
        PackageFileLoadManager.getInstance().clearCache();
    }

    /**
     * @param appKey 动态包key
     * 使用不再推荐，请改用 {@link #getAppInfo}
     */
    @Deprecated
    public Map<String, Object> getAppVersion(String appKey) {
        ZMASManager.logger.warning("[ZMAS_Feedback]", "不推荐使用该api，请参考调用ZMASPackage.getAppInfo()");
        if (!ZMASManager.getInstance().isEnable()) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "zmas is not enable");
            return null;
        }

        AppInfo dpVersion = PackageVersionsManager.getInstance().queryAppVersionOfAppKey(appKey);
        if (dpVersion == null) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "应用信息获取失败");
            return null;
        } else {
            // Round-trips the AppInfo through JSON to turn its serialized fields into a generic
            // map, so the map keys are the JSON field names.
            Map<String, Object> typeRefMap = GsonUtil.parseObject(GsonUtil.toJson(dpVersion), new TypeReference<Map<String, Object>>() {
            });
            ZMASManager.logger.info("[ZMAS_Feedback]", "应用信息获取成功", typeRefMap);
            return typeRefMap;
        }
    }

    public AppInfo getAppInfo(String appKey) {
        if (!ZMASManager.getInstance().isEnable()) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "zmas is not enable");
            return null;
        }
        AppInfo dpVersion = PackageVersionsManager.getInstance().queryAppVersionOfAppKey(appKey);
        ZMASManager.logger.info("[ZMAS_Feedback]", "获取成功", dpVersion);
        return dpVersion;
    }

    public Map<String, Object> getAppContent(String appKey) {
        if (!ZMASManager.getInstance().isEnable()) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "zmas is not enable");
            return null;
        }
        AppInfo appInfo = PackageVersionsManager.getInstance().queryAppVersionOfAppKey(appKey);
        // A missing record or a record without a version goes to the failure branch and returns
        // null.
        if (appInfo != null && appInfo.version != null) {
            if (!TextUtils.isEmpty(appInfo.version.content)) {
                Map<String, Object> resultMap = new HashMap<>();
                // 类型 "6" 的内容为资源列表
                if (TextUtils.equals(appInfo.getType(), "6")) {
                    // Each resource's name becomes a key and its file becomes the value. For
                    // example, [{"name":"logo","file":"a.png"}] yields {logo=a.png}, and if two
                    // resources share a name, the later one overwrites the earlier.
                    List<Resource> contentMap = GsonUtil.parseObject(appInfo.version.content,
                            new TypeReference<List<Resource>>() {
                            });
                    if (contentMap != null && !contentMap.isEmpty()) {
                        for (Resource resource : contentMap) {
                            resultMap.put(resource.name, resource.file);
                        }
                    }
                } else {
                    Map<String, Object> contentMap = GsonUtil.parseObject(appInfo.version.content,
                            new TypeReference<Map<String, Object>>() {
                            });
                    if (contentMap != null) {
                        resultMap.putAll(contentMap);
                    }
                }
                ZMASManager.logger.info("[ZMAS_Feedback]", "应用信息获取成功", resultMap);
                return resultMap;
            } else if (!TextUtils.isEmpty(appInfo.version.ext)) {
                Map<String, Object> contentMap = GsonUtil.parseObject(appInfo.version.ext, new TypeReference<Map<String, Object>>() {
                });
                ZMASManager.logger.info("[ZMAS_Feedback]", "应用信息获取成功", contentMap);
                return contentMap;
            }
            ZMASManager.logger.error("[ZMAS_Feedback]", "应用信息获取失败", ExplockerUtils.concatThree("未获取到\"", appKey, "\"的信息"));
            return null;
        } else {
            ZMASManager.logger.error("[ZMAS_Feedback]", "应用信息获取失败", appInfo);
            return null;
        }
    }

    /**
     * Looks up key first in the version content (resource list for type "6", map otherwise), then
     * in ext, and falls back to defaultValue. The returned object is cast to T without a check, so
     * the caller must request a type that matches what the JSON parser produced, or a
     * ClassCastException appears at the caller's assignment.
     */
    public <T> T getValue(String appKey, String key, T defaultValue) {
        if (!ZMASManager.getInstance().isEnable()) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "zmas is not enable", defaultValue);
            return defaultValue;
        }

        AppInfo appInfo = PackageVersionsManager.getInstance().queryAppVersionOfAppKey(appKey);
        // Unlike getAppContent, this method also requires a non-null type before it reads
        // anything.
        if (appInfo != null && null != appInfo.getType()) {
            if (appInfo.version == null) {
                ZMASManager.logger.error("[ZMAS_Feedback]", "应用版本信息获取失败", defaultValue);
                return defaultValue;
            }
            if (!TextUtils.isEmpty(appInfo.version.content)) {
                if (TextUtils.equals(appInfo.getType(), "6")) {
                    List<Resource> contentMap = GsonUtil.parseObject(appInfo.version.content,
                            new TypeReference<List<Resource>>() {
                            });
                    if (contentMap != null && !contentMap.isEmpty()) {
                        for (Resource resource : contentMap) {
                            // The first resource whose name matches wins; getAppContent keeps the
                            // last one for duplicate names.
                            if (resource != null && TextUtils.equals(resource.name, key)) {
                                ZMASManager.logger.info("[ZMAS_Feedback]", "资源下发获取成功", resource.file);
                                return (T) resource.file;
                            }
                        }
                    }
                } else {
                    Map<String, ?> contentMap = GsonUtil.parseObject(appInfo.version.content, new TypeReference<Map<String, ?>>() {
                    });
                    // Uses containsKey, so a key mapped to an explicit null returns null rather
                    // than defaultValue.
                    if (contentMap != null && contentMap.containsKey(key)) {
                        ZMASManager.logger.info("[ZMAS_Feedback]", "配置下发获取成功", contentMap.get(key));
                        return (T) contentMap.get(key);
                    }
                }
            }
            // Ext is consulted both when content is empty and when the key was not found in
            // content.
            if (!TextUtils.isEmpty(appInfo.version.ext)) {
                Map<String, ?> contentMap = GsonUtil.parseObject(appInfo.version.ext, new TypeReference<Map<String, ?>>() {
                });
                if (contentMap != null && contentMap.containsKey(key)) {
                    ZMASManager.logger.info("[ZMAS_Feedback]", "Ext获取成功", contentMap.get(key));
                    return (T) contentMap.get(key);
                }
            }
            ZMASManager.logger.info("[ZMAS_Feedback]", "未获取到数据", defaultValue);
        } else {
            ZMASManager.logger.error("[ZMAS_Feedback]", "应用信息获取失败", defaultValue);
        }

        return defaultValue;
    }

    /**
     * Replaces the values of the stored record with map, rewriting only whichever of content and
     * ext is already non-empty, and then persists the record. If both are empty, the record is
     * saved back unchanged.
     */
    public void updateAppContent(String appKey, Map<String, Object> map) {
        if (!ZMASManager.getInstance().isEnable()) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "zmas is not enable");
            return;
        }
        AppInfo appInfo = PackageVersionsManager.getInstance().queryAppVersionOfAppKey(appKey);
        if (appInfo != null && appInfo.version != null) {
            ZMASManager.logger.info("[ZMAS_Feedback]", "更新应用信息", map);
            if (!TextUtils.isEmpty(appInfo.version.content)) {
                if (map != null) {
                    // Type "6" content must stay a resource list, so each map entry becomes a
                    // Resource, e.g. {logo=a.png} becomes [{"name":"logo","file":"a.png"}].
                    if (TextUtils.equals(appInfo.getType(), "6")) {
                        List<Resource> resources = new ArrayList<>();
                        for (String key : map.keySet()) {
                            Resource resource = new Resource();
                            resource.name = key;
                            // Values are turned into strings through the builder's append, so
                            // non-string values are stored as their text form.
                            resource.file = ExplockerUtils.newStringBuilder("").append(map.get(key)).toString();
                            resources.add(resource);
                        }
                        appInfo.version.content = GsonUtil.toJson(resources);
                    } else {
                        appInfo.version.content = GsonUtil.toJson(map);
                    }
                } else {
                    // A null map clears the content; the ext branch below still runs if ext is
                    // non-empty.
                    appInfo.version.content = null;
                }
            }
            if (!TextUtils.isEmpty(appInfo.version.ext)) {
                // Ext is written as the plain map JSON regardless of type, unlike content.
                appInfo.version.ext = GsonUtil.toJson(map);
            }
            // The record is persisted whenever it exists, whether or not either field was changed.
            PackageVersionsManager.getInstance().updateAppInfoOfAppKey(appKey, appInfo);
        } else {
            ZMASManager.logger.error("[ZMAS_Feedback]", "应用信息获取失败", appInfo);
        }
    }

    /**
     * 远程文件加载
     *
     * @param url      文件下载url
     * @param fileName 存储文件名
     * @param rewrite  是否重新拉取
     * @param rootDir  第三方文件存储应用根目录
     * @param callback 下载结果回调
     */
    public void loadFile(String url, String fileName, boolean rewrite, String rootDir, PackageLoadFileCallback callback) {
        // Both early exits report failure through onError with a bare PackageLoadFileException, so
        // callers handle a disabled SDK and an empty url the same way.
        if (!ZMASManager.getInstance().isEnable()) {
            ZMASManager.logger.info("[ZMAS_Feedback]", "zmas is not enable");
            if (callback != null) {
                callback.onError(new PackageLoadFileException());
            }
            return;
        }
        if (TextUtils.isEmpty(url)) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "文件加载地址为空：" + url);
            if (callback != null) {
                callback.onError(new PackageLoadFileException());
            }
            return;
        }

        // Blank fileName and rootDir values are passed through unchanged; PackageFileLoadManager
        // decides what they mean.
        PackageFileLoadManager.getInstance().load(url, fileName, rewrite, rootDir, callback);
    }

    /**
     * 远程文件加载
     */
    public void loadFile(String url, String fileName, boolean rewrite, PackageLoadFileCallback callback) {
        // Passes an empty rootDir, leaving the storage root choice to PackageFileLoadManager.
        loadFile(url, fileName, rewrite, "", callback);
    }

    /**
     * 仅获取是否存在已下载的文件
     */
    public boolean isLoadFileExists(String url, String fileName) {
        // No enable check here; this only asks the file cache whether a file for this url and name
        // is present.
        return PackageFileLoadManager.getInstance().isLoadFileExists(url, fileName);
    }

    /**
     * Like isLoadFileExists, this reads the file cache directly without checking the enable flag.
     */
    public File getLoadFile(String url, String fileName) {
        return PackageFileLoadManager.getInstance().getLoadFile(url, fileName);
    }

    public Subject getSubject() {
        return subject;
    }

    public <T> void removeObserver(Observer<T> observer) {
        if (!ZMASManager.getInstance().isEnable()) {
            return;
        }
        if (observer != null) {
            subject.remove(observer);
        }
    }

    public void queryPackageVersion(String page, PackageCallBack callBack) {
        if (!ZMASManager.getInstance().isEnable()) {
            if (null != callBack) {
                callBack.onFail("ZMAS is unavailable");
            }
            return;
        }

        // The request carries the tags built by getTagMap, including any extra tags set by the
        // caller.
        PackageNetHelper.getInstance().queryPackageVersion(page, PackageManager.getInstance().getTagMap(), callBack);
    }

    public void querySubApps() {
        if (!ZMASManager.getInstance().isEnable()) {
            return;
        }

        // When the SDK is disabled this returns without any signal, because there is no callback
        // to notify.
        PackageNetHelper.getInstance().querySubApps();
    }

    /**
     * 同步查询应用版本信息，返回原始响应
     */
    public Response syncQueryPackageVersion(String page) throws IOException {
        // No enable check, and IOException propagates to the caller, who also owns the returned
        // OkHttp Response and must close it.
        return PackageNetHelper.getInstance().syncQueryPackageVersion(page);
    }

    public Map<String, Object> getTagMap() {
        // A fresh map is built on every call, so callers can modify the result without affecting
        // later queries.
        Map<String, Object> map = new HashMap<>();
        map.put("osVersion", DeviceUtil.getSystemVersion());
        map.put("userId", ZMASManager.getInstance().getUserId());
        map.put("userCode", ZMASManager.getInstance().getUserCode());
        map.put("site", ZMASManager.getInstance().getSiteCode());
        if (extraMap != null) {
            // Extra tags are added after the defaults, so they replace them; e.g. an extra
            // {"site":"B"} overrides the site code taken from ZMASManager.
            map.putAll(extraMap);
        }
        return map;
    }

    /**
     * 设置附加标签，替换之前设置的值，并在 getTagMap 中合并到默认标签
     */
    public void setExtraMap(Map<String, Object> extraMap) {
        ZMASManager.logger.info("[ZMAS_Feedback]", "setExtraMap", extraMap);
        // The map is kept by reference, not copied, so later changes the caller makes to it show
        // up in getTagMap; passing null drops all extra tags.
        this.extraMap = extraMap;
    }
}
