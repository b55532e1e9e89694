package com.brivitro.explocker;

import android.text.TextUtils;
import android.view.View;

import com.brivitro.iamaccount.config.model.AvailableLoginMethod;
import com.brivitro.iamaccount.config.model.ConfigInfo;
import com.brivitro.iamaccount.databinding.IamaccountLoginBinding;
import com.brivitro.iamaccount.login.LoginFragment;

/**
 * 密码登录页的初始化：the login button and the clear button follow the filled-in account and
 * password (the saved ones are set before the input listeners); SMS login is offered only when the
 * account configuration lists it (with no configuration, it is offered).
 */
public class LoginIdpFragment implements Runnable {
    public final LoginFragment fragment;
    public final IamaccountLoginBinding binding;
    public final String idpToken;

    public LoginIdpFragment(LoginFragment fragment, IamaccountLoginBinding binding, String idpToken) {
        this.fragment = fragment;
        this.binding = binding;
        this.idpToken = idpToken;
    }

    @Override
    public void run() {
        boolean emptyPassword = TextUtils.isEmpty(binding.passwordEdit.getText());
        binding.loginButton.setEnabled(!emptyPassword && binding.accountEdit.getText().length() >= 4);
        binding.clearButton.setVisibility(emptyPassword ? View.GONE : View.VISIBLE);

        ConfigInfo config = UserManager.getConfigInfo();
        boolean smsOffered = config == null || config.availableLoginMethod == null;
        if (!smsOffered) {
            for (AvailableLoginMethod method : config.availableLoginMethod) {
                smsOffered |= AvailableLoginMethod.getLoginMode(method) == AvailableLoginMethod.LoginMode.SMS;
            }
        }
        binding.smsLoginButton.setVisibility(smsOffered ? View.VISIBLE : View.GONE);
        if (config == null) {
            // Not fetched yet: the sign-in service's settings, then this setup again.
            AuthApi2.loadConfig(this);
        }
    }
}
