package com.brivitro.explocker;

import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.iamaccount.login.model.LoginInfo;
import com.brivitro.explocker.module.user.ui.RegisterFragment;
import com.brivitro.iamaccount.user.User;

import evvirel.commons.util.CodeException;

/**
 * On success it stores the login info and the user, then marks the session logged in. Errors go to
 * the presenter unchanged.
 */
public class LoginCallback extends BaseHttpCallback<User> {
    public final ActionCallback presenter;
    public final LoginInfo loginInfo;

    public LoginCallback(ActionCallback presenter, boolean hideDialog, LoginInfo loginInfo) {
        super(hideDialog);
        this.presenter = presenter;
        this.loginInfo = loginInfo;
    }

    /** The register screen's login after a new account: the login chain has saved its login info. */
    public LoginCallback(RegisterFragment fragment) {
        this(new ActionCallback(new RegisterLoginListener(fragment)), true, null);
    }

    @Override
    public void onSuccess(User user) {
        // Everything is persisted before onLoginSuccess, so the callback already sees the
        // logged-in state.
        if (loginInfo != null) {
            UserManager.saveLoginInfo(loginInfo);
        }

        // 保存缓存用户信息
        UserManager.saveUser(user);
        UserManager.setLoggedIn(true);
        // The app's own requests send the token that a sign-in keeps for them.
        WeChatAuthContext.keepToken(ZtoApp.application);
        presenter.callback.onLoginSuccess(user);
    }

    @Override
    public void onError(CodeException code) {
        presenter.callback.onLoginError(code);
    }
}
