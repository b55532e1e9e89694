/*
 * Serves SDK switches and thresholds from one SDKConfig held in a static volatile field, first
 * parsed from the JSON that PackageVersionsManager stores under ZMAS_SDK_APP_KEY. Each public
 * accessor reads getConfig(), which never returns null, and substitutes a built-in default when
 * the section or field it needs is null. refreshSwitchConfig() asks PackageNetHelper for the
 * latest package version under the same key, writes the returned content back to the store and
 * swaps in the newly parsed config, so later accessor calls see the new values without a restart.
 */
package com.brivitro.framework.zmas.config;

import com.brivitro.framework.zmas.base.util.DeviceUtil;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.zpackage.net.PackageCallBack;
import com.brivitro.framework.zmas.zpackage.net.PackageNetHelper;
import com.brivitro.framework.zmas.zpackage.net.bean.AppInfo;
import com.brivitro.framework.zmas.zpackage.net.bean.SDKConfig;
import com.brivitro.framework.zmas.zpackage.sp.PackageVersionsManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取SDK的配置信息
 */
public class ZMASConfigManager {

    /**
     * Serves both as the storage key for the cached config JSON and as the package name queried
     * during refresh.
     */
    public static final String ZMAS_SDK_APP_KEY = "com.brivitro.framework.zmas.config";

    private static volatile ZMASConfigManager              mInstance;
    private static volatile SDKConfig sdkConfig;

    private ZMASConfigManager() {
        // If parsing yields null, sdkConfig stays null here and getConfig() deals with it on first
        // use instead of construction failing.
        sdkConfig = GsonUtil.parseObject(PackageVersionsManager.getInstance().get(ZMAS_SDK_APP_KEY), SDKConfig.class);
    }

    private SDKConfig getConfig() {
        // Two-stage fallback: reread the stored JSON, then install a new SDKConfig, so this method
        // never returns null to the accessors.
        if (null == sdkConfig) {
            updateConfig(GsonUtil.parseObject(PackageVersionsManager.getInstance().get(ZMAS_SDK_APP_KEY), SDKConfig.class));
            if (null == sdkConfig) {
                updateConfig(new SDKConfig());
            }
        }
        return sdkConfig;
    }

    public static ZMASConfigManager getInstance() {
        // Double-checked locking; the volatile field makes the instance built inside the lock
        // visible to threads that skip the lock.
        if (null == mInstance) {
            synchronized (ZMASConfigManager.class) {
                if (null == mInstance) {
                    mInstance = new ZMASConfigManager();
                }
            }
        }
        return mInstance;
    }

    private void updateConfig(SDKConfig config) {
        ZMASConfigManager.sdkConfig = config;
    }

    public boolean catEnable() {
        SDKConfig.Cat cat = getConfig().cat;
        return null != cat && null != cat.enable ?
                cat.enable : true;
    }

    public long catMaxStartTime() {
        SDKConfig.Cat cat = getConfig().cat;
        // Default is 1000L * 20 = 20,000 when the cat section or its maxStartTime is absent.
        return null != cat && null != cat.maxStartTime ?
                cat.maxStartTime : 1000L * 20;
    }

    public long catMaxStoreNumber() {
        SDKConfig.Cat cat = getConfig().cat;
        return null != cat && null != cat.maxStoreNumber ?
                cat.maxStoreNumber : 2000;
    }

    public long catMaxStoreTime() {
        SDKConfig.Cat cat = getConfig().cat;
        // Default is 1000L * 60 * 4 = 240,000, the same value timerPeriod() falls back to.
        return null != cat && null != cat.maxStoreTime ?
                cat.maxStoreTime : 1000L * 60 * 4;
    }

    /**
     * 连续上传失败次数阈值，默认5次
     */
    public long catServiceFailCount() {
        SDKConfig.Cat cat = getConfig().cat;
        return null != cat && null != cat.serviceFailCount ?
                cat.serviceFailCount : 5L;
    }

    public String catUploadHost() {
        SDKConfig.Cat cat = getConfig().cat;
        // Unlike the other cat accessors, only a missing cat section yields the empty string; a
        // present section without uploadHost returns null.
        return null != cat ?
                cat.uploadHost : "";
    }

