package com.brivitro.explocker;

import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean;
import com.brivitro.iamaccount.user.User;

import java.util.HashMap;
import java.util.Map;

/**
 * getUserInfo: the signed-in user (name, nickname, mobile, staff fields), the account user of a
 * OneConnect login or else the courier that the app's own login keeps; fails when nobody is signed in.
 */
public class GetUserInfoHandler extends BaseBridgeHandler<Object, Map<String, Object>> {
    @Override
    public String getActionName() {
        return "getUserInfo";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        User user = UserManager.currentUser();
        UserBean courier = AppRoleConfig.INSTANCE.getUserBean();
        if (user == null && courier != null) {
            // Signed in by the app's own login (React Native), which keeps the courier, not an account user.
            user = new User();
            user.username = courier.getAccount();
            user.nickname = courier.getName();
            user.mobile = courier.getFullAccount();
            user.avatar = courier.getWorkPhoto();
        }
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
