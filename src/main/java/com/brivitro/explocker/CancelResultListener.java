package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;
import com.brivitro.framework.webapp.bridge.bean.request.ConfirmInfo;
import com.brivitro.framework.webapp.bridge.bean.response.ConfirmBean;

/**
 * The confirm dialog's cancel button as the page asked for it: with showCancel it answers
 * {confirm: false}; without, there is no cancel button to press.
 */
public final class CancelResultListener implements DialogBase.DialogCancelListener {
    public final ConfirmInfo info;
    public final BridgeCallback2 callback;
    public final WebResponseBean response;
    public final ConfirmBean bean;

    public CancelResultListener(ConfirmInfo info, BridgeCallback2 callback, WebResponseBean response, ConfirmBean bean) {
        this.info = info;
        this.callback = callback;
        this.response = response;
        this.bean = bean;
    }

    @Override
    public void onShow(DialogBase dialog) {
        if (info.isShowCancel()) {
            bean.setConfirm(false);
            callback.respond(response.onSuccess(bean));
        }
    }
}
