package com.brivitro.explocker;

import com.brivitro.iamaccount.user.User;

import evvirel.commons.util.CodeException;

/**
 * The screen waiting for an account (IAM) login: LoginCallback hands it the signed-in user or the
 * error.
 */
public class ActionCallback {
    public final LoginListener callback;

    public ActionCallback(LoginListener callback) {
        this.callback = callback;
    }

    public interface LoginListener {
        void onLoginSuccess(User user);

        void onLoginError(CodeException error);
    }
}
