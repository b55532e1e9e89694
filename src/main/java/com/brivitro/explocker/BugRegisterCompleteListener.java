package com.brivitro.explocker;

import com.brivitro.framework.zmas.handler.test.BugRegisterHandler;

/**
 * The bug register dialog is up: no second one opens while it shows.
 */
public final class BugRegisterCompleteListener implements BaseDialog2.OnCompleteListener {
    public static final BugRegisterCompleteListener INSTANCE = new BugRegisterCompleteListener();

    private BugRegisterCompleteListener() {
    }

    @Override
    public void onComplete(BaseDialog2 dialog) {
        BugRegisterHandler.showRegister = true;
    }
}
