/*
 * Runnable that builds the bug register dialog on the current top activity. It sets the layout,
 * size and placement on the builder's params and wires the show, dismiss and complete listeners.
 * It then calls create.
 */
package com.brivitro.explocker;

import android.view.Gravity;

import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.zdialog.ZTPDialogController;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.handler.test.BugRegisterHandler;

public final class ShowBugRegisterTask implements Runnable {
    public ShowBugRegisterTask(BugRegisterHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        BugRegisterHandler handler = this.handler;
        if (handler == null) {
            // throw null raises a NullPointerException when no handler was given.
            throw null;
        } else {
            ApplicationManager app = ApplicationManager.getInstance();
            ZTPDialog.Builder builder = new ZTPDialog.Builder(app.getTopActivity());
            int layoutId = com.brivitro.framework.zmas.R.layout.window_zmas_sdk_test_bug_register_layout;
            ZTPDialogController.ZTPDialogParams params = builder.params;
            params.layoutRes = layoutId;
            // Height is 0.8 and width 1.0 of the available extent as fractions, with the dialog
            // anchored at the bottom.
            params.heightMode = SizeMode.PRRCENTAGE;
            params.heightPercent = 0.8F;
            params.widthMode = SizeMode.PRRCENTAGE;
            params.widthPercent = 1.0F;
            params.gravity = Gravity.BOTTOM;

            // Only the show listener receives the handler; the dismiss and complete listeners are
            // shared instances.
            params.onShowListener = new BugRegisterShowListener(handler);
            params.onDismissListener = BugRegisterDismissListener.INSTANCE;
            params.onCompleteListener = BugRegisterCompleteListener.INSTANCE;
            builder.create();
        }
    }

    public final BugRegisterHandler handler;
}
