package com.brivitro.explocker;

import com.brivitro.framework.zmas.handler.test.BugRegisterHandler;

/**
 * The bug register dialog has closed: a new shake may open it again.
 */
public final class BugRegisterDismissListener implements BaseDialog2.OnDismissListener {
    public static final BugRegisterDismissListener INSTANCE = new BugRegisterDismissListener();

    private BugRegisterDismissListener() {
    }

    @Override
    public void onDismiss(BaseDialog2 dialog) {
        BugRegisterHandler.showRegister = false;
    }
}
