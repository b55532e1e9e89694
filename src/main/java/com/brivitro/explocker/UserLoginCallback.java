package com.brivitro.explocker;

import com.brivitro.iamaccount.login.model.LoginInfo;
import com.brivitro.iamaccount.login.model.LoginRecord;
import com.brivitro.iamaccount.user.User;
import com.brivitro.iamaccount.util.EncryptedPreferences;

import evvirel.commons.util.CodeException;

/**
 * The SMS login's answer: with its access token the user is fetched; then the login info, the user,
 * the logged-in flag and the SMS login record (mobile and country code) are saved and the user goes
 * to the caller's callback. A refused login or lookup goes to that callback.
 */
public class UserLoginCallback extends BaseHttpCallback<LoginInfo> {
    public final String mobile;
    public final String countryCode;
    public final BaseHttpCallback<User> callback;

    public UserLoginCallback(boolean allowNullData, String mobile, String countryCode, BaseHttpCallback<User> callback) {
        super(allowNullData);
        this.mobile = mobile;
        this.countryCode = countryCode;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final LoginInfo loginInfo) {
        AuthApi2.api.getUserInfo(loginInfo.access_token).enqueue(new BaseHttpCallback<User>(false) {
            @Override
            public void onSuccess(User user) {
                UserManager.saveLoginInfo(loginInfo);
                UserManager.saveUser(user);
                UserManager.setLoggedIn(true);
                EncryptedPreferences.Editor editor = UserManager.preferences.editor;
                editor.putString("sp_key_last_login_record", JsonUtils.toJson(new LoginRecord(mobile, countryCode)));
                editor.apply();
                callback.onSuccess(user);
            }

            @Override
            public void onError(CodeException e) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void onError(CodeException e) {
        callback.failWithoutCall(e);
    }
}
