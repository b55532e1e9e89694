package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zmas.window.api.dialog.ZMASDialogActionOnClick;
import com.brivitro.framework.zmas.window.api.dialog.ZMASDialogActionView;

/**
 * Forwards a click to the action with the stored name and id; the clicked view is ignored.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final ZMASDialogActionOnClick action;
    public final String actionName;
    public final int actionId;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZMASDialogActionOnClick func = this.action;
        String str = this.actionName;
        int val =this.actionId;
        // Reading the field makes sure ZMASDialogActionView is initialized.
        int ignored = ZMASDialogActionView.DEFAULT_VALUE;
        // With a null action the click does nothing, though the class-initialization read above
        // still happens.
        if (func != null) {
            func.onClick(str, val);
        }
    }

    public DialogActionClickListener(ZMASDialogActionOnClick zMASDialogActionOnClick, String str, int i) {
        this.action = zMASDialogActionOnClick;
        this.actionName = str;
        this.actionId = i;
    }
}
