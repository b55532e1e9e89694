/*
 * Handles the result of a login request. On success it saves the password, login info, user,
 * logged-in flag and a last-login record locally, then passes the user to the caller's callback.
 * On error it forwards the CodeException unchanged.
 */
package com.brivitro.explocker;

import com.brivitro.iamaccount.login.model.LoginInfo;
import com.brivitro.iamaccount.login.model.LoginRecord;
import com.brivitro.iamaccount.user.User;
import com.brivitro.iamaccount.util.EncryptedPreferences;

import evvirel.commons.util.CodeException;

public class LoginCallback3 extends BaseHttpCallback {

    public final AuthApi2.LoginAction callbackHolder;
    public final LoginInfo loginInfo;

    public LoginCallback3(
            AuthApi2.LoginAction callbackHolder,
            boolean handleCodeException,
            LoginInfo loginInfo
    ) {
        // The handleCodeException flag is passed straight to BaseHttpCallback.
        super(handleCodeException);
        this.callbackHolder = callbackHolder;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onSuccess(Object result) {
        // This cast requires the response to be a User; any other type throws ClassCastException
        // before anything is saved.
        User user = (User) result;
        // 登录成功后，本地登录保存的密码
        user.userpwd = callbackHolder.password;
        UserManager.saveLoginInfo(loginInfo);
        // 保存用户数据
        UserManager.saveUser(user);
        // 保存已登录的状态标记
        UserManager.setLoggedIn(true);
        // 保存登录记录
        LoginRecord record = new LoginRecord(callbackHolder.username);
        // The record is stored as JSON under a fixed key, so each login overwrites the previous
        // record.
        EncryptedPreferences.Editor editor = UserManager.preferences.editor;
        editor.putString("sp_key_last_login_record", JsonUtils.toJson(record));
        editor.apply();
        // The caller is notified only after every local save above has been issued.
        callbackHolder.callback.onSuccess(user);
    }

    @Override
    public void onError(CodeException error) {
        callbackHolder.callback.onError(error);
    }
}
