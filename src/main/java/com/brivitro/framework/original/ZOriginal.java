/*
 * Static entry point that forwards every call to the single ZOriginalManager. A host calls
 * register first, since load does nothing without an application, and may set the user, parameters
 * and module switches before load starts the SDKs. A user or parameters given after load are
 * pushed to the started SDKs at once, while module switches are only stored.
 */
package com.brivitro.framework.original;

import android.app.Application;

import com.brivitro.framework.original.core.ZOriginalManager;
import com.brivitro.framework.original.core.bean.ZOriginalUserInfo;
import com.brivitro.framework.original.core.config.ZOriginConfig;

import java.util.Map;

/**
 * 原点接入入口：register 注册应用，configParams 设置用户与扩展参数，setModuleConfig 设置模块开关，load 启动各SDK
 */
public class ZOriginal {

    /**
     * @param environment 0 开发、1 测试、2 正式
     */
    public static void register(Application application, String appKey, int environment) {
        ZOriginalManager.getInstance().register(application, appKey, environment);
    }

    /**
     * The four user fields go into a new ZOriginalUserInfo; after load the SDKs get the new user
     * before the new parameters.
     */
    public static void configParams(String userId, String userCode, String userName, String siteCode, Map<String, Object> extraParams) {
        ZOriginalUserInfo info = new ZOriginalUserInfo();
        info.userId = userId;
        info.userCode = userCode;
        info.userName = userName;
        info.siteCode = siteCode;
        ZOriginalManager.getInstance().login(info);
        ZOriginalManager.getInstance().setConfigParameters(extraParams);
    }

    public static void setModuleConfig(ZOriginConfig config) {
        ZOriginalManager.getInstance().setConfig(config);
    }

    public static void load() {
        ZOriginalManager.getInstance().load();
    }
}
