/*
 * ZMEnv.info returns the environment map held by ZMASWindowApiManager, directly as the method's
 * result.
 */
package com.brivitro.framework.zmas.window.api;

import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.manager.ZMASWindowApiManager;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.util.Map;

/**
 * ZMEnv: the environment the app gave the window (ZMASWindowApiManager.setEnv).
 */
@ZMASWindowApi(name = "ZMEnv")
public class ZMASEnv {

    @ZMASWindowMethod(name = "info")
    public Map<String, Object> envInfo(ZMASWindowRequest<Object> request) {
        return ZMASWindowApiManager.getInstance().getEnv();
    }
}
