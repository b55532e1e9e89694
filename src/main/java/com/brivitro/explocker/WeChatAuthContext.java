package com.brivitro.explocker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.brivitro.iamaccount.GenericActivity;
import com.brivitro.iamaccount.login.model.LoginInfo;
import com.brivitro.iamaccount.user.User;
import com.brivitro.sso.LocalStorage;
import com.google.gson.JsonObject;
import com.brivitro.iamaccount.h5.WebViewFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's side of the account (IAM) screens: after a login the app counts as logged in, keeps the
 * token its requests send and opens its home page; registration opens the app's own register screen; account pages open in the
 * account web screen. WeChat sign-in reads the application from it.
 */
public class WeChatAuthContext implements AppContextHolder.Provider, AppContextHolder.UrlOpener {
    public final Application application;

    public WeChatAuthContext(Application application) {
        this.application = application;
    }

    @Override
    public void onLoginSuccess(Activity activity) {
        PreferenceDelegate.getPreferences().edit().putBoolean("Login", true).apply();
        keepToken(activity);
        Router2.getInstance().build("/main/homepage").navigate();
    }

    /**
     * Keeps the signed-in token that the app's requests and pages read from the SSO client's store, as the RN
     * login's saveToken leaves it: the access token, the union id as openid, and the staff code and user id of
     * the user's own fields.
     */
    public static void keepToken(Context context) {
        LoginInfo login = UserManager.getLoginInfo();
        User user = UserManager.getSavedUser();
        Map<String, String> fields = user == null || user.selfCustomizedFields == null ? new HashMap<>() : user.selfCustomizedFields;
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", login.access_token);
        token.addProperty("openid", login.union_id);
        token.addProperty("staffCode", fields.get("staffCode"));
        token.addProperty("userId", fields.get("userId"));
        ExplockerUtils.putStringPref(new LocalStorage(context).prefs, "sso_token_info", token.toString());
    }

    @Override
    public void openRegister(Activity activity, String url) {
        Postcard postcard = Router2.getInstance().build("/user/main");
        postcard.bundle.putInt("frg_path", 3);
        postcard.bundle.putString("from_actionName", activity.getClass().getSimpleName());
        postcard.navigate();
    }

    @Override
    public void openUrl(Activity activity, String url) {
        Bundle args = new Bundle();
        args.putString("KEY_URL", url);
        GenericActivity.start(activity, WebViewFragment.class, args);
    }
}
