/*
 * Turns a click on an action-sheet button into a result for a window API callback; the dialog and
 * the callback are fixed at construction and serve every click.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.actionsheet.ZMASActionViewOnClickListener;
import com.brivitro.framework.zmas.window.api.response.ZMASActionSheetResult;

public final class ActionSheetClickListener implements ZMASActionViewOnClickListener {
    public final BaseDialog2 dialog;
    public final ZMASWindowApiCallBack zmasWindowApiCallBack;

    public ActionSheetClickListener(BaseDialog2 dialog, ZMASWindowApiCallBack zmasWindowApiCallBack) {
        this.dialog = dialog;
        this.zmasWindowApiCallBack = zmasWindowApiCallBack;
    }

    @Override
    public final void onClick(String title, int buttonIndex) {
        // The sheet is closed before the result goes out, so the callback always runs with the
        // dialog already dismissed.
        this.dialog.dismiss();
        ZMASWindowApiCallBack zmasWindowApiCallBack = this.zmasWindowApiCallBack;
        ZMASActionSheetResult actionSheetResult = new ZMASActionSheetResult();
        actionSheetResult.title = title;
        actionSheetResult.buttonIndex = buttonIndex;
        zmasWindowApiCallBack.onCall(actionSheetResult);
    }
}
