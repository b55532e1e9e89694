/*
 * Talks to the package service in three ways: it queries one appKey's version asynchronously with
 * a callback, queries it synchronously and returns the raw response, or fetches every sub-app of
 * the host app. A successful sub-app fetch is written to PackageVersionsManager. Entries there
 * flagged for preload are then downloaded ahead through PackageFileLoadManager, and after that
 * PackageManager's observers are notified. Every request body comes from buildRequestContent.
 * Every URL starts from host(), which is read again on each call, so a changed address setting
 * applies to the next request.
 */
package com.brivitro.framework.zmas.zpackage.net;

import android.text.TextUtils;

import com.brivitro.explocker.AppContextHolder;
import com.brivitro.explocker.QuerySingleKeyProvider;
import com.brivitro.explocker.SPUtils2;
import com.brivitro.explocker.ZmasSingleKeyProvider;
import com.brivitro.framework.network.ZNet;
import com.brivitro.framework.network.callback.Callback;
import com.brivitro.framework.zmas.base.net.bean.Response;
import com.brivitro.framework.zmas.base.util.AppUtil;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.zpackage.PackageManager;
import com.brivitro.framework.zmas.zpackage.download.PackageFileLoadManager;
import com.brivitro.framework.zmas.zpackage.net.bean.AppInfo;
import com.brivitro.framework.zmas.zpackage.net.bean.RNExtBean;
import com.brivitro.framework.zmas.zpackage.net.bean.WebExtBean;
import com.brivitro.framework.zmas.zpackage.sp.PackageVersionsManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;

/**
 * ZMAS应用包网络工具类
 */
public class PackageNetHelper {
    private static final String TAG = "[ZMAS_Feedback]";
    /**
     * These two path strings appear only as log labels; the request URLs spell their paths inline.
     */
    private static final String pathVersionsQuery = "/versions/query";
    private static final String pathAppsQuerySubApps = "versions/querySubApps";
    private static final String URL_PRO = "https://sdk.example";
    private static final String URL_FAT = "https://sdk.test.example";
    private static PackageNetHelper instance;

    private PackageNetHelper() {
    }

    /**
     * Lazily creates the one shared instance on first call; the helper keeps no other state.
     */
    public static PackageNetHelper getInstance() {
        if (instance == null) {
            instance = new PackageNetHelper();
        }
        return instance;
    }

    /**
     * The package service: the app's address setting ("okhttp") when it is set, as the app's other
     * services follow it (ApiInterceptor); else the production or test host, chosen by isRelease.
     */
    private static String host() {
        String override = AppContextHolder.context == null ? null
                : SPUtils2.getString(AppContextHolder.context, true, "okhttp");
        // A missing context, a missing setting or a value HttpUrl cannot parse all fall back to
        // the release-dependent host.
        HttpUrl base = override == null ? null : HttpUrl.parse(override);
        if (base != null) {
            return base.scheme() + "://" + base.host() + ":" + base.port();
        }
        return ZMASManager.getInstance().isRelease() ? URL_PRO : URL_FAT;
    }

    /**
     * Only a real Boolean under "preLoad" counts; a null content map, a missing key or another
     * type such as the string "true" all give false.
     */
    private boolean isPreLoad(AppInfo appInfo) {
        // 校验是否预加载
        if (appInfo.getContent() != null && appInfo.getContent().containsKey("preLoad")) {
            Object value = appInfo.getContent().get("preLoad");
            if (value instanceof Boolean) {
                return (boolean) value;
            }
        }
        return false;
    }

    /**
     * Reads entries from the local cache, so querySubApps must store its result before this runs;
     * "4" entries are read as RNExtBean and "8" entries as WebExtBean.
     */
    private void preLoadApp() {
        // 预加载RN应用
        List<AppInfo> reactList = PackageVersionsManager.getInstance().queryAppVersionsOfType("4");
        if (reactList != null && !reactList.isEmpty()) {
            for (AppInfo appInfo : reactList) {
                if (isPreLoad(appInfo)
                        && appInfo.getVersion() != null) {
                    // ext is a JSON string inside the version; an entry whose ext gives no bean or
                    // an empty androidUrl is skipped, otherwise the URL and AndroidMd5 go to the
                    // download.
                    RNExtBean ext = GsonUtil.parseObject(appInfo.getVersion().getExt(), RNExtBean.class);
                    if (ext != null && !TextUtils.isEmpty(ext.androidUrl)) {
                        ZMASManager.logger.info(TAG, "预加载RN应用：\"" + appInfo.getAppKey() + "\"", ext);
                        // 预加载应用
                        PackageFileLoadManager.getInstance().preLoad(ext.androidUrl, ext.AndroidMd5);
                    }
                }
            }
        }
        // 预加载H5应用
        List<AppInfo> h5List = PackageVersionsManager.getInstance().queryAppVersionsOfType("8");
        if (h5List != null && !h5List.isEmpty()) {
            for (AppInfo appInfo : h5List) {
                if (isPreLoad(appInfo)
                        && appInfo.getVersion() != null) {
                    // Same flow as the RN loop, with h5fileUrl and hash from the H5 bean.
                    WebExtBean ext = GsonUtil.parseObject(appInfo.getVersion().getExt(), WebExtBean.class);
                    if (ext != null && !TextUtils.isEmpty(ext.h5fileUrl)) {
                        ZMASManager.logger.info(TAG, "预加载H5应用：\"" + appInfo.getAppKey() + "\"", ext);
                        // 预加载应用
                        PackageFileLoadManager.getInstance().preLoad(ext.h5fileUrl, ext.hash);
                    }
                }
            }
        }
    }


