/*
 * Answers the page's confirm request: when the dialog fires this listener, the shared ConfirmBean
 * is flagged confirmed and sent back through the callback as a successful bridge response.
 */
package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;
import com.brivitro.framework.webapp.bridge.bean.response.ConfirmBean;

/**
 * The confirm dialog's confirm button: the page hears {confirm: true}.
 */
public final class ConfirmButtonListener implements DialogBase.DialogCancelListener {
    public final BridgeCallback2 callback;
    public final WebResponseBean response;
    public final ConfirmBean bean;

    public ConfirmButtonListener(BridgeCallback2 callback, WebResponseBean response, ConfirmBean bean) {
        this.callback = callback;
        this.response = response;
        this.bean = bean;
    }

    @Override
    public void onShow(DialogBase dialog) {
        // The flag is set before onSuccess wraps the bean, so the answer carries it.
        bean.setConfirm(true);
        callback.respond(response.onSuccess(bean));
    }
}
