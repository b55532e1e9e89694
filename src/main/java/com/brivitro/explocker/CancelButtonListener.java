/*
 * Answers a bridge confirm request when its dialog is cancelled. It sets confirm to false on the
 * ConfirmBean it was given and sends that bean back as a success.
 */
package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;
import com.brivitro.framework.webapp.bridge.bean.response.ConfirmBean;

/**
 * The confirm dialog's cancel button: the page hears {confirm: false}.
 */
public final class CancelButtonListener implements DialogBase.DialogCancelListener {
    public final BridgeCallback2 callback;
    public final WebResponseBean response;
    public final ConfirmBean bean;

    public CancelButtonListener(BridgeCallback2 callback, WebResponseBean response, ConfirmBean bean) {
        this.callback = callback;
        this.response = response;
        this.bean = bean;
    }

    @Override
    public void onShow(DialogBase dialog) {
        bean.setConfirm(false);
        // Cancel is reported through onSuccess, so the page tells the two buttons apart only by
        // the confirm field.
        callback.respond(response.onSuccess(bean));
    }
}
