/*
 * Runs a third-party identity-provider login as a view-model action: the provider id and
 * authorization code go to the idp-login endpoint, and the answer reaches the handler once, as
 * either success or error. The request is queued asynchronously and run returns null, so there is
 * no Cancelable to stop it.
 */
package com.brivitro.explocker;

import com.brivitro.iamaccount.login.SmsLoginViewModel;

import evvirel.commons.mvvm.ActionHandler;
import evvirel.commons.mvvm.Cancelable;
import evvirel.commons.mvvm.VMRunnable;
import evvirel.commons.util.CodeException;

public class IdpLoginTask implements VMRunnable<Object> {
    public final String idpId, code;

    public IdpLoginTask(SmsLoginViewModel vModel, String idpId, String code) {
        this.idpId = idpId;
        this.code = code;
    }

    @Override
    public Cancelable run(ActionHandler<Object> handler) {
        AuthApi2.api.idpLogin(AppContextHolder.appId, idpId, code)
                .enqueue(new ActionCallback(false, new BaseHttpCallback<Object>(false) {
                    @Override
                    public void onSuccess(Object o) {
                        handler.setOnceSuccess(o);
                    }

                    @Override
                    public void onFailure(CodeException t) {
                        handler.setOnceError(t);
                    }
                }));
        return null;
    }
}
