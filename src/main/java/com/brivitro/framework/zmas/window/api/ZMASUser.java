package com.brivitro.framework.zmas.window.api;

import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.manager.ZMASWindowApiManager;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.util.Map;

/**
 * ZMUser: the signed-in user as the app gave it to the window at login (setUserInfo).
 */
@ZMASWindowApi(name = "ZMUser")
public class ZMASUser {

    @ZMASWindowMethod(name = "info")
    public Map<String, Object> userInfo(ZMASWindowRequest<Object> request) {
        return ZMASWindowApiManager.getInstance().getUserInfo();
    }
}
