/*
 * Runnable that shows a centered dialog on the given home page activity. The dialog warns, in
 * Chinese, that the password is too simple and poses a security risk, and offers "not now" and
 * "change password" buttons. A ResetPwdDialogListener bound to the same activity handles the
 * buttons.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.explocker.widget.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordWarnTask implements Runnable {
    public final HomePageActivity activity;

    @Override
    public final void run() {
        HomePageActivity homePageActivity = this.activity;
        // Throws if the activity field is null, before any dialog is built.
        Intrinsics.checkNotNullParameter(homePageActivity, "this$0");
        BaseDialog baseDialog = new BaseDialog(homePageActivity);
        baseDialog.centerContent = true;
        baseDialog.title = "重要提示";
        baseDialog.content = "您的密码过于简单，会有安全风险，请及时修改密码";
        baseDialog.cancelText = "暂不";
        baseDialog.confirmText = "修改密码";
        baseDialog.listener = new ResetPwdDialogListener(homePageActivity);
        baseDialog.show();
    }

    public PasswordWarnTask(HomePageActivity homePageActivity) {
        this.activity = homePageActivity;
    }
}
