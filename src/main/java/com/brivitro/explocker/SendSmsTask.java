/*
 * Resends the login SMS code as a VMRunnable: run enqueues AuthApi2.sendSms with the app context
 * and the stored request. The callback then gives the handler, once, either true or the
 * CodeException.
 */
package com.brivitro.explocker;

import com.brivitro.iamaccount.login.SmsInputViewModel;
import com.brivitro.iamaccount.login.model.SendSmsRequest;

import evvirel.commons.mvvm.ActionHandler;
import evvirel.commons.mvvm.Cancelable;
import evvirel.commons.mvvm.VMRunnable;
import evvirel.commons.util.CodeException;

/**
 * 重新发送登录短信验证码（验证码输入页）：the handler gets true once the code is sent, or the error.
 */
public class SendSmsTask implements VMRunnable<Boolean> {
    public final SendSmsRequest request;

    public SendSmsTask(SmsInputViewModel viewModel, SendSmsRequest request) {
        this.request = request;
    }

    @Override
    public Cancelable run(final ActionHandler<Boolean> handler) {
        AuthApi2.api.sendSms(AppContextHolder.appContext, request).enqueue(new BaseHttpCallback(true) {
            @Override
            public void onSuccess(Object nothing) {
                handler.setOnceSuccess(true);
            }

            @Override
            public void onError(CodeException error) {
                handler.setOnceError(error);
            }
        });
        // The call is only enqueued, so run returns at once with a null Cancelable, and the result
        // comes later through the handler.
        return null;
    }
}
