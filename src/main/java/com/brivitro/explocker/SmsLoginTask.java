/*
 * Performs an SMS one-time-password login. run builds an authentication string from the account,
 * country code and code, then calls either the login or the bind endpoint. It reports the outcome
 * once to the given ActionHandler. The result arrives asynchronously through UserLoginCallback and
 * the adapting BaseHttpCallback.
 */
package com.brivitro.explocker;

import com.brivitro.iamaccount.login.SmsInputViewModel;
import com.brivitro.iamaccount.user.User;

import java.net.URLEncoder;

import evvirel.commons.mvvm.ActionHandler;
import evvirel.commons.mvvm.Cancelable;
import evvirel.commons.mvvm.VMRunnable;
import evvirel.commons.util.CodeException;

public class SmsLoginTask implements VMRunnable<User> {
    public final String account;
    public final String countryCode;
    public final String otp;
    public final String bindUserId;

    public SmsLoginTask(SmsInputViewModel viewModel, String account, String countryCode, String otp, String bindUserId) {
        this.account = account;
        this.countryCode = countryCode;
        this.otp = otp;
        this.bindUserId = bindUserId;
    }

    @Override
    public Cancelable run(final ActionHandler<User> handler) {
        final String account = this.account;
        final String countryCode = this.countryCode;
        final String otp = this.otp;
        final String bindUserId = this.bindUserId;
        BaseHttpCallback<User> callback = new BaseHttpCallback<User>(false) {
            @Override
            public void onSuccess(User data) {
                handler.setOnceSuccess(data);
            }

            @Override
            public void onError(CodeException e) {
                handler.setOnceError(e);
            }
        };
        AuthApi2.AuthService service = AuthApi2.api;
        String user;
        try {
            // The account is URL-encoded as UTF-8 before it goes into the authentication string.
            // If encoding fails, the error goes to the callback and no request is sent.
            user = URLEncoder.encode(account, "UTF-8");
        } catch (Exception e) {
            callback.dispatchFailure(null, e);
            return null;
        }
        String authentication = StringUtils.concatFive("Smsotp ", user, countryCode, ":", otp);
        (bindUserId == null ? AuthApi2.api.login(authentication, AppContextHolder.clientId)
                : AuthApi2.api.bindIdpUser(authentication, bindUserId, AppContextHolder.clientId))
                .enqueue(new UserLoginCallback(false, countryCode, account, callback));
        // No Cancelable is returned, so the caller cannot cancel the request through it.
        return null;
    }
}
