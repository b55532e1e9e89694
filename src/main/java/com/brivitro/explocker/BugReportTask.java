/*
 * Runnable that finishes a bug submission. It records the title and description as a bug entry in
 * the power manager's history, then dismisses the progress bar, shows a confirmation toast and
 * dismisses the dialog. A single run dismisses both the progress bar and the dialog it was given.
 */
package com.brivitro.explocker;

import android.widget.Toast;

import com.brivitro.framework.zdialog.ui.ZTPProgressBar;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.power.ZPowerManager;
import com.brivitro.framework.zmas.power.bean.PowerBean;

public final class BugReportTask implements Runnable {
    public final String title;
    public final String description;
    public final ZTPProgressBar progressBar;
    public final BaseDialog2 dialog;

    public BugReportTask(String title, String description, ZTPProgressBar progressBar, BaseDialog2 dialog) {
        this.title = title;
        this.description = description;
        this.progressBar = progressBar;
        this.dialog = dialog;
    }

    /**
     * Records the bug report, hides the progress bar and closes the dialog.
     */
    @Override
    public final void run() {
        String title = this.title;
        String description = this.description;
        ZTPProgressBar progressBar = this.progressBar;
        BaseDialog2 dialog = this.dialog;
        // The entry pairs the app key and the current power id with the bug. Both values are read
        // when the task runs, not when it is constructed.
        ZPowerManager.getInstance()
                .addHistory(new PowerBean.Content(ZMASManager.getInstance().getAppKey(), ZPowerManager.getInstance().getPowerId(), new PowerBean.Content.Bug(title, description)));
        progressBar.dismiss();
        // The toast is shown on the current top activity.
        Toast.makeText(ApplicationManager.getInstance().getTopActivity(), "问题提交完成", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
