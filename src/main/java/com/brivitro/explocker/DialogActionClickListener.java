/*
 * Click listener that forwards a dialog action's name and id to a ZMASDialogActionOnClick
 * callback. The name and id are fixed when the listener is built, so one listener serves one
 * action.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zmas.window.api.dialog.ZMASDialogActionOnClick;
import com.brivitro.framework.zmas.window.api.dialog.ZMASDialogActionView;

public final class DialogActionClickListener implements View.OnClickListener {
    public final ZMASDialogActionOnClick action;
    public final String actionName;
    public final int actionId;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZMASDialogActionOnClick action = this.action;
        String actionName = this.actionName;
        int actionId =this.actionId;
        // Reading the field makes sure ZMASDialogActionView is initialized.
        int ignored = ZMASDialogActionView.DEFAULT_VALUE;
        // With no callback set, the click is ignored rather than failing.
        if (action != null) {
            action.onClick(actionName, actionId);
        }
    }

    public DialogActionClickListener(ZMASDialogActionOnClick action, String actionName, int actionId) {
        this.action = action;
        this.actionName = actionName;
        this.actionId = actionId;
    }
}
