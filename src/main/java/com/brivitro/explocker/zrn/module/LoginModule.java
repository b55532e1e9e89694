/*
 * Lets React Native read and write login state and open login-related screens under the name
 * LoginModule. The SSO token lives in LocalStorage under sso_token_info and the company list in
 * the app preferences under companyListJsonStr, while user info, password and account go through
 * AppRoleConfig. Every method is a blocking synchronous React method, so values reach JS as direct
 * return values rather than through promises. saveToken also flags the user as logged in and
 * registers push with the mobile number.
 */
package com.brivitro.explocker.zrn.module;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.explocker.AppRoleConfig;
import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.explocker.JsonUtils;
import com.brivitro.explocker.Postcard;
import com.brivitro.explocker.PreferenceDelegate;
import com.brivitro.explocker.PushManager;
import com.brivitro.explocker.Router2;
import com.brivitro.explocker.StringCallback2;
import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean;
import com.brivitro.explocker.module.user.ui.LoginActivity;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zrn.modules.LegoRNJavaModule;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;
import com.brivitro.sso.LocalStorage;

import java.util.Collections;

/**
 * 类描述：登录模块
 */
public class LoginModule extends LegoRNJavaModule {
    /**
     * Sent as the frg_path extra when goToRegisterPage routes to /user/main.
     */
    public static final int REGISTER_IDENTIFY = 3;

    public LoginModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "LoginModule";
    }

    /**
     * @return 获取token
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getToken() {
        LocalStorage localStorage = new LocalStorage(ZtoApp.application);
        // Reads what saveToken wrote; an empty string means no token has been saved.
        return localStorage.prefs.getString("sso_token_info", "");
    }

    /**
     * @return 公司编码列表
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getCompanyCode() {
        // Empty string until saveCompanyCode has run.
        return PreferenceDelegate.getPreferences().getString("companyListJsonStr", "");
    }

    /**
     * @return 保存公司编码
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public void saveCompanyCode(ReadableMap map) {
        // The companyJson array is converted to plain Java lists and maps and serialized back to a
        // JSON string for storage.
        String companyList = GsonUtil.toJson(map.getArray("companyJson").toArrayList());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so getCompanyCode sees the new value right away.
        PreferenceDelegate.getPreferences().edit()
                .putString("companyListJsonStr", companyList).apply();
    }

    /**
     * @return 保存用户信息
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public void saveUserInfo(ReadableMap map) {
        String userInfoJson = ReadableMapUtil.getString(map, "userInfoJson");
        // The JSON string from JS is parsed into a UserBean before it is stored.
        UserBean userBean = JsonUtils.fromJson(userInfoJson, UserBean.class);
        AppRoleConfig.INSTANCE.saveUserInfo(userBean);
    }

    /**
     * @return 获取用户信息
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getUserInfo() {
        return JsonUtils.toJsonOrNull(AppRoleConfig.INSTANCE.getUserBean());
    }

    /**
     * @return 保存密码
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public void savePwd(ReadableMap map) {
        String password = ReadableMapUtil.getString(map, "password");
        AppRoleConfig.INSTANCE.savePassword(password);
    }

    /**
     * @return 获取密码
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getPwd() {
        return AppRoleConfig.INSTANCE.getPassword();
    }

    /**
     * @return 保存账号
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public void saveAccount(ReadableMap map) {
        String account = ReadableMapUtil.getString(map, "account");
        // A null or empty account is stored as an empty string.
        AppRoleConfig.INSTANCE.saveAccount(TextUtils.isEmpty(account) ? "" : account);
    }

    /**
     * @return 获取账号
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getAccount() {
        return AppRoleConfig.INSTANCE.getAccount();
    }

    /**
     * @return 退出
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public void logout() {
        AppRoleConfig.INSTANCE.clearLogin();
    }

    /**
     * @return 退出并传入当前界面
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public void logoutWithOtherAct() {
        // Unlike logout(), this passes the current Activity to AppRoleConfig.
        AppRoleConfig.INSTANCE.logoutActivity(this.getCurrentActivity());
    }

    /**
     * @return 跳转到忘记密码
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public void goToResetPwd(ReadableMap map) {
        String mobile = ReadableMapUtil.getString(map, "mobile");
        Postcard postcard = Router2.getInstance()
                .build("/user/reset_pwd");
        // The reset screen opens with the number filled in and still editable.
        postcard.bundle.putString("mobileNum", mobile);
        postcard.bundle.putBoolean("mobileEditable", true);
        postcard.navigate();
    }

    /**
     * @return 跳转到注册
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public void goToRegisterPage() {
        String className = LoginActivity.class.getSimpleName();
        Postcard postcard = Router2.getInstance()
                .build("/user/main");
        postcard.bundle.putInt("frg_path", REGISTER_IDENTIFY);
        // from_actionName names LoginActivity even though the call comes from JS.
        postcard.bundle.putString("from_actionName", className);
        postcard.navigate();
    }

    /**
     * @return 保存token
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public void saveToken(ReadableMap map) {
        // The Login flag is set before the token is stored.
        PreferenceDelegate.getPreferences().edit().putBoolean("Login", true).apply();
        String token = ReadableMapUtil.getString(map, "tokenJson");
        String mobile = ReadableMapUtil.getString(map, "mobile");
        LocalStorage localStorage = new LocalStorage(ZtoApp.application);
        // The old token entry is removed before the new one is written under the same key.
        localStorage.removeWithList("sso_token_info");
        ExplockerUtils
                .putStringPref(localStorage.prefs, "sso_token_info", token);
        //登录成功后 注册推送
        PushManager.INSTANCE.register(Collections.singletonList(mobile), new StringCallback2() {
            // The callback's token is the mobile number, the same value passed as the registration
            // list.
            @Override
            public String getToken() {
                return mobile;
            }

            // Success and error results of push registration are ignored.
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * @return 跳转到首页
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public void goToHomePage() {
        Intent intent = new Intent(ZtoApp.application, HomePageActivity.class);
        // The intent is built with the application context and marked NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started from the current Activity, which is then finished so Back does not return to it.
        this.getCurrentActivity().startActivity(intent);
        this.getCurrentActivity().finish();
    }
}
