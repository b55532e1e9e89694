/*
 * Runnable that switches on the no-password state for a NoPasswordActivity: it sets the global
 * ZtoApp.loginFlag, submits the value "1" through the activity, then shows the state from that
 * flag.
 */
package com.brivitro.explocker;

import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.explocker.module.setting.ui.NoPasswordActivity;

import java.util.Objects;

public final class NoPasswordUnlockTask implements Runnable {
    public final NoPasswordActivity activity;

    public NoPasswordUnlockTask(NoPasswordActivity noPasswordActivity) {
        this.activity = noPasswordActivity;
    }

    @Override
    public final void run() {
        NoPasswordActivity activity = this.activity;
        int marker = NoPasswordActivity.syntheticMarker;
        NullChecks.checkParameterIsNotNull(activity, "this$0");
        Objects.requireNonNull(ZtoApp.Companion);
        ZtoApp.loginFlag = true;
        activity.submitNoPasswordState("1");
        // The flag is read back from the shared static field rather than passed as a literal true.
        activity.showNoPasswordState(ZtoApp.loginFlag);
    }
}