    /**
     * 查询指定版本信息
     *
     * @param appKey 应用key号
     * @param callBack 结果回调
     */
    public void queryPackageVersion(String appKey, Map<String, Object> tagMap, PackageCallBack callBack) {
        // The host is the app's address setting, else the production or test URL. This async
        // query uses QuerySingleKeyProvider, while the sync query uses ZmasSingleKeyProvider for
        // the same appKey.
        ZNet.postString()
                .url(host() + "/versions/query")
                .mediaType(MediaType.parse("application/json"))
                .content(GsonUtil.toJson(buildRequestContent(appKey, tagMap)))
                .isSingle(true)
                .singleKey(new QuerySingleKeyProvider(appKey))
                .execute(new Callback<Response<Map<String, Object>>>() {
                    @Override
                    public void onResponse(Response<Map<String, Object>> response) {
                        ZMASManager.logger.debug(TAG, pathVersionsQuery);
                        // With a null callBack the reply is only logged.
                        if (callBack != null) {
                            if (response != null && response.isSuccess()) {
                                callBack.onResult(response.getResult());
                            } else {
                                // onFail gets the server's message, or a fixed network-error text
                                // when the response is null.
                                callBack.onFail(response != null ? response.getMessage() : "网络请求异常，请稍后重试！");
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        ZMASManager.logger.error(TAG, pathVersionsQuery, e);
                        if (callBack != null) {
                            // An exception's message may be null, so onFail can receive null.
                            callBack.onFail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Blocking variant that must not run on the main thread; it takes the tag map from
     * PackageManager instead of a parameter and returns the unparsed OkHttp response, whose body
     * the caller reads and closes.
     */
    public okhttp3.Response syncQueryPackageVersion(String appKey) throws IOException {
        return ZNet.postString()
                .url(host() + "/versions/query")
                .mediaType(MediaType.parse("application/json"))
                .content(GsonUtil.toJson(buildRequestContent(appKey, PackageManager.getInstance().getTagMap())))
                .isSingle(true)
                .singleKey(new ZmasSingleKeyProvider(appKey))
                .execute();
    }


    /**
     * 查询app下所有应用
     */
    public void querySubApps() {
        // Sends the host app's own appKey and, unlike the version queries, sets neither isSingle
        // nor singleKey.
        ZNet.postString()
                .url(host() + "/versions/querySubApps")
                .content(GsonUtil.toJson(buildRequestContent(ZMASManager.getInstance().getAppKey(), PackageManager.getInstance().getTagMap())))
                .mediaType(MediaType.parse("application/json"))
                .execute(new Callback<Response<Map<String, List<AppInfo>>>>() {
                    @Override
                    public void onResponse(Response<Map<String, List<AppInfo>>> response) {
                        ZMASManager.logger.info(TAG, pathAppsQuerySubApps);
                        // The cache is written first because preLoadApp and the observers read
                        // from it; an unsuccessful response or an error changes nothing but the
                        // log.
                        if (response.isSuccess()) {
                            // 将查询到的结果缓存到路由表中
                            PackageVersionsManager.getInstance().cacheVersion(response.getResult());
                            // 预加载应用包
                            preLoadApp();
                            // 通知拉取完成
                            PackageManager.getInstance().getSubject().notifyObserver();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        ZMASManager.logger.error(TAG, pathAppsQuerySubApps, e);
                    }
                });
    }

    /**
     * appKey is always put, even when null; version and userCode only when non-empty; tag only
     * when tagMap is non-null. For example, an empty app version and a null tagMap give a body
     * with just appKey and userCode.
     */
    private Map<String, Object> buildRequestContent(String appKey, Map<String, Object> tagMap) {
        HashMap<String, Object> body = new HashMap<>(4);
        // AppKey
        body.put("appKey", appKey);
        // 安装包的基准版本号
        String version = AppUtil.getVersion();
        if (!TextUtils.isEmpty(version)) {
            body.put("version", version);
        }
        // UserCode
        String userCode = ZMASManager.getInstance().getUserCode();
        if (!TextUtils.isEmpty(userCode)) {
            body.put("userCode", userCode);
        }
        // Tag
        if (tagMap != null) {
            body.put("tag", tagMap);
        }
        return body;
    }

}
