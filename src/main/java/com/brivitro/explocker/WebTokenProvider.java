/*
 * Answers a web page's request for login context by turning a base-info object into JSON and
 * handing it to the supplied callback. Which object is built, and from which fields, depends on
 * whether the activity has one-connect mode on: that mode reads the user manager, and otherwise
 * the SSO token saved in shared preferences is used. Every branch calls the callback once, unless
 * a not-null check throws first.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brivitro.explocker.module.web.bean.WebBaseInfo;
import com.brivitro.explocker.module.web.bean.WebImaBaseInfo;
import com.brivitro.explocker.module.web.ui.WebActivity;
import com.brivitro.sso.LocalStorage;
import com.brivitro.sso.entity.TokenInfoResult;

import kotlin.jvm.internal.Intrinsics;

public final class WebTokenProvider implements StringResultCallback {

    public final WebActivity activity;

    public WebTokenProvider(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String properties, StringCallback callback) {
        WebActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
         // description starts empty, so the check below always replaces it with "default".
         String description = "";
        if (TextUtils.isEmpty(description)) {
            description = "default";
        }

        String accessToken;
        String userId;
        String imaInfoJson;
        // One-connect mode takes the user id from the customized fields, with an empty string when
        // absent, and the token from the saved login.
        if (activity.getMOneConnectEnable()) {
            userId = UserManager.getInstance().selfCustomizedFields.get("userId");
            if (userId == null) {
                userId = "";
            }

            // A null saved token makes the check below throw, so no callback is made.
            accessToken = UserManager.getLoginInfo().access_token;
            Intrinsics.checkNotNullExpressionValue(accessToken, "getToken()");
            imaInfoJson = JsonUtils.toJson(new WebImaBaseInfo(accessToken, "iam", "https://service.example/gateway.do/", userId, description));
            callback.onResult(imaInfoJson);
        } else {
            LocalStorage storage = new LocalStorage(activity);
            // Missing stored info defaults to "". Gson parses empty input to null, so the page then
            // gets a payload with empty fields.
            String info = storage.prefs.getString("sso_token_info", "");
            Gson gson = new Gson();
            TokenInfoResult tokenInfo = gson.fromJson(info, TokenInfoResult.class);
            // Falls back to an empty openid, token and user id instead of failing.
            if (tokenInfo == null) {
                callback.onResult(JsonUtils.toJson(new WebBaseInfo("", "", "https://service.example/gateway.do/", 1, "", description)));
                return;
            }
            // Each token field is checked for null; a stored object missing any of them throws
            // here, and the callback never runs.
            String openId =tokenInfo.getOpenid();
            Intrinsics.checkNotNullExpressionValue(openId , "tokenInfo!!.openid");
            String astoken = tokenInfo.getAccessToken();
            Intrinsics.checkNotNullExpressionValue(astoken, "tokenInfo.accessToken");
            String userid = tokenInfo.getUserId();
            Intrinsics.checkNotNullExpressionValue(userid, "tokenInfo.userId");
            String baseInfoJson = JsonUtils.toJson(new WebBaseInfo(openId, astoken, "https://service.example/gateway.do/", 1, userid, description));
            callback.onResult(baseInfoJson);
        }

    }

}
