/*
 * Singleton facade that configures how JS bundle updates are fetched. init turns an ENV_* constant
 * into a gateway base URL and hands it, with the HTTP log flag, to ZRNBundleManager.INSTANCE. init
 * also stores the key that later batchQueryVersion calls send. Tag setters build up the shared
 * RNTag that getTag flattens on demand. The query interval and user code are only stored here for
 * other code to read, and setPackageName writes the static name that later RNVersion objects pick
 * up.
 */
package com.brivitro.framework.zrn.cache;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.zrn.ZRN;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.cache.bean.RNCachePolicy;
import com.brivitro.framework.zrn.cache.bean.RNTag;
import com.brivitro.framework.zrn.cache.bean.RNVersion;

import java.util.Map;

public class LegoJSBundleManager {
    public static final String RN_STANDARD_URL_PREFIX = "https://portal.example/rn/index.htm?url=";
    public static final String RN_ZGP_URL_PREFIX = "https://bundle.example/";
    /**
     * 环境常量
     */
    public static final int ENV_DEV = 0;
    public static final int ENV_QA = 1;
    public static final int ENV_SITE = 2;
    public static final int ENV_PRO = 3;

    private String userCode;
    private final RNTag rnTag;
    /**
     * Created eagerly when the class loads, so the constructor's BridgeUtil.getPackageName() call
     * runs at that moment, before any init.
     */
    private static final LegoJSBundleManager instance = new LegoJSBundleManager();
    private String stellarKey;
    /**
     * 5 * 60 * 1000 = 300000 ms, the default until setIntervalTime is called.
     */
    private long requestIntervalTime = 5 * 60 * 1000;  //默认5分钟查询一次jsbundle更新接口

    private LegoJSBundleManager() {
        // Default query key, used by batchQueryVersion if neither init overload runs; init
        // replaces it.
        stellarKey = BridgeUtil.getPackageName();

        rnTag = new RNTag();
    }

    public static LegoJSBundleManager getInstance() {
        return instance;
    }

    /**
     * 初始化
     *
     * @param context
     * @param env
     */
    public LegoJSBundleManager init(Context context, int env, boolean enableHttpLog) {
        // Uses the package name as the key, so this overload behaves like the other with
        // stellarKey = package name.
        return init(context, BridgeUtil.getPackageName(), env, enableHttpLog);
    }

    /**
     * 初始化
     *
     * @param context
     * @param stellarKey
     * @param env
     */
    public LegoJSBundleManager init(Context context, String stellarKey, int env, boolean enableHttpLog) {
        ZRNLog.d("LegoJSBundleManager, init called");

        this.stellarKey = stellarKey;

        // The cast relies on the application context being an Application, which holds in a normal
        // Android app process; any other Context type would throw ClassCastException here.
        BridgeUtil.initAppContext(((Application) context.getApplicationContext()));
        ZRNBundleManager.INSTANCE.setBaseUrl(getBaseUrlByEnv(env));
        ZRNBundleManager.INSTANCE.setEnableHttpLog(enableHttpLog);

        return this;
    }

    /**
     * ENV_PRO and any unknown value, e.g. 7 or -1, both reach the default branch, so every env
     * yields a non-null production base URL.
     */
    private static String getBaseUrlByEnv(int env) {
        String baseUrl;

        switch (env) {
            case ENV_DEV:
                baseUrl = "http://10.9.22.36:8081";
                break;

            case ENV_QA:
                baseUrl = "https://gateway-test.example";
                break;

            case ENV_SITE:
                baseUrl = "http://10.9.26.142:8081";
                break;

            case ENV_PRO:
            default:
                baseUrl = "https://gateway.example";
                break;
        }
        return baseUrl;
    }

    /**
     * 手工触发批量查询版本号
     */
    public void batchQueryVersion(boolean silent) {
        // Sends the current stellarKey, i.e. the value from the last init, or the package name if
        // init was never called.
        ZRNBundleManager.INSTANCE.batchQueryVersion(stellarKey, silent);
    }

    /**
     * 重置批量查询jsbundle更新接口请求时间
     */
    public void resetBatchQueryTime() {
        ZRNBundleManager.INSTANCE.resetBatchQueryTime();
    }

    @Deprecated
    public LegoJSBundleManager enableLog(boolean enable) {
        // Returns this without touching any state, so existing call chains keep compiling.
        return this;
    }

    /**
     * 设置JSBundle缓存策略
     *
     * @param appKey
     * @param cachePolicy
     */
    @Deprecated
    public void addCachePolicy(String appKey, RNCachePolicy cachePolicy, String localPath) {
        ZRN.INSTANCE.addCachePolicy(appKey, cachePolicy, localPath);
    }

    @Deprecated
    public LegoJSBundleManager setLogEventListener(RN.LogEventListener listener) {
        return this;
    }

    public LegoJSBundleManager setSite(String site) {
        rnTag.site = site;
        return this;
    }

    public LegoJSBundleManager setUserId(String userId) {
        rnTag.userId = userId;
        return this;
    }

    public LegoJSBundleManager addTag(String key, String value) {
        // A null or empty key or value is silently dropped rather than clearing an entry; a
        // repeated key overwrites the earlier value.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            rnTag.map.put(key, value);
        }
        return this;
    }

    @NonNull
    public Map<String, Object> getTag() {
        // Builds a fresh map on each call, so it reflects the site, user id and tags set up to
        // that point.
        return rnTag.toTag();
    }

    public LegoJSBundleManager setIntervalTime(long intervalTime) {
        // Stored as given in milliseconds; zero or negative values are not rejected.
        requestIntervalTime = intervalTime;
        return this;
    }

    public long getIntervalTime() {
        return requestIntervalTime;
    }

    public LegoJSBundleManager setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public LegoJSBundleManager setPackageName(String packageName) {
        // Writes a static field, so only RNVersion objects constructed after this call use the new
        // name, because the constructor copies it into bundleId.
        RNVersion.pkName = packageName;
        return this;
    }
}
