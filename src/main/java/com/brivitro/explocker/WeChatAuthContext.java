package com.brivitro.explocker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brivitro.iamaccount.GenericActivity;
import com.brivitro.iamaccount.h5.WebViewFragment;

/**
 * The app's side of the account (IAM) screens: after a login the app counts as logged in and opens
 * its home page; registration opens the app's own register screen; account pages open in the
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
