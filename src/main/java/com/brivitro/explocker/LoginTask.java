/*
 * A view-model action for password login. run passes the account, password and IdP token to
 * AuthApi2.loginWithCredentials and returns at once. The result comes back later through the
 * callback, either as a User or as a CodeException, and is handed to the handler once.
 */
package com.brivitro.explocker;

import com.brivitro.iamaccount.login.LoginViewModel;
import com.brivitro.iamaccount.user.User;

import evvirel.commons.mvvm.ActionHandler;
import evvirel.commons.mvvm.Cancelable;
import evvirel.commons.mvvm.VMRunnable;
import evvirel.commons.util.CodeException;

/**
 * 帐号密码登录：with an IdP access token the account is bound to that third-party user.
 */
public class LoginTask implements VMRunnable<User> {
    public final String account;
    public final String password;
    public final String idpToken;

    public LoginTask(LoginViewModel viewModel, String account, String password, String idpToken) {
        this.account = account;
        this.password = password;
        this.idpToken = idpToken;
    }

    @Override
    public Cancelable run(final ActionHandler<User> handler) {
        // Only this callback reaches the handler, so success and failure are reported
        // asynchronously.
        AuthApi2.loginWithCredentials(account, password, idpToken, new BaseHttpCallback<User>(false) {
            @Override
            public void onSuccess(User user) {
                handler.setOnceSuccess(user);
            }

            @Override
            public void onError(CodeException e) {
                handler.setOnceError(e);
            }
        });
        // The Cancelable returned is null, so the result is reached only through the callback
        // above.
        return null;
    }
}
