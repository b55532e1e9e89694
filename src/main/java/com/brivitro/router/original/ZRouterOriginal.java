/*
 * Adapts the router to the IOriginal startup contract: init optionally enables router logging and
 * then initializes ZRouter with the application.
 */
package com.brivitro.router.original;

import android.app.Application;

import com.brivitro.framework.original.core.IOriginal;
import com.brivitro.router.ZRouter;

import java.util.Map;

/**
 * 路由SDK的 IOriginal 实现.
 */
public class ZRouterOriginal implements IOriginal {

    /**
     * 初始化.
     */
    @Override
    public void init(Application application, String appId, int env) throws Throwable {
        //路由。打开日志
        if (env == 0 || env == 1) {
            // Only env 0 or 1 calls openLog, and it runs before ZRouter.init.
            ZRouter.openLog();
        }
        ZRouter.init(application);
    }

    /**
     * The parameters are ignored.
     */
    @Override
    public void setConfigParameters(Map<String, Object> params) throws Throwable {

    }

    /**
     * 获取名称.
     */
    @Override
    public String getName() {
        return "ZRouter";
    }
}
