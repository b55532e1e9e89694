package com.brivitro.explocker;

import com.brivitro.iamaccount.user.User;

import java.util.HashMap;
import java.util.Map;

/**
 * getUserInfo: the signed-in user (name, nickname, mobile, staff fields); fails when nobody is
 * signed in.
 */
public class GetUserInfoHandler extends BaseBridgeHandler<Object, Map<String, Object>> {
    @Override
    public String getActionName() {
        return "getUserInfo";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        User user = UserManager.currentUser();
        if (user == null) {
            callback.respond(response.onFail("1019", "用户未登录"));
            return;
        }
        Map<String, Object> result = new HashMap<>();
        result.put("username", user.username);
        result.put("nickname", user.nickname);
        result.put("mobile", user.mobile);
        result.put("avatar", user.avatar);
        result.put("fields", user.selfCustomizedFields);
        callback.respond(response.onSuccess(result));
    }
}
