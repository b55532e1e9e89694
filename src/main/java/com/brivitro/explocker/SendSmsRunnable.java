/*
 * Sends a login SMS request through the auth API asynchronously and reports the outcome through
 * the action handler. On success it delivers the original request, and on failure the
 * CodeException.
 */
package com.brivitro.explocker;

import com.brivitro.iamaccount.login.SmsLoginViewModel;
import com.brivitro.iamaccount.login.model.SendSmsRequest;

import evvirel.commons.mvvm.ActionHandler;
import evvirel.commons.mvvm.Cancelable;
import evvirel.commons.mvvm.VMRunnable;
import evvirel.commons.util.CodeException;

/**
 * 登录短信发送
 */
public class SendSmsRunnable implements VMRunnable<Object> {

    public final SendSmsRequest request;

    public SendSmsRunnable(SmsLoginViewModel viewModel, SendSmsRequest request) {
        this.request = request;
    }

    @Override
    public Cancelable run(ActionHandler<Object> handler) {
        AuthApi2
                .api
                .sendSms(AppContextHolder.appContext, request)
                .enqueue(new BaseHttpCallback(true) {
                    @Override
                    public void onSuccess(Object nothing) {
                        // The handler receives the request that was sent rather than the response
                        // body, which is ignored.
                        handler.setOnceSuccess(request);
                    }

                    @Override
                    public void onError(CodeException error) {
                        handler.setOnceError(error);
                    }
                });
        // No Cancelable is returned, so the caller has no handle to stop the queued call.
        return null;
    }
}
