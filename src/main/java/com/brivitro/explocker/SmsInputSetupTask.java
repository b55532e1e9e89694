/*
 * Prepares the SMS code input when run. The login button is enabled only if the code field already
 * holds text, and the field takes focus so the code can be typed at once.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.iamaccount.databinding.IamaccountSmsinputBinding;
import com.brivitro.iamaccount.login.SmsInputFragment;

/**
 * 验证码输入页的初始化：login waits for a code, and the code field takes the input.
 */
public class SmsInputSetupTask implements Runnable {
    public final SmsInputFragment fragment;
    public final IamaccountSmsinputBinding binding;

    public SmsInputSetupTask(SmsInputFragment fragment, IamaccountSmsinputBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void run() {
        binding.loginButton.setEnabled(!TextUtils.isEmpty(binding.smsEdit.getText()));
        binding.smsEdit.requestFocus();
    }
}