    public long catUploadNumber() {
        SDKConfig.Cat cat = getConfig().cat;
        return null != cat && null != cat.uploadNumber ?
                cat.uploadNumber : 50;
    }

    public long catUploadRetryCount() {
        SDKConfig.Cat cat = getConfig().cat;
        return null != cat && null != cat.uploadRetryCount ?
                cat.uploadRetryCount : 5;
    }

    /**
     * 达到该阈值，触发上传
     */
    public long catUploadTirggerNumber() {
        SDKConfig.Cat cat = getConfig().cat;
        return null != cat && null != cat.uploadTirggerNumber ?
                cat.uploadTirggerNumber : 100;
    }

    public boolean crash() {
        // Reads the crashv2 section; a missing section or missing enable flag both count as
        // enabled.
        SDKConfig.Crash crash = getConfig().crashv2;
        return null != crash && null != crash.enable ?
                crash.enable : true;
    }

    /**
     * 黑名单
     */
    public List<String> domainBlackList() {
        // Returned as stored with no default: null when the config lacks the list, and callers
        // receive the config's own list object.
        return getConfig().networkDomainBlackList;
    }

    /**
     * 映射列表
     */
    public List<String> domainMapList() {
        return getConfig().networkDomainMapList;
    }

    public boolean enable() {
        return (null != getConfig().enable ?
                getConfig().enable : true);
    }

    public boolean feedbackEnable() {
        SDKConfig.Feedback feedback = getConfig().feedback;
        return null != feedback && null != feedback.enable ?
                feedback.enable : true;
    }

    public boolean logCatEnable() {
        SDKConfig.Log log = getConfig().log;
        // The only boolean accessor here whose default is false, so zcat logging stays off unless
        // the config turns it on.
        return null != log && null != log.zcatLogEnable ?
                log.zcatLogEnable : false;
    }

    public boolean logEnable() {
        SDKConfig.Log log = getConfig().log;
        return null != log && null != log.enable ?
                log.enable : true;
    }

    public boolean logFileEnable() {
        SDKConfig.Log log = getConfig().log;
        return null != log && null != log.fileLogEnable ?
                log.fileLogEnable : true;
    }

    public boolean networkReporterEnable() {
        return null != getConfig().networkReporter ?
                getConfig().networkReporter : true;
    }

    public void refreshSwitchConfig() {
        // Request parameters identify the platform, the app key held by ZMASManager and the OS
        // version.
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("platform", "Android");
        parameterMap.put("appKey", ZMASManager.getInstance().getAppKey());
        parameterMap.put("osVersion", DeviceUtil.getSystemVersion());

        PackageNetHelper.getInstance().queryPackageVersion(ZMAS_SDK_APP_KEY,
                parameterMap, new PackageCallBack() {
                    @Override
                    public void onFail(String error) {
                        // Failure only logs; the current sdkConfig and the stored JSON stay as
                        // they were.
                        ZMASManager.logger.error("SDK配置刷新异常");
                    }

                    @Override
                    public void onResult(Map<String, Object> response) {
                        ZMASManager.logger.info("SDK配置刷新成功", response);
                        // Round-trips the response map through JSON so GsonUtil can bind it to
                        // AppInfo.
                        AppInfo appInfo = GsonUtil.parseObject(GsonUtil.toJson(response), AppInfo.class);
                        if (null != appInfo && null != appInfo.version) {
                            String content = appInfo.version.content;
                            // The raw content is stored before parsing, so the constructor loads
                            // it on the next start; if this parse gives null, getConfig() rereads
                            // the same content and then falls back to a new SDKConfig.
                            PackageVersionsManager.getInstance().put(ZMAS_SDK_APP_KEY, content);
                            updateConfig(GsonUtil.parseObject(content, SDKConfig.class));

                        }
                    }
                });
    }

    public long timerPeriod() {
        Long period = getConfig().timerPeriod;
        // Falls back to 1000L * 60 * 4 = 240,000 when the config has no timerPeriod.
        return null != period ? period : 1000L * 60 * 4;
    }

}
