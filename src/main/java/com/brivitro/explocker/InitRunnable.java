package com.brivitro.explocker;

import android.view.View;

import com.brivitro.iamaccount.config.model.AvailableLoginMethod;
import com.brivitro.iamaccount.config.model.ConfigInfo;
import com.brivitro.iamaccount.databinding.IamaccountSmsloginBinding;
import com.brivitro.iamaccount.login.SmsLoginFragment;

/**
 * 短信登录页的初始化：the send button follows the restored mobile and the agreement box; password
 * login is offered only when the account configuration lists it (with no configuration, it is
 * offered).
 */
public class InitRunnable implements Runnable {
    public final SmsLoginFragment fragment;
    public final IamaccountSmsloginBinding binding;
    public final String idpAccessToken;

    public InitRunnable(SmsLoginFragment fragment, IamaccountSmsloginBinding binding, String idpAccessToken) {
        this.fragment = fragment;
        this.binding = binding;
        this.idpAccessToken = idpAccessToken;
    }

    @Override
    public void run() {
        SmsLoginFragment.refreshSubmitState(fragment);

        ConfigInfo config = UserManager.getConfigInfo();
        boolean passwordOffered = config == null || config.availableLoginMethod == null;
        if (!passwordOffered) {
            for (AvailableLoginMethod method : config.availableLoginMethod) {
                passwordOffered |= AvailableLoginMethod.getLoginMode(method) == AvailableLoginMethod.LoginMode.PASSWORD;
            }
        }
        binding.pwdLoginText.setVisibility(passwordOffered ? View.VISIBLE : View.GONE);
        if (config == null) {
            // Not fetched yet: the sign-in service's settings, then this setup again.
            AuthApi2.loadConfig(this);
        }
    }
}
