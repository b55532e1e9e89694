package com.brivitro.explocker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brivitro.iamaccount.GenericActivity;
import com.brivitro.iamaccount.user.User;
import com.brivitro.sso.LocalStorage;
import com.google.gson.JsonObject;
import com.brivitro.iamaccount.h5.WebViewFragment;

/**
 * The app's side of the account (IAM) screens: after a login the app counts as logged in, keeps the
 * token its requests send and opens its home page; registration opens the app's own register screen; account pages open in the
 * account web screen. WeChat sign-in reads the application from it.
 */
public class WeChatAuthContext implements AppContextHolder.Provider, AppContextHolder.UrlOpener {
    public final Application val$application;

    public WeChatAuthContext(Application application) {
        this.val$application = application;
    }

    @Override
    public void onLoginSuccess(Activity activity) {
        PreferenceDelegate.getPreferences().edit().putBoolean("Login", true).apply();
        // The app's requests send the signed-in token that the SSO client keeps (as the RN login's saveToken leaves it).
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", UserManager.getLoginInfo().access_token);
        User user = UserManager.getSavedUser();
        token.addProperty("staffCode", user == null || user.selfCustomizedFields == null ? null : user.selfCustomizedFields.get("staffCode"));
        ExplockerUtils.putStringPref(new LocalStorage(activity).prefs, "sso_token_info", token.toString());
        Router2.getInstance().build("/main/homepage").navigate();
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
